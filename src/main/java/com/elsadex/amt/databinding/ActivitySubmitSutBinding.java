/*
 * Provides only static factories for activity_submit_sut. The inflate overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * call inflateInternal with R.layout.activity_submit_sut. The bind pair wraps a view tree that was
 * inflated elsewhere and casts the result to this type.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsadex.amt.R;

/**
 * Binding for activity_submit_sut with no view fields and no variables; it exposes only the root
 * through the base class.
 */
public abstract class ActivitySubmitSutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields a subclass tracks.
   */
  protected ActivitySubmitSutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySubmitSutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new tree stays out of root, which then only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitSutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitSutBinding>inflateInternal(inflater, R.layout.activity_submit_sut, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitSutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitSutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent, no attach.
    return ViewDataBinding.<ActivitySubmitSutBinding>inflateInternal(inflater, R.layout.activity_submit_sut, null, false, component);
  }

  public static ActivitySubmitSutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitSutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_submit_sut layout for the cast to hold.
    return (ActivitySubmitSutBinding)bind(component, view, R.layout.activity_submit_sut);
  }
}
