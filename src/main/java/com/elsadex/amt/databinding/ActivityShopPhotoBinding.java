/*
 * Abstract binding for R.layout.activity_shop_photo that exposes the layout's RecyclerView and
 * title TextView as public final fields. A concrete subclass supplies both views through the
 * protected constructor. The static inflate methods create an instance from the layout, and the
 * bind methods attach one to an existing view, using the default component when none is given.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsadex.amt.R;

public abstract class ActivityShopPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView photoRv;

  @NonNull
  public final TextView title;

  /**
   * The views arrive in the order photoRv, then title. The subclass must pass them in that order
   * from the matching array slots.
   */
  protected ActivityShopPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView photoRv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoRv = photoRv;
    this.title = title;
  }

  @NonNull
  public static ActivityShopPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast depends on R.layout.activity_shop_photo mapping to this binding type.
    return (ActivityShopPhotoBinding)ViewDataBinding.<ActivityShopPhotoBinding>inflateInternal(inflater, R.layout.activity_shop_photo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityShopPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent leaves the returned root unattached, with no layout parameters from a
    // container.
    return (ActivityShopPhotoBinding)ViewDataBinding.<ActivityShopPhotoBinding>inflateInternal(inflater, R.layout.activity_shop_photo, null, false, bindingComponent);
  }

  public static ActivityShopPhotoBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_shop_photo, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopPhotoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout ID selects which binding is looked up or created for the view.
    return (ActivityShopPhotoBinding)bind(bindingComponent, view, R.layout.activity_shop_photo);
  }
}
