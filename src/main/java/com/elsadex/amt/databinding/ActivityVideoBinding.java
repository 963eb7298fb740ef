/*
 * Typed handle for the activity_video layout, holding an ImageView and a ListVideoView set once by
 * the constructor. Static inflate and bind methods hand that layout id to ViewDataBinding. The
 * overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the Object-typed versions.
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

import com.elsadex.amt.R;
import com.elsadex.amt.view.listvideo.ListVideoView;

public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pauseIv;

  @NonNull
  public final ListVideoView videoView;

  /**
   * The constructor is protected, so only a subclass can build this binding; the subclass finds
   * both views and passes them in with its observed-field count.
   */
  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pauseIv, ListVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pauseIv = pauseIv;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument version, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the caller must add the returned root to a container itself.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_video. The layout id picks the binding to
    // create, and the result is cast to this type.
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}
