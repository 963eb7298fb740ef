/*
 * Supplies static factories that inflate or bind the activity_chao_wen layout. The binding has no
 * view fields and no variables, so callers reach the layout only through the root view. Overloads
 * without a component pass DataBindingUtil's default component to the ones that take one.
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

public abstract class ActivityChaoWenBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because there are no views to store.
   */
  protected ActivityChaoWenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityChaoWenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChaoWenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityChaoWenBinding>inflateInternal(inflater, R.layout.activity_chao_wen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChaoWenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChaoWenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated tree stays detached.
    return ViewDataBinding.<ActivityChaoWenBinding>inflateInternal(inflater, R.layout.activity_chao_wen, null, false, component);
  }

  public static ActivityChaoWenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChaoWenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_chao_wen layout.
    return (ActivityChaoWenBinding)bind(component, view, R.layout.activity_chao_wen);
  }
}
