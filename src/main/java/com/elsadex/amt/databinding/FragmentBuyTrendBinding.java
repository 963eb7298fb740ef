/*
 * Gives typed access to the fragment_buy_trend layout: a SmartRefreshLayout (historySRL) with its
 * RecyclerView (historyRl) and a back-to-top ImageView (toTop), all held as final fields. The
 * static factories inflate that layout or wrap a view already inflated from it. Every overload
 * reaches a form taking a binding component, and the shorter ones pass DataBindingUtil's default
 * component.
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

/**
 * Base binding for fragment_buy_trend, which has a refreshable list and a back-to-top icon; no
 * variables.
 */
public abstract class FragmentBuyTrendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyRl;

  @NonNull
  public final SmartRefreshLayout historySRL;

  @NonNull
  public final ImageView toTop;

  protected FragmentBuyTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyRl, SmartRefreshLayout historySRL, ImageView toTop) {
    // Base state is set up before the three view references, which the subclass resolves from its
    // slot array and which never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRl = historyRl;
    this.historySRL = historySRL;
    this.toTop = toTop;
  }

  @NonNull
  public static FragmentBuyTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library builds the binding that matches this layout id; root provides layout params, and
    // becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentBuyTrendBinding>inflateInternal(inflater, R.layout.fragment_buy_trend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and delegates.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentBuyTrendBinding>inflateInternal(inflater, R.layout.fragment_buy_trend, null, false, component);
  }

  public static FragmentBuyTrendBinding bind(@NonNull View view) {
    // Binds an existing view with the same default component the inflate forms use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // bind throws if the view was not inflated from fragment_buy_trend.
    return (FragmentBuyTrendBinding)bind(component, view, R.layout.fragment_buy_trend);
  }
}
