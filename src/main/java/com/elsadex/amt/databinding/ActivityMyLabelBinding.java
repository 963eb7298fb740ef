/*
 * Exposes the five named views of activity_my_label: two TagContainerLayout tag groups, a
 * TextView, a RelativeLayout and an ImageView. It also provides static inflate and bind factories.
 * The factories without a component argument use DataBindingUtil's default component and forward
 * to the deprecated overloads, which call inflateInternal or bind with R.layout.activity_my_label.
 * ActivityMyLabelBindingImpl looks the views up and passes them to the protected constructor.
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

import co.lujun.androidtagview.TagContainerLayout;
import com.elsadex.amt.R;

/**
 * Binding for activity_my_label: the chosen labels, the custom-label button and the label history;
 * no variables.
 */
public abstract class ActivityMyLabelBinding extends ViewDataBinding {
  @NonNull
  public final TagContainerLayout activityHistoryTag;

  @NonNull
  public final TextView activityMylabelCustom;

  /**
   * This is the other tag group, from slot 1. It shares a type with activityHistoryTag, so
   * swapping the two in the constructor would still compile.
   */
  @NonNull
  public final TagContainerLayout activityMylabelTag;

  @NonNull
  public final RelativeLayout historyRl;

  @NonNull
  public final ImageView ivTrash;

  /**
   * The parameters are in alphabetical field order, not layout order, and the subclass's casts
   * must match that order; ActivityMyLabelBindingImpl passes a _localFieldCount of 0.
   */
  protected ActivityMyLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagContainerLayout activityHistoryTag,
      TextView activityMylabelCustom,
      TagContainerLayout activityMylabelTag,
      RelativeLayout historyRl,
      ImageView ivTrash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityHistoryTag = activityHistoryTag;
    this.activityMylabelCustom = activityMylabelCustom;
    this.activityMylabelTag = activityMylabelTag;
    this.historyRl = historyRl;
    this.ivTrash = ivTrash;
  }

  @NonNull
  public static ActivityMyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree stays out of root, which then only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMyLabelBinding>inflateInternal(inflater, R.layout.activity_my_label, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach.
    return ViewDataBinding.<ActivityMyLabelBinding>inflateInternal(inflater, R.layout.activity_my_label, null, false, component);
  }

  public static ActivityMyLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_my_label layout.
    return (ActivityMyLabelBinding)bind(component, view, R.layout.activity_my_label);
  }
}
