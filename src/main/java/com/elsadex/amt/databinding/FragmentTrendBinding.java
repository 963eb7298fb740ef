/*
 * Abstract binding for fragment_trend that exposes the list, the refresh layout and the top
 * container as final fields, which the subclass constructor sets once. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.fragment_trend. Every bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The object returned is the generated subclass, which maps
 * the views into these fields.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsadex.amt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_trend, which has a refreshable list and a back-to-top button; no
 * variables.
 */
public abstract class FragmentTrendBinding extends ViewDataBinding {
  /**
   * Taken from the view with id listRl; the reference is final and is fixed when the binding is
   * built.
   */
  @NonNull
  public final RecyclerView listRl;

  @NonNull
  public final SmartRefreshLayout listSRL;

  /**
   * Taken from the view with id top_rl.
   */
  @NonNull
  public final RelativeLayout topRl;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the fragment_trend
   * subclass passes 0.
   */
  protected FragmentTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRl, SmartRefreshLayout listSRL, RelativeLayout topRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRl = listRl;
    this.listSRL = listSRL;
    this.topRl = topRl;
  }

  @NonNull
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrendBinding>inflateInternal(inflater, R.layout.fragment_trend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the returned root view no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentTrendBinding>inflateInternal(inflater, R.layout.fragment_trend, null, false, component);
  }

  public static FragmentTrendBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // bind throws if the view was not inflated from fragment_trend.
    return (FragmentTrendBinding)bind(component, view, R.layout.fragment_trend);
  }
}
