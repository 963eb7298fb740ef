/*
 * Declares the typed view fields for fragment_find and the static ways to get a binding for it.
 * The inflate overloads without a component pass the library default and end in inflateInternal,
 * which inflates the layout and builds the matching binding. bind wraps a view that is already
 * inflated, and the subclass constructor supplies the two views.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.elsadex.amt.R;

/**
 * Base binding for fragment_find, which has a sliding tab strip over a view pager; no variables.
 */
public abstract class FragmentFindBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout findTl;

  @NonNull
  public final ViewPager findVP;

  protected FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout findTl, ViewPager findVP) {
    // The caller's count sets how many observables the library can watch; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.findTl = findTl;
    this.findVP = findVP;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout params for the inflated view; with attachToRoot true the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element gets no layout params from one and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, null, false, component);
  }

  public static FragmentFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindBinding bind(@NonNull View view, @Nullable Object component) {
    // bind throws if the view was not inflated from fragment_find.
    return (FragmentFindBinding)bind(component, view, R.layout.fragment_find);
  }
}
