/*
 * Exposes the two id-bound views of the comment screen, a SmartRefreshLayout and a RecyclerView,
 * as final fields. It also offers static factories that either inflate R.layout.activity_comment
 * or attach to a view already inflated from it. Every public factory ends in
 * ViewDataBinding.inflateInternal or bind with the layout id, and passes DataBindingUtil's default
 * component when the caller gives none. The concrete subclass then fills the fields.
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
 * Binding for activity_comment, a refreshable list of the user's comments; no variables.
 */
public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentRl;

  @NonNull
  public final SmartRefreshLayout commentSRL;

  /**
   * Only subclasses call this, with both views already found in the inflated tree;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commentRl,
      SmartRefreshLayout commentSRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRl = commentRl;
    this.commentSRL = commentSRL;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root with attachToRoot false lets the parent supply layout params without
    // adding the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}
