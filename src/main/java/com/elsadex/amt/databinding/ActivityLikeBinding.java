/*
 * Holds the two id-bound views of the like screen, a SmartRefreshLayout and a RecyclerView. It
 * offers factories that inflate R.layout.activity_like or bind a view already inflated from it.
 * The fields are named historyRl and historySRL, matching the ids R.id.historyRl and
 * R.id.historySRL that this layout uses. They refer to views of this layout's tree, not the
 * history screen's.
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
 * Binding for activity_like, a refreshable list of liked items; no variables.
 */
public abstract class ActivityLikeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyRl;

  @NonNull
  public final SmartRefreshLayout historySRL;

  /**
   * Only subclasses use this constructor. It stores the two views it is given and passes
   * _localFieldCount to the base class as the number of observable fields to track.
   */
  protected ActivityLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyRl,
      SmartRefreshLayout historySRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRl = historyRl;
    this.historySRL = historySRL;
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLikeBinding>inflateInternal(inflater, R.layout.activity_like, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLikeBinding>inflateInternal(inflater, R.layout.activity_like, null, false, component);
  }

  public static ActivityLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows what the library returns for activity_like, so the view must come from that
    // layout.
    return (ActivityLikeBinding)bind(component, view, R.layout.activity_like);
  }
}
