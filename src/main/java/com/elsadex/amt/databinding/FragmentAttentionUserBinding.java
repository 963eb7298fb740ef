/*
 * Gives typed access to the fragment_attention_user layout: a RecyclerView (listRl) inside a
 * SmartRefreshLayout (listSRL), both held as final fields. The static factories inflate that
 * layout or wrap a view already inflated from it. All of them reach a form that takes a binding
 * component; the shorter overloads supply DataBindingUtil's default one.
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
 * Base binding for fragment_attention_user, which has a refresh layout around a list; no
 * variables.
 */
public abstract class FragmentAttentionUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRl;

  @NonNull
  public final SmartRefreshLayout listSRL;

  protected FragmentAttentionUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRl, SmartRefreshLayout listSRL) {
    // The base class is set up first, then both views are fixed once from the subclass's slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.listRl = listRl;
    this.listSRL = listSRL;
  }

  @NonNull
  public static FragmentAttentionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttentionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library chooses the binding class by layout id; root gives layout params, and becomes
    // the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentAttentionUserBinding>inflateInternal(inflater, R.layout.fragment_attention_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttentionUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttentionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view still has to be added to a container by the
    // caller.
    return ViewDataBinding.<FragmentAttentionUserBinding>inflateInternal(inflater, R.layout.fragment_attention_user, null, false, component);
  }

  public static FragmentAttentionUserBinding bind(@NonNull View view) {
    // Wraps an existing view using the same default component as inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttentionUserBinding bind(@NonNull View view, @Nullable Object component) {
    // bind throws if the view was not inflated from fragment_attention_user.
    return (FragmentAttentionUserBinding)bind(component, view, R.layout.fragment_attention_user);
  }
}
