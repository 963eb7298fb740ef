/*
 * Typed holder for the three views of activity_release: a RecyclerView, a SmartRefreshLayout and
 * an ImageView. The inflate overloads create the layout and the bind overloads wrap an existing
 * root. All of them end in ViewDataBinding with R.layout.activity_release, which builds the
 * concrete subclass and passes the found views into the constructor.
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

public abstract class ActivityReleaseBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView releaseRl;

  @NonNull
  public final SmartRefreshLayout releaseSRL;

  @NonNull
  public final ImageView toTop;

  /**
   * Fields are assigned once here; the subclass supplies views already cast from its bindings
   * array.
   */
  protected ActivityReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView releaseRl, SmartRefreshLayout releaseSRL, ImageView toTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.releaseRl = releaseRl;
    this.releaseSRL = releaseSRL;
    this.toTop = toTop;
  }

  /**
   * The default component is whatever DataBindingUtil was given and may be null. attachToRoot
   * decides whether the new tree is added to root or only takes its layout params.
   */
  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseBinding>inflateInternal(inflater, R.layout.activity_release, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent: the result is detached and has no container layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseBinding>inflateInternal(inflater, R.layout.activity_release, null, false, component);
  }

  public static ActivityReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, so the view has to be the root of an
   * activity_release tree.
   */
  @Deprecated
  public static ActivityReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReleaseBinding)bind(component, view, R.layout.activity_release);
  }
}
