/*
 * Gives typed access to the tab strip and view pager in fragment_message, and builds that binding
 * either by inflating the layout or by attaching to a view already inflated from it. Every inflate
 * overload ends in inflateInternal with the fragment_message layout id, and every bind overload
 * ends in the base bind with the same id. The overloads that take no component argument fill in
 * DataBindingUtil's default component, so most callers never pass one.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.elsadex.amt.view.NoScrollViewPager;
import com.elsadex.amt.R;

/**
 * Base binding for fragment_message, which has a sliding tab strip over a non-swipeable view
 * pager; no variables.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view found in the inflated tree and never reassigned, so
   * it is only usable after inflate or bind has returned.
   */
  @NonNull
  public final SlidingTabLayout messageTl;

  @NonNull
  public final NoScrollViewPager messageVP;

  /**
   * Subclasses pass the two views already found in the inflated tree. The local field count tells
   * ViewDataBinding how many observable fields this binding tracks.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout messageTl, NoScrollViewPager messageVP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTl = messageTl;
    this.messageVP = messageVP;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root view is inflated detached. Its layout params from the XML
    // are not applied until a caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // bind throws if the view was not inflated from fragment_message.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
