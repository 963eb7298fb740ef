/*
 * Holds the three views of the fragment_receive_comment layout, a RecyclerView, a
 * SmartRefreshLayout and an ImageView named toTop, with no bound variables. The static inflate and
 * bind methods create an instance either by inflating that layout or by wrapping a view already
 * inflated from it. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated overload, which does the work.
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

public abstract class FragmentReceiveCommentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRl;

  @NonNull
  public final SmartRefreshLayout listSRL;

  @NonNull
  public final ImageView toTop;

  /**
   * Stores the views in the order given; any subclass must pass them positionally in this same
   * order.
   */
  protected FragmentReceiveCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listRl, SmartRefreshLayout listSRL, ImageView toTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRl = listRl;
    this.listSRL = listSRL;
    this.toTop = toTop;
  }

  @NonNull
  public static FragmentReceiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only uses root, if present, for layout
    // parameters.
    return ViewDataBinding.<FragmentReceiveCommentBinding>inflateInternal(inflater, R.layout.fragment_receive_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiveCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<FragmentReceiveCommentBinding>inflateInternal(inflater, R.layout.fragment_receive_comment, null, false, component);
  }

  public static FragmentReceiveCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiveCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which is typed as ViewDataBinding, to this layout's binding.
    return (FragmentReceiveCommentBinding)bind(component, view, R.layout.fragment_receive_comment);
  }
}
