/*
 * Holds the RecyclerView and SmartRefreshLayout of activity_my_video, along with static factories.
 * The factories with no component argument supply DataBindingUtil's default component to the
 * deprecated overloads, which call inflateInternal or bind with R.layout.activity_my_video.
 * ActivityMyVideoBindingImpl supplies the two views through the protected constructor.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsadex.amt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_my_video, a refreshable grid of the user's videos; no variables.
 */
public abstract class ActivityMyVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView videoRl;

  @NonNull
  public final SmartRefreshLayout videoSRL;

  /**
   * _localFieldCount counts the observable fields the subclass tracks; ActivityMyVideoBindingImpl
   * passes 0. Here the list parameter comes before the refresh layout.
   */
  protected ActivityMyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView videoRl,
      SmartRefreshLayout videoSRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoRl = videoRl;
    this.videoSRL = videoSRL;
  }

  @NonNull
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new tree stays out of root, which then only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyVideoBinding>inflateInternal(inflater, R.layout.activity_my_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the tree comes back detached.
    return ViewDataBinding.<ActivityMyVideoBinding>inflateInternal(inflater, R.layout.activity_my_video, null, false, component);
  }

  public static ActivityMyVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_my_video layout.
    return (ActivityMyVideoBinding)bind(component, view, R.layout.activity_my_video);
  }
}
