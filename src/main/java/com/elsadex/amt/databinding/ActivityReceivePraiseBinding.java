/*
 * Exposes the views of activity_receive_praise as typed final fields: a plain View, a
 * RecyclerView, a SmartRefreshLayout and an ImageView. The static factories either inflate the
 * layout or wrap an already inflated root. They all pass the layout id to ViewDataBinding, which
 * creates the concrete subclass; that subclass calls this constructor once with the located views.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsadex.amt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityReceivePraiseBinding extends ViewDataBinding {

  @NonNull
  public final View lineV;

  @NonNull
  public final RecyclerView listRl;

  @NonNull
  public final SmartRefreshLayout listSRL;

  @NonNull
  public final ImageView toTop;

  /**
   * Only the concrete subclass calls this; each view argument must match its field, since lineV
   * takes any View and a wrong cast there would compile.
   */
  protected ActivityReceivePraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineV, RecyclerView listRl, SmartRefreshLayout listSRL, ImageView toTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineV = lineV;
    this.listRl = listRl;
    this.listSRL = listSRL;
    this.toTop = toTop;
  }

  /**
   * The default component comes from DataBindingUtil and may be null. Passing attachToRoot true
   * adds the inflated layout to root; false keeps it detached and uses root only for layout
   * params.
   */
  @NonNull
  public static ActivityReceivePraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceivePraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceivePraiseBinding>inflateInternal(inflater, R.layout.activity_receive_praise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceivePraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root is null and attach is false, so the returned tree has no parent and no container layout
   * params until the caller places it.
   */
  @NonNull
  @Deprecated
  public static ActivityReceivePraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReceivePraiseBinding>inflateInternal(inflater, R.layout.activity_receive_praise, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_receive_praise; bind resolves the layout by
   * that id and then casts the result.
   */
  public static ActivityReceivePraiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceivePraiseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReceivePraiseBinding)bind(component, view, R.layout.activity_receive_praise);
  }
}
