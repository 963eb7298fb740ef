/*
 * Declares typed fields for the eleven views of fragment_home_item that have ids, from the refresh
 * layout and banner down to the sliding tab strip and its view pager, and offers static factories
 * for the binding. The inflate overloads end in inflateInternal with the layout id, falling back
 * to the default component. bind wraps a tree inflated elsewhere. The concrete subclass locates
 * the views and passes them to the protected constructor.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.elsadex.amt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Base binding for fragment_home_item, which has a refreshable header (banner, shop and brand
 * grids, sort tabs) above a sliding tab strip and its view pager; no variables.
 */
public abstract class FragmentHomeItemBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout activityTabLayout;

  @NonNull
  public final TextView expandTv;

  @NonNull
  public final SmartRefreshLayout homeSrl;

  @NonNull
  public final TextView tab1Tv;

  @NonNull
  public final TextView tab2Tv;

  @NonNull
  public final ImageView trendIv;

  @NonNull
  public final RecyclerView typeBrand;

  @NonNull
  public final RecyclerView typeShop;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final Banner vpShopBanner;

  @NonNull
  public final RecyclerView zoneRv;

  /**
   * The parameters follow the alphabetical order of the field names, so the three RecyclerView
   * parameters, or the three TextView ones, could be swapped without a type error; each must get
   * the view with the matching id.
   */
  protected FragmentHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout activityTabLayout, TextView expandTv, SmartRefreshLayout homeSrl,
      TextView tab1Tv, TextView tab2Tv, ImageView trendIv, RecyclerView typeBrand,
      RecyclerView typeShop, ViewPager viewPager, Banner vpShopBanner, RecyclerView zoneRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTabLayout = activityTabLayout;
    this.expandTv = expandTv;
    this.homeSrl = homeSrl;
    this.tab1Tv = tab1Tv;
    this.tab2Tv = tab2Tv;
    this.trendIv = trendIv;
    this.typeBrand = typeBrand;
    this.typeShop = typeShop;
    this.viewPager = viewPager;
    this.vpShopBanner = vpShopBanner;
    this.zoneRv = zoneRv;
  }

  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the new tree to root during inflation; false only borrows root's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing fragment_home_item's id makes the library build the binding class registered for
    // that layout and return it as this type.
    return ViewDataBinding.<FragmentHomeItemBinding>inflateInternal(inflater, R.layout.fragment_home_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from one and is not attached.
    return ViewDataBinding.<FragmentHomeItemBinding>inflateInternal(inflater, R.layout.fragment_home_item, null, false, component);
  }

  public static FragmentHomeItemBinding bind(@NonNull View view) {
    // Uses whatever component DataBindingUtil holds as its default, which is null unless one was
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind throws if the view was not inflated from fragment_home_item.
    return (FragmentHomeItemBinding)bind(component, view, R.layout.fragment_home_item);
  }
}
