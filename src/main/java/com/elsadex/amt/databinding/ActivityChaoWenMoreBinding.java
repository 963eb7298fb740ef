/*
 * Holds the list view and the refresh-layout view of activity_chao_wen_more and provides the
 * factory methods for this binding. inflate builds a new view tree from the layout, and bind wraps
 * a view that already exists. Each overload without a component forwards DataBindingUtil's default
 * component to a deprecated overload that takes it as an Object.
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
 * Binding for activity_chao_wen_more, a refreshable article list; no variables.
 */
public abstract class ActivityChaoWenMoreBinding extends ViewDataBinding {
  /**
   * The RecyclerView with id listRv.
   */
  @NonNull
  public final RecyclerView listRv;

  /**
   * The SmartRefreshLayout with id listSrl.
   */
  @NonNull
  public final SmartRefreshLayout listSrl;

  /**
   * The RecyclerView is passed before the refresh layout, and a subclass must keep that order.
   */
  protected ActivityChaoWenMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRv,
      SmartRefreshLayout listSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRv = listRv;
    this.listSrl = listSrl;
  }

  @NonNull
  public static ActivityChaoWenMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChaoWenMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the inflated view
    // is not added to it.
    return ViewDataBinding.<ActivityChaoWenMoreBinding>inflateInternal(inflater, R.layout.activity_chao_wen_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChaoWenMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChaoWenMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout parameters.
    return ViewDataBinding.<ActivityChaoWenMoreBinding>inflateInternal(inflater, R.layout.activity_chao_wen_more, null, false, component);
  }

  public static ActivityChaoWenMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChaoWenMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of an already inflated activity_chao_wen_more view and narrows it to
    // this type.
    return (ActivityChaoWenMoreBinding)bind(component, view, R.layout.activity_chao_wen_more);
  }
}
