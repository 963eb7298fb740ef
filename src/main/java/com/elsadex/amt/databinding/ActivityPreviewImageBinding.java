/*
 * Exposes the three views of the activity_preview_image layout: a root UpDownCloseRl, a background
 * View and a ViewPager2. The inflate overloads create the hierarchy from the layout resource, with
 * or without a parent, and bind wraps a hierarchy that already exists. Each route goes through
 * ViewDataBinding and returns the layout's implementing subclass typed as this class. No variables
 * are declared, so callers only read the final fields.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elsadex.amt.R;
import com.elsadex.amt.view.UpDownCloseRl;

public abstract class ActivityPreviewImageBinding extends ViewDataBinding {
  @NonNull
  public final UpDownCloseRl rlRoot;

  @NonNull
  public final View vBg;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * rlRoot is also the root of the hierarchy, so the same view arrives both here and as _root.
   */
  protected ActivityPreviewImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UpDownCloseRl rlRoot, View vBg, ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.vBg = vBg;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewImageBinding>inflateInternal(inflater, R.layout.activity_preview_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewImageBinding>inflateInternal(inflater, R.layout.activity_preview_image, null, false, component);
  }

  public static ActivityPreviewImageBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads; the view must come from
    // activity_preview_image.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreviewImageBinding)bind(component, view, R.layout.activity_preview_image);
  }
}
