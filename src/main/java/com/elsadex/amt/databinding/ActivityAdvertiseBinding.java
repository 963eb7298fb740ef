/*
 * Abstract binding for the activity_advertise layout, which exposes no views or variables, so it
 * adds only the static entry points. Each inflate overload passes R.layout.activity_advertise to
 * ViewDataBinding.inflateInternal, filling in the default component when none is given. bind wraps
 * a view already inflated from that layout, and the runtime returns whichever concrete
 * implementation matches.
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

public abstract class ActivityAdvertiseBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight through; the implementation passes 0 because it
   * observes nothing.
   */
  protected ActivityAdvertiseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvertiseBinding>inflateInternal(inflater, R.layout.activity_advertise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the view is never attached, so the returned root has no parent.
    return ViewDataBinding.<ActivityAdvertiseBinding>inflateInternal(inflater, R.layout.activity_advertise, null, false, component);
  }

  public static ActivityAdvertiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvertiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_advertise.
    return (ActivityAdvertiseBinding)bind(component, view, R.layout.activity_advertise);
  }
}
