/*
 * Declares typed references to the views of the activity_forget layout: four EditTexts, two
 * ToggleButtons, an ImageView, two TextViews and five plain Views. It also holds a bindable
 * ForgetViewModel. Reading the model goes through getMModel. Setting it is left abstract, so the
 * subclass can mark it dirty and schedule a rebind. Factories without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated overloads, which give ViewDataBinding
 * the layout id.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsadex.amt.R;
import com.elsadex.amt.ui.login.model.ForgetViewModel;

public abstract class ActivityForgetBinding extends ViewDataBinding {
  @NonNull
  public final EditText againPasswordEt;

  @NonNull
  public final ToggleButton againPasswordIv;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final ToggleButton passworIv;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final ImageView phoneClearIv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView submit;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Whatever setMModel last stored, possibly null. The subclass reads it on every rebind and
   * inside each text listener, so a replaced model is picked up without re-attaching listeners.
   */
  @Bindable
  protected ForgetViewModel mMModel;

  /**
   * Only stores the views. _localFieldCount tells ViewDataBinding how many LiveData slots the
   * subclass registers, seven in ActivityForgetBindingImpl.
   */
  protected ActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText againPasswordEt, ToggleButton againPasswordIv, EditText codeEt, TextView codeTv,
      ToggleButton passworIv, EditText passwordEt, ImageView phoneClearIv, EditText phoneEt,
      TextView submit, View view1, View view2, View view3, View view4, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againPasswordEt = againPasswordEt;
    this.againPasswordIv = againPasswordIv;
    this.codeEt = codeEt;
    this.codeTv = codeTv;
    this.passworIv = passworIv;
    this.passwordEt = passwordEt;
    this.phoneClearIv = phoneClearIv;
    this.phoneEt = phoneEt;
    this.submit = submit;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. With null, the rebind
   * reads no LiveData, so codeTv and submit end up disabled.
   */
  public abstract void setMModel(@Nullable ForgetViewModel MModel);

  @Nullable
  public ForgetViewModel getMModel() {
    return mMModel;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. attachToRoot adds the inflated
    // view to root when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the root view itself.
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, null, false, component);
  }

  public static ActivityForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_forget inflation. The layout id selects
    // which binding ViewDataBinding builds for it.
    return (ActivityForgetBinding)bind(component, view, R.layout.activity_forget);
  }
}
