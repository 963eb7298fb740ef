/*
 * Gives typed access to the list and refresh views of the fragment_collect_trend layout, and
 * builds an instance by inflating that layout or by binding a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that do the work. The library maps the layout id to the generated subclass that
 * locates the views and fills these fields.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsadex.amt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_collect_trend, which has a refresh layout around a list; no variables.
 */
public abstract class FragmentCollectTrendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyRl;

  @NonNull
  public final SmartRefreshLayout historySRL;

  /**
   * Takes views already located by the subclass; _localFieldCount sizes the observed-field table
   * and the Impl passes 0.
   */
  protected FragmentCollectTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyRl, SmartRefreshLayout historySRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRl = historyRl;
    this.historySRL = historySRL;
  }

  @NonNull
  public static FragmentCollectTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when false, root only provides layout
    // parameters and the caller adds the view.
    return ViewDataBinding.<FragmentCollectTrendBinding>inflateInternal(inflater, R.layout.fragment_collect_trend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no parent layout parameters until added
    // to a container.
    return ViewDataBinding.<FragmentCollectTrendBinding>inflateInternal(inflater, R.layout.fragment_collect_trend, null, false, component);
  }

  /**
   * For a view inflated from fragment_collect_trend by other means; the default component is
   * supplied.
   */
  public static FragmentCollectTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // bind throws if the view was not inflated from fragment_collect_trend.
    return (FragmentCollectTrendBinding)bind(component, view, R.layout.fragment_collect_trend);
  }
}
