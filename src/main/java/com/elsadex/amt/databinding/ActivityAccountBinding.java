/*
 * Abstract binding for the activity_account layout: it holds a final reference to each view the
 * screen uses and the bindable LoginViewModel, while the subclass supplies setMModel and the
 * expression logic. Every static inflate and bind method funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_account, passing the default
 * binding component when none is given. Callers get back the concrete implementation the
 * data-binding runtime picks for that layout.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elsadex.amt.R;
import com.elsadex.amt.ui.login.model.LoginViewModel;

public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBarBack;

  @NonNull
  public final ToggleButton againPasswordIv;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final View codeV;

  @NonNull
  public final View leftV;

  @NonNull
  public final ConstraintLayout loginBg;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView otherTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneIv;

  @NonNull
  public final View phoneV;

  @NonNull
  public final View rightV;

  @NonNull
  public final RoundedImageView topIv;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final ImageView wxIv;

  /**
   * Backing field for the model variable, read by getMModel and by the subclass when it evaluates
   * bindings and click callbacks.
   */
  @Bindable
  protected LoginViewModel mMModel;

  /**
   * The view arguments arrive already looked up by the subclass, in field order; the local field
   * count tells the base class how many observable sources it may register.
   */
  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionBarBack, ToggleButton againPasswordIv, TextView agreementTv,
      CheckBox cbCheck, ImageView clearIv, EditText codeEt, TextView codeTv, View codeV,
      View leftV, ConstraintLayout loginBg, TextView loginTv, TextView otherTv, EditText phoneEt,
      TextView phoneIv, View phoneV, View rightV, RoundedImageView topIv, TextView topTv,
      ImageView wxIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBack = actionBarBack;
    this.againPasswordIv = againPasswordIv;
    this.agreementTv = agreementTv;
    this.cbCheck = cbCheck;
    this.clearIv = clearIv;
    this.codeEt = codeEt;
    this.codeTv = codeTv;
    this.codeV = codeV;
    this.leftV = leftV;
    this.loginBg = loginBg;
    this.loginTv = loginTv;
    this.otherTv = otherTv;
    this.phoneEt = phoneEt;
    this.phoneIv = phoneIv;
    this.phoneV = phoneV;
    this.rightV = rightV;
    this.topIv = topIv;
    this.topTv = topTv;
    this.wxIv = wxIv;
  }

  /**
   * The implementation stores the model and marks bindings dirty so the screen refreshes on the
   * next pass.
   */
  public abstract void setMModel(@Nullable LoginViewModel mModel);

  @Nullable
  public LoginViewModel getMModel() {
    return mMModel;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need no component argument; attachToRoot keeps its
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the returned root has no parent and no
    // parent-supplied layout params.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_account; the cast assumes the view came from
    // that layout.
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
