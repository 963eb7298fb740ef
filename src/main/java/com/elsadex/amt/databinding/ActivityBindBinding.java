/*
 * Holds typed references to the views of the activity_bind layout and to the bound BindViewModel,
 * and supplies static factories that inflate or bind that layout through ViewDataBinding. Each
 * inflate and bind overload without a component argument passes DataBindingUtil's default
 * component to the overload that takes one. That overload hands R.layout.activity_bind to
 * inflateInternal or bind. ActivityBindBindingImpl fills the view fields through this constructor
 * and implements setMModel.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elsadex.amt.R;
import com.elsadex.amt.ui.login.model.BindViewModel;

public abstract class ActivityBindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final View codeV;

  @NonNull
  public final ConstraintLayout loginBg;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final View phoneV;

  @NonNull
  public final RoundedImageView topIv;

  @NonNull
  public final TextView topTv;

  /**
   * Set by setMModel in the subclass and returned by getMModel; it stays null until a model is
   * set, and the bind code treats null as an empty model.
   */
  @Bindable
  protected BindViewModel mMModel;

  protected ActivityBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearIv, EditText codeEt, TextView codeTv, View codeV, ConstraintLayout loginBg,
      TextView loginTv, EditText phoneEt, View phoneV, RoundedImageView topIv, TextView topTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearIv = clearIv;
    this.codeEt = codeEt;
    this.codeTv = codeTv;
    this.codeV = codeV;
    this.loginBg = loginBg;
    this.loginTv = loginTv;
    this.phoneEt = phoneEt;
    this.phoneV = phoneV;
    this.topIv = topIv;
    this.topTv = topTv;
  }

  /**
   * The implementation stores the model, marks it as replaced and requests a rebind so every view
   * rereads the model's LiveData fields.
   */
  public abstract void setMModel(@Nullable BindViewModel mModel);

  @Nullable
  public BindViewModel getMModel() {
    return mMModel;
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_bind, adds it to root only when attachToRoot is true, and
    // returns the binding tied to the new view tree.
    return ViewDataBinding.<ActivityBindBinding>inflateInternal(inflater, R.layout.activity_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated tree is never attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityBindBinding>inflateInternal(inflater, R.layout.activity_bind, null, false, component);
  }

  public static ActivityBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_bind layout, since bind picks the
    // binding type from the layout id.
    return (ActivityBindBinding)bind(component, view, R.layout.activity_bind);
  }
}
