/*
 * Declares the typed view holder for the activity_complete_merchant layout. It exposes final
 * references to a title, the nameEt input, nextTv and typeTv, plus a bindable
 * CompleteMerchantViewModel whose setter a subclass provides. The static inflate methods create
 * the tree from R.layout.activity_complete_merchant, and the bind methods wrap an existing view
 * from that layout. All of these delegate to ViewDataBinding.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsadex.amt.R;
import com.elsadex.amt.ui.login.model.CompleteMerchantViewModel;

public abstract class ActivityCompleteMerchantBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityEditNicknameTitle;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Set through setMModel and read back by getMModel. It stays null until a model is supplied.
   */
  @Bindable
  protected CompleteMerchantViewModel mMModel;

  /**
   * Views are stored as passed, without checks. Three of them are TextViews, so the caller's
   * argument order alone decides which field gets which view.
   */
  protected ActivityCompleteMerchantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityEditNicknameTitle, EditText nameEt, TextView nextTv,
      TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityEditNicknameTitle = activityEditNicknameTitle;
    this.nameEt = nameEt;
    this.nextTv = nextTv;
    this.typeTv = typeTv;
  }

  /**
   * Implementations are expected to store the model in mMModel and mark the binding dirty so the
   * name text and nextTv's state are recomputed.
   */
  public abstract void setMModel(@Nullable CompleteMerchantViewModel mModel);

  @Nullable
  public CompleteMerchantViewModel getMModel() {
    return mMModel;
  }

  @NonNull
  public static ActivityCompleteMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCompleteMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the inflated binding to this type. When attachToRoot is false, root only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityCompleteMerchantBinding>inflateInternal(inflater, R.layout.activity_complete_merchant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCompleteMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is unattached.
    return ViewDataBinding.<ActivityCompleteMerchantBinding>inflateInternal(inflater, R.layout.activity_complete_merchant, null, false, component);
  }

  public static ActivityCompleteMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCompleteMerchantBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from R.layout.activity_complete_merchant, because that layout
    // id selects the binding class.
    return (ActivityCompleteMerchantBinding)bind(component, view, R.layout.activity_complete_merchant);
  }
}
