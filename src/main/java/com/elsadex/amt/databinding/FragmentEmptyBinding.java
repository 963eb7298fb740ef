/*
 * Gives typed access to the single title bar of the fragment_empty layout, and builds an instance
 * by inflating that layout or by binding a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads, which do the
 * inflating or binding.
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

import com.elsadex.amt.R;

/**
 * Base binding for fragment_empty, which has only a title bar; no variables.
 */
public abstract class FragmentEmptyBinding extends ViewDataBinding {
  /**
   * Typed as RelativeLayout, so the public_title_title element must remain a RelativeLayout or the
   * subclass's cast fails.
   */
  @NonNull
  public final RelativeLayout publicTitleTitle;

  /**
   * Takes the title bar the subclass located; _localFieldCount sizes the observed-field table and
   * the Impl passes 0.
   */
  protected FragmentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout publicTitleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publicTitleTitle = publicTitleTitle;
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters and the
    // caller adds the view.
    return ViewDataBinding.<FragmentEmptyBinding>inflateInternal(inflater, R.layout.fragment_empty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root has no parent layout parameters until added somewhere.
    return ViewDataBinding.<FragmentEmptyBinding>inflateInternal(inflater, R.layout.fragment_empty, null, false, component);
  }

  /**
   * For a view inflated from fragment_empty without data binding; uses the default component.
   */
  public static FragmentEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // bind throws if the view was not inflated from fragment_empty.
    return (FragmentEmptyBinding)bind(component, view, R.layout.fragment_empty);
  }
}
