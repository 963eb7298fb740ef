/*
 * Abstract binding for activity_touch_image_view that keeps eight views as public final fields,
 * all set once by the protected constructor. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id. It supplies DataBindingUtil's default
 * component when the caller gives none and inflates detached when no parent is given. bind
 * attaches the binding type to an existing tree of this layout.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elsadex.amt.R;

/**
 * Base binding for activity_touch_image_view, which has an image pager with a page counter and an
 * author bar at the bottom; no variables.
 */
public abstract class ActivityTouchImageViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityTouchImageviewNum;

  @NonNull
  public final ViewPager activityTouchImageviewPager;

  @NonNull
  public final TextView addWx;

  @NonNull
  public final RelativeLayout bottomRl;

  /**
   * Typed as RoundedImageView from the makeramen library, not the framework ImageView.
   */
  @NonNull
  public final RoundedImageView headIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView shopTagIv;

  @NonNull
  public final ImageView shopVip;

  /**
   * Parameters run in alphabetical order of field name, not layout order, so the subclass passes
   * the view at slot 2 first and the pager at slot 1 second; keeping that pairing is what links
   * each field to the right view.
   */
  protected ActivityTouchImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityTouchImageviewNum, ViewPager activityTouchImageviewPager, TextView addWx,
      RelativeLayout bottomRl, RoundedImageView headIv, TextView nameTv, ImageView shopTagIv,
      ImageView shopVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTouchImageviewNum = activityTouchImageviewNum;
    this.activityTouchImageviewPager = activityTouchImageviewPager;
    this.addWx = addWx;
    this.bottomRl = bottomRl;
    this.headIv = headIv;
    this.nameTv = nameTv;
    this.shopTagIv = shopTagIv;
    this.shopVip = shopVip;
  }

  @NonNull
  public static ActivityTouchImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTouchImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; then attachToRoot has no parent to attach to and the tree is returned on
    // its own.
    return ViewDataBinding.<ActivityTouchImageViewBinding>inflateInternal(inflater, R.layout.activity_touch_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTouchImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTouchImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent and false to the three-argument form.
    return ViewDataBinding.<ActivityTouchImageViewBinding>inflateInternal(inflater, R.layout.activity_touch_image_view, null, false, component);
  }

  public static ActivityTouchImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTouchImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind throws if the view was not inflated from activity_touch_image_view.
    return (ActivityTouchImageViewBinding)bind(component, view, R.layout.activity_touch_image_view);
  }
}
