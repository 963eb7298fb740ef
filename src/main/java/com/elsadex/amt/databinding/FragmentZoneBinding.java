/*
 * Abstract binding for fragment_zone whose final fields hold the tab strip, the header container,
 * the view pager, the banner and the refresh layout. The generated subclass sets all five fields
 * once, at construction. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_zone. Every bind overload reaches ViewDataBinding.bind. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.elsadex.amt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Base binding for fragment_zone, which has a refreshable banner header above a sliding tab strip
 * and its view pager; no variables.
 */
public abstract class FragmentZoneBinding extends ViewDataBinding {
  /**
   * Set from the view with id activity_tab_layout.
   */
  @NonNull
  public final SlidingTabLayout activityTabLayout;

  /**
   * Set from the view with id head_rl, which contains the banner.
   */
  @NonNull
  public final RelativeLayout headRl;

  /**
   * Set from the view with id view_pager.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final Banner vpShopBanner;

  /**
   * Set from the view with id zoneSrl; the constructor's parameters follow field names, not slot
   * numbers.
   */
  @NonNull
  public final SmartRefreshLayout zoneSrl;

  /**
   * Arguments arrive in field name order; the subclass supplies bindings[4], [2], [5], [3] and [1]
   * in this sequence.
   */
  protected FragmentZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout activityTabLayout, RelativeLayout headRl, ViewPager viewPager,
      Banner vpShopBanner, SmartRefreshLayout zoneSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTabLayout = activityTabLayout;
    this.headRl = headRl;
    this.viewPager = viewPager;
    this.vpShopBanner = vpShopBanner;
    this.zoneSrl = zoneSrl;
  }

  @NonNull
  public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root contributes only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZoneBinding>inflateInternal(inflater, R.layout.fragment_zone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to its container.
    return ViewDataBinding.<FragmentZoneBinding>inflateInternal(inflater, R.layout.fragment_zone, null, false, component);
  }

  public static FragmentZoneBinding bind(@NonNull View view) {
    // Wraps an existing fragment_zone view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // bind throws if the view was not inflated from fragment_zone.
    return (FragmentZoneBinding)bind(component, view, R.layout.fragment_zone);
  }
}
