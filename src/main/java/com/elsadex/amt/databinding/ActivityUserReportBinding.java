/*
 * Typed handle for the activity_user_report layout. It holds four TextView references, set once by
 * the constructor, plus static inflate and bind entry points that route through ViewDataBinding
 * with that layout id. The overloads without a component argument supply DataBindingUtil's default
 * component and delegate to the Object-typed versions.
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

import com.elsadex.amt.R;

public abstract class ActivityUserReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  @NonNull
  public final TextView item4;

  /**
   * The constructor is protected: a subclass such as ActivityUserReportBindingImpl locates the
   * four views and passes them in, along with its count of observed fields.
   */
  protected ActivityUserReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView item1, TextView item2, TextView item3, TextView item4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
  }

  @NonNull
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserReportBinding>inflateInternal(inflater, R.layout.activity_user_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<ActivityUserReportBinding>inflateInternal(inflater, R.layout.activity_user_report, null, false, component);
  }

  @NonNull
  public static ActivityUserReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUserReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_user_report. The layout id tells the library
    // which binding to create, and the result is cast to this type.
    return (ActivityUserReportBinding)bind(component, view, R.layout.activity_user_report);
  }
}
