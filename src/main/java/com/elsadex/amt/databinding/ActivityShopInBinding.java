/*
 * Abstract binding for R.layout.activity_shop_in, which has no views with IDs and no variables, so
 * it holds no fields. Its static inflate and bind methods create or attach an instance, using the
 * default component when none is given.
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

public abstract class ActivityShopInBinding extends ViewDataBinding {
  /**
   * Only forwards the component, the root view and the observed-field count to ViewDataBinding.
   */
  protected ActivityShopInBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityShopInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast depends on R.layout.activity_shop_in mapping to this binding type.
    return (ActivityShopInBinding)ViewDataBinding.<ActivityShopInBinding>inflateInternal(inflater, R.layout.activity_shop_in, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityShopInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and without attaching, so the caller adds the root view to a
    // hierarchy.
    return (ActivityShopInBinding)ViewDataBinding.<ActivityShopInBinding>inflateInternal(inflater, R.layout.activity_shop_in, null, false, bindingComponent);
  }

  public static ActivityShopInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopInBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up or creates the binding for a view already inflated from activity_shop_in.
    return (ActivityShopInBinding)bind(bindingComponent, view, R.layout.activity_shop_in);
  }
}
