/*
 * Gives typed access to the four views of the activity_receive_comment layout, so callers need no
 * findViewById. Every inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.activity_receive_comment, and that helper builds the concrete subclass. The subclass
 * constructor fills the final view fields once, and they never change after that.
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

public abstract class ActivityReceiveCommentBinding extends ViewDataBinding {

  @NonNull
  public final View lineV;

  @NonNull
  public final RecyclerView listRl;

  @NonNull
  public final SmartRefreshLayout listSRL;

  @NonNull
  public final ImageView toTop;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the views arrive
   * already located, in the order the subclass passes them.
   */
  protected ActivityReceiveCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineV, RecyclerView listRl, SmartRefreshLayout listSRL, ImageView toTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineV = lineV;
    this.listRl = listRl;
    this.listSRL = listSRL;
    this.toTop = toTop;
  }

  /**
   * Uses the default component, which stays null unless one was set through DataBindingUtil. With
   * attachToRoot true the inflated tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityReceiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiveCommentBinding>inflateInternal(inflater, R.layout.activity_receive_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiveCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the new root gets no container layout params and is attached
   * nowhere; the caller has to add it.
   */
  @NonNull
  @Deprecated
  public static ActivityReceiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiveCommentBinding>inflateInternal(inflater, R.layout.activity_receive_comment, null, false, component);
  }

  /**
   * The view has to be the root of a tree inflated from activity_receive_comment, because bind
   * looks the layout up by that id and the result is cast to this type.
   */
  public static ActivityReceiveCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiveCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReceiveCommentBinding)bind(component, view, R.layout.activity_receive_comment);
  }
}
