/*
 * Abstract binding for fragment_trend_to that holds the list, its refresh layout and the top
 * container in final fields. The generated subclass fills these fields from its bindings array.
 * Each inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.fragment_trend_to. Each bind overload funnels into ViewDataBinding.bind. The forms
 * without a component fall back to DataBindingUtil.getDefaultComponent(), so callers normally need
 * only the inflater or the view.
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
 * Base binding for fragment_trend_to, which has a refreshable list and a back-to-top button; no
 * variables.
 */
public abstract class FragmentTrendToBinding extends ViewDataBinding {
  /**
   * Set from the view with id listRl and never reassigned.
   */
  @NonNull
  public final RecyclerView listRl;

  @NonNull
  public final SmartRefreshLayout listSRL;

  /**
   * Set from the view with id top_rl; the subclass casts it to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout topRl;

  /**
   * The subclass passes 0 local fields, since the layout observes nothing.
   */
  protected FragmentTrendToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRl, SmartRefreshLayout listSRL, RelativeLayout topRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRl = listRl;
    this.listSRL = listSRL;
    this.topRl = topRl;
  }

  @NonNull
  public static FragmentTrendToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same layout file as the four-argument form; only the binding component is chosen here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrendToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrendToBinding>inflateInternal(inflater, R.layout.fragment_trend_to, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrendToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrendToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<FragmentTrendToBinding>inflateInternal(inflater, R.layout.fragment_trend_to, null, false, component);
  }

  public static FragmentTrendToBinding bind(@NonNull View view) {
    // Builds a binding over an existing view tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrendToBinding bind(@NonNull View view, @Nullable Object component) {
    // bind throws if the view was not inflated from fragment_trend_to.
    return (FragmentTrendToBinding)bind(component, view, R.layout.fragment_trend_to);
  }
}
