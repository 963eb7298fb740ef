/*
 * Holds references to the RecyclerView, its SmartRefreshLayout and the to-top image of the
 * activity_brand_trend_list layout, and offers static factories that inflate or bind that layout.
 * Overloads without a component pass DataBindingUtil's default component on to the ones that take
 * one, and those call inflateInternal or bind with the layout id. The layout has no binding
 * variables, so the three view fields are all it exposes beyond the root.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsadex.amt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBrandTrendListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRl;

  @NonNull
  public final SmartRefreshLayout listSRL;

  @NonNull
  public final ImageView toTop;

  /**
   * _localFieldCount is the number of observed fields; ActivityBrandTrendListBindingImpl passes 0.
   */
  protected ActivityBrandTrendListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listRl, SmartRefreshLayout listSRL, ImageView toTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRl = listRl;
    this.listSRL = listSRL;
    this.toTop = toTop;
  }

  @NonNull
  public static ActivityBrandTrendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandTrendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, which may be null.
    return ViewDataBinding.<ActivityBrandTrendListBinding>inflateInternal(inflater, R.layout.activity_brand_trend_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrandTrendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandTrendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached.
    return ViewDataBinding.<ActivityBrandTrendListBinding>inflateInternal(inflater, R.layout.activity_brand_trend_list, null, false, component);
  }

  public static ActivityBrandTrendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandTrendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_brand_trend_list layout.
    return (ActivityBrandTrendListBinding)bind(component, view, R.layout.activity_brand_trend_list);
  }
}
