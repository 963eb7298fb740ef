/*
 * Abstract binding for fragment_video whose six final fields hold the app bar, the banner, the
 * video list, its refresh layout and two image buttons. The generated subclass sets all six fields
 * once, in its constructor. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_video, and the bind overloads end in ViewDataBinding.bind. Calls that omit the
 * component use DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.appbar.AppBarLayout;
import com.elsadex.amt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Base binding for fragment_video, which has a refreshable video grid under a collapsing banner, a
 * record button and a back-to-top icon; no variables.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
  /**
   * Set from the view with id app_bar_layout, which holds the banner.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Set from the view with id record_video_iv.
   */
  @NonNull
  public final ImageView recordVideoIv;

  /**
   * Set from the view with id to_top.
   */
  @NonNull
  public final ImageView toTop;

  @NonNull
  public final RecyclerView videoRv;

  @NonNull
  public final SmartRefreshLayout videoSrl;

  /**
   * Set from the view with id vp_shop_banner.
   */
  @NonNull
  public final Banner vpShopBanner;

  /**
   * Parameters are in field name order, not slot order: the subclass passes bindings[2], [5], [6],
   * [4], [1] and [3] in this sequence, so both lists must change together.
   */
  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView recordVideoIv, ImageView toTop, RecyclerView videoRv,
      SmartRefreshLayout videoSrl, Banner vpShopBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recordVideoIv = recordVideoIv;
    this.toTop = toTop;
    this.videoRv = videoRv;
    this.videoSrl = videoSrl;
    this.vpShopBanner = vpShopBanner;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and does not receive the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_video tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // bind throws if the view was not inflated from fragment_video.
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}
