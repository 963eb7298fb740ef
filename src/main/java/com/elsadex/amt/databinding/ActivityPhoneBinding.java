/*
 * Declares the typed view handles and the model slot for the activity_phone layout. There are
 * seventeen view fields: two EditTexts, a CheckBox, several TextViews and ImageViews, plain View
 * instances, a ConstraintLayout and a RoundedImageView. There is also one LoginViewModel variable.
 * The subclass supplies the views through the constructor in a fixed parameter order and
 * implements setMModel, which stores the model in mMModel and schedules a rebind; getMModel reads
 * the same field. The static inflate and bind overloads all resolve to the activity_phone resource
 * and return the subclass instance typed as this class.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.elsadex.amt.ui.login.model.LoginViewModel;

public abstract class ActivityPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountIv;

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
   * The subclass's setMModel assigns this field. It is null until a model is set, and both
   * executeBindings and the two inverse listeners read it at the moment they run.
   */
  @Bindable
  protected LoginViewModel mMModel;

  /**
   * Parameters are in alphabetical order by field name and must match the cast list in the
   * subclass constructor exactly. Swapping two views of the same type, such as two TextViews,
   * would still compile but would wire the wrong view.
   */
  protected ActivityPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountIv, TextView agreementTv, CheckBox cbCheck, ImageView clearIv, EditText codeEt,
      TextView codeTv, View codeV, View leftV, ConstraintLayout loginBg, TextView loginTv,
      TextView otherTv, EditText phoneEt, View phoneV, View rightV, RoundedImageView topIv,
      TextView topTv, ImageView wxIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountIv = accountIv;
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
    this.phoneV = phoneV;
    this.rightV = rightV;
    this.topIv = topIv;
    this.topTv = topTv;
    this.wxIv = wxIv;
  }

  /**
   * An implementation has to mark the model dirty and request a rebind as well, otherwise the
   * views would not pick up the new model's LiveData values.
   */
  public abstract void setMModel(@Nullable LoginViewModel mModel);

  @Nullable
  public LoginViewModel getMModel() {
    return mMModel;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the default binding component. attachToRoot decides whether the layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneBinding>inflateInternal(inflater, R.layout.activity_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, matching the single-argument form that delegates here.
    return ViewDataBinding.<ActivityPhoneBinding>inflateInternal(inflater, R.layout.activity_phone, null, false, component);
  }

  public static ActivityPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_phone for the cast to this type to hold.
    return (ActivityPhoneBinding)bind(component, view, R.layout.activity_phone);
  }
}
