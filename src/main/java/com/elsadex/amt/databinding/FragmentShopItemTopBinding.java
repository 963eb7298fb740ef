/*
 * Gives typed access to the banner, the LinearLayout and the RecyclerView in
 * fragment_shop_item_top, and builds the binding by inflating that layout or by binding a view
 * inflated from it. Inflate overloads converge on inflateInternal and bind overloads on the base
 * bind, each with the fragment_shop_item_top id. Calls without a component use DataBindingUtil's
 * default component.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsadex.amt.R;
import com.youth.banner.Banner;

/**
 * Base binding for fragment_shop_item_top, which has a banner, a paged type grid below it and a
 * dot indicator; no variables.
 */
public abstract class FragmentShopItemTopBinding extends ViewDataBinding {
  /**
   * Banner view taken from slot 1 of the subclass's array. This binding does not configure it, so
   * callers must supply its content.
   */
  @NonNull
  public final Banner bannerItem;

  /**
   * LinearLayout from slot 3. This binding adds no children to it.
   */
  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final RecyclerView rvFragmentHomeType;

  /**
   * Parameters follow the order banner, LinearLayout, RecyclerView. This differs from the slot
   * order in the subclass, where the RecyclerView is slot 2 and the LinearLayout is slot 3.
   */
  protected FragmentShopItemTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerItem, LinearLayout llPoint, RecyclerView rvFragmentHomeType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerItem = bannerItem;
    this.llPoint = llPoint;
    this.rvFragmentHomeType = rvFragmentHomeType;
  }

  @NonNull
  public static FragmentShopItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree joins root immediately; otherwise root only
    // shapes layout params.
    return ViewDataBinding.<FragmentShopItemTopBinding>inflateInternal(inflater, R.layout.fragment_shop_item_top, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopItemTopBinding>inflateInternal(inflater, R.layout.fragment_shop_item_top, null, false, component);
  }

  public static FragmentShopItemTopBinding bind(@NonNull View view) {
    // Works only for a view inflated from fragment_shop_item_top, because the inner bind checks
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopItemTopBinding bind(@NonNull View view, @Nullable Object component) {
    // bind throws if the view was not inflated from fragment_shop_item_top.
    return (FragmentShopItemTopBinding)bind(component, view, R.layout.fragment_shop_item_top);
  }
}
