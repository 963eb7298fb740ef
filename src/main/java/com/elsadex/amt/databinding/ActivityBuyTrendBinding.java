/*
 * Holds references to the history RecyclerView, its SmartRefreshLayout and the to-top image of the
 * activity_buy_trend layout, and offers static factories that inflate or bind that layout.
 * Overloads without a component pass DataBindingUtil's default component to the ones that take
 * one, and those call inflateInternal or bind with R.layout.activity_buy_trend. No binding
 * variables are declared, so the view fields are the binding's whole surface besides the root.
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

public abstract class ActivityBuyTrendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyRl;

  @NonNull
  public final SmartRefreshLayout historySRL;

  @NonNull
  public final ImageView toTop;

  /**
   * _localFieldCount is the number of observed fields; ActivityBuyTrendBindingImpl passes 0.
   */
  protected ActivityBuyTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyRl, SmartRefreshLayout historySRL, ImageView toTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRl = historyRl;
    this.historySRL = historySRL;
    this.toTop = toTop;
  }

  @NonNull
  public static ActivityBuyTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ActivityBuyTrendBinding>inflateInternal(inflater, R.layout.activity_buy_trend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is not attached anywhere.
    return ViewDataBinding.<ActivityBuyTrendBinding>inflateInternal(inflater, R.layout.activity_buy_trend, null, false, component);
  }

  public static ActivityBuyTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_buy_trend layout.
    return (ActivityBuyTrendBinding)bind(component, view, R.layout.activity_buy_trend);
  }
}
