/*
 * Abstract binding for the settings layout, R.layout.activity_setting. It exposes each view that
 * has an ID as a public final field, and a concrete subclass fills those fields through the
 * protected constructor. The static inflate methods create an instance from the layout, and the
 * bind methods attach one to a view that already exists. Every overload without a component
 * argument passes DataBindingUtil.getDefaultComponent(). The layout declares no binding variables.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsadex.amt.R;
import com.elsadex.amt.utils.SwitchButton;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutAnmaotongIv;

  @NonNull
  public final RelativeLayout aboutAnmaotongRl;

  @NonNull
  public final TextView aboutAnmaotongTv;

  @NonNull
  public final RelativeLayout activitySettingBindWx;

  @NonNull
  public final TextView activitySettingLoginOut;

  @NonNull
  public final TextView changePasswordIv;

  @NonNull
  public final RelativeLayout changePasswordRl;

  @NonNull
  public final TextView changePasswordTv;

  @NonNull
  public final TextView clearCacheIv;

  @NonNull
  public final RelativeLayout clearCacheRl;

  @NonNull
  public final TextView clearCacheTv;

  @NonNull
  public final TextView itemActivitySettingLeft;

  @NonNull
  public final TextView itemActivitySettingRight;

  @NonNull
  public final TextView logoutIv;

  @NonNull
  public final RelativeLayout logoutRl;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final SwitchButton sbMsgNotification;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final ImageView wxIv;

  /**
   * The parameter order is a contract with the subclass, which passes the views cast from fixed
   * array slots. _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutAnmaotongIv, RelativeLayout aboutAnmaotongRl, TextView aboutAnmaotongTv,
      RelativeLayout activitySettingBindWx, TextView activitySettingLoginOut,
      TextView changePasswordIv, RelativeLayout changePasswordRl, TextView changePasswordTv,
      TextView clearCacheIv, RelativeLayout clearCacheRl, TextView clearCacheTv,
      TextView itemActivitySettingLeft, TextView itemActivitySettingRight, TextView logoutIv,
      RelativeLayout logoutRl, TextView logoutTv, SwitchButton sbMsgNotification,
      TextView textview3, ImageView wxIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutAnmaotongIv = aboutAnmaotongIv;
    this.aboutAnmaotongRl = aboutAnmaotongRl;
    this.aboutAnmaotongTv = aboutAnmaotongTv;
    this.activitySettingBindWx = activitySettingBindWx;
    this.activitySettingLoginOut = activitySettingLoginOut;
    this.changePasswordIv = changePasswordIv;
    this.changePasswordRl = changePasswordRl;
    this.changePasswordTv = changePasswordTv;
    this.clearCacheIv = clearCacheIv;
    this.clearCacheRl = clearCacheRl;
    this.clearCacheTv = clearCacheTv;
    this.itemActivitySettingLeft = itemActivitySettingLeft;
    this.itemActivitySettingRight = itemActivitySettingRight;
    this.logoutIv = logoutIv;
    this.logoutRl = logoutRl;
    this.logoutTv = logoutTv;
    this.sbMsgNotification = sbMsgNotification;
    this.textview3 = textview3;
    this.wxIv = wxIv;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater rule: when it is true, the inflated root is added to
    // root. When it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_setting and returns the binding created for it.
    // The cast relies on that layout mapping to this type.
    return (ActivitySettingBinding)ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the returned root unattached; the caller must
    // add it to a view hierarchy.
    return (ActivitySettingBinding)ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from activity_setting, with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passing R.layout.activity_setting makes the lookup produce this layout's binding, which the
    // cast then expects.
    return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
  }
}
