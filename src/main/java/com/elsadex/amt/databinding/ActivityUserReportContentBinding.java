/*
 * Typed handle for the activity_user_report_content layout, exposing a TextView and a RecyclerView
 * that are set once in the constructor. Static inflate and bind methods pass that layout id to
 * ViewDataBinding. The overloads without a component fill in DataBindingUtil's default component
 * and delegate to the Object-typed versions.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsadex.amt.R;

public abstract class ActivityUserReportContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView publicBtnTv;

  @NonNull
  public final RecyclerView publicRecyclerviewRv;

  /**
   * The constructor is protected: ActivityUserReportContentBindingImpl finds both views and passes
   * them in, along with its observed-field count.
   */
  protected ActivityUserReportContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView publicBtnTv, RecyclerView publicRecyclerviewRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publicBtnTv = publicBtnTv;
    this.publicRecyclerviewRv = publicRecyclerviewRv;
  }

  @NonNull
  public static ActivityUserReportContentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityUserReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserReportContentBinding>inflateInternal(inflater, R.layout.activity_user_report_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserReportContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUserReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller adds it to a
    // container.
    return ViewDataBinding.<ActivityUserReportContentBinding>inflateInternal(inflater, R.layout.activity_user_report_content, null, false, component);
  }

  @NonNull
  public static ActivityUserReportContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUserReportContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_user_report_content. The layout id selects the
    // binding to build, and the result is cast to this type.
    return (ActivityUserReportContentBinding)bind(component, view, R.layout.activity_user_report_content);
  }
}
