/*
 * Exposes fragment_find_shop_product's material tab strip and view pager as fields and builds
 * bindings for that layout. Each inflate overload reduces to inflateInternal with the layout id,
 * using the default component when none is given. bind reuses views that were inflated elsewhere.
 * A subclass must pass the two views, already found, into the protected constructor.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elsadex.amt.R;

/**
 * Base binding for fragment_find_shop_product, which has a material tab strip over a view pager;
 * no variables.
 */
public abstract class FragmentFindShopProductBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout activityTypeLayout;

  @NonNull
  public final ViewPager tabVp;

  protected FragmentFindShopProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout activityTypeLayout, ViewPager tabVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTypeLayout = activityTypeLayout;
    this.tabVp = tabVp;
  }

  @NonNull
  public static FragmentFindShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root, when asked, happens during inflation, so the returned root is then
    // already a child of root.
    return ViewDataBinding.<FragmentFindShopProductBinding>inflateInternal(inflater, R.layout.fragment_find_shop_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindShopProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFindShopProductBinding>inflateInternal(inflater, R.layout.fragment_find_shop_product, null, false, component);
  }

  public static FragmentFindShopProductBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless the app set one through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindShopProductBinding bind(@NonNull View view, @Nullable Object component) {
    // bind throws if the view was not inflated from fragment_find_shop_product.
    return (FragmentFindShopProductBinding)bind(component, view, R.layout.fragment_find_shop_product);
  }
}
