/*
 * Gives typed access to the fragemnt_test layout, which exposes no views. Its static factories
 * either inflate that layout or wrap a view already inflated from it, and return the binding the
 * library builds. Every overload ends in a form that takes a binding component; the shorter ones
 * pass DataBindingUtil's default component.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsadex.amt.R;

/**
 * Base binding for fragemnt_test (the layout name is misspelt in the app), an empty page; no
 * variables.
 */
public abstract class FragemntTestBinding extends ViewDataBinding {
  protected FragemntTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only base state is set up here; the local field count comes from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragemntTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragemntTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the binding class from the layout id; root provides layout params, and
    // becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragemntTestBinding>inflateInternal(inflater, R.layout.fragemnt_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragemntTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragemntTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragemntTestBinding>inflateInternal(inflater, R.layout.fragemnt_test, null, false, component);
  }

  public static FragemntTestBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate forms do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragemntTestBinding bind(@NonNull View view, @Nullable Object component) {
    // bind throws if the view was not inflated from fragemnt_test.
    return (FragemntTestBinding)bind(component, view, R.layout.fragemnt_test);
  }
}
