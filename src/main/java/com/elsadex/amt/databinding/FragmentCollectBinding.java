/*
 * Gives typed access to the title bar, list and refresh views of the fragment_collect layout, and
 * builds an instance by inflating that layout or by binding a view already inflated from it. The
 * overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated overloads. The library maps the layout id to the generated subclass, which finds the
 * three views and passes them to the constructor.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsadex.amt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_collect, which has a title bar and a refreshable list; no variables.
 */
public abstract class FragmentCollectBinding extends ViewDataBinding {
  /**
   * Typed as RelativeLayout, so the action_bar element in the layout must stay a RelativeLayout or
   * the subclass's cast fails.
   */
  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final RecyclerView historyRl;

  @NonNull
  public final SmartRefreshLayout historySRL;

  /**
   * Stores the views the subclass located; _localFieldCount sizes the library's observed-field
   * table and is 0 from the Impl.
   */
  protected FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionBar, RecyclerView historyRl, SmartRefreshLayout historySRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.historyRl = historyRl;
    this.historySRL = historySRL;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, leaving the caller to add the view.
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view carries no parent layout parameters until it is
    // added to a container.
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, null, false, component);
  }

  /**
   * For a view inflated from fragment_collect without data binding; the default component is
   * filled in.
   */
  public static FragmentCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // bind throws if the view was not inflated from fragment_collect.
    return (FragmentCollectBinding)bind(component, view, R.layout.fragment_collect);
  }
}
