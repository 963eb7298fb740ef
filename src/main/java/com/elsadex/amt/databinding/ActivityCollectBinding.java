/*
 * Exposes the RecyclerView and SmartRefreshLayout of activity_collect as fields and offers
 * creation methods. inflate makes a new view tree from the layout, and bind attaches to a view
 * that already exists. Each overload without a component passes DataBindingUtil's default
 * component to a deprecated overload that takes the component as an Object.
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
 * Binding for activity_collect, a refreshable list of collected items; no variables.
 */
public abstract class ActivityCollectBinding extends ViewDataBinding {
  /**
   * The RecyclerView with id historyRl.
   */
  @NonNull
  public final RecyclerView historyRl;

  /**
   * The SmartRefreshLayout with id historySRL.
   */
  @NonNull
  public final SmartRefreshLayout historySRL;

  /**
   * The RecyclerView precedes the refresh layout, and a subclass must follow this order.
   */
  protected ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyRl,
      SmartRefreshLayout historySRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRl = historyRl;
    this.historySRL = historySRL;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, null, false, component);
  }

  public static ActivityCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of an already inflated activity_collect view, cast to this type.
    return (ActivityCollectBinding)bind(component, view, R.layout.activity_collect);
  }
}
