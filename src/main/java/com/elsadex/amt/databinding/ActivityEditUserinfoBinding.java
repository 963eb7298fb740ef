/*
 * Declares the typed view holder for the activity_edit_userinfo layout. It exposes final
 * references to thirty of its views, six of them EditText inputs, plus a bindable
 * EditUserInfoModel. Setting the model is left to a concrete subclass through the abstract
 * setMModel. The static inflate methods create the tree from R.layout.activity_edit_userinfo, and
 * the bind methods wrap a view already inflated from it. Both paths delegate to ViewDataBinding,
 * with the default binding component unless one is passed.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elsadex.amt.R;
import com.elsadex.amt.ui.me.model.EditUserInfoModel;

public abstract class ActivityEditUserinfoBinding extends ViewDataBinding {
  /**
   * The editable inputs are adEt, nicknameEt, noticeEt, qqEt, telEt and wxEt. The remaining fields
   * are TextViews, layouts, images and plain Views.
   */
  @NonNull
  public final EditText adEt;

  @NonNull
  public final TextView adTitleTv;

  @NonNull
  public final RelativeLayout adUrl;

  @NonNull
  public final TextView birthdayContentTv;

  /**
   * birthdayLine, mobileLine and sexLine are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View birthdayLine;

  @NonNull
  public final RelativeLayout birthdayRl;

  @NonNull
  public final TextView birthdayTitleTv;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final RoundedImageView headIv;

  @NonNull
  public final ConstraintLayout headRl;

  @NonNull
  public final TextView mobileContentTv;

  @NonNull
  public final View mobileLine;

  @NonNull
  public final RelativeLayout mobileRl;

  @NonNull
  public final TextView mobileTitleTv;

  @NonNull
  public final EditText nicknameEt;

  @NonNull
  public final TextView nicknameTitleTv;

  @NonNull
  public final EditText noticeEt;

  @NonNull
  public final TextView noticeNum;

  @NonNull
  public final RelativeLayout noticeRl;

  @NonNull
  public final TextView noticeTitleTv;

  @NonNull
  public final EditText qqEt;

  @NonNull
  public final TextView qqTitleTv;

  @NonNull
  public final TextView sexContentTv;

  @NonNull
  public final View sexLine;

  @NonNull
  public final RelativeLayout sexRl;

  @NonNull
  public final TextView sexTitleTv;

  @NonNull
  public final EditText telEt;

  @NonNull
  public final TextView telTv;

  @NonNull
  public final EditText wxEt;

  @NonNull
  public final TextView wxTitleTv;

  /**
   * Holds the model given to setMModel and returned by getMModel. It is null until one is set.
   */
  @Bindable
  protected EditUserInfoModel mMModel;

  /**
   * Parameters follow the fields in alphabetical order by name, and each is stored unchanged. Many
   * share a type (TextView, EditText, RelativeLayout, View), so passing two of them in the wrong
   * order would compile yet wire the wrong view.
   */
  protected ActivityEditUserinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText adEt, TextView adTitleTv, RelativeLayout adUrl,
      TextView birthdayContentTv, View birthdayLine, RelativeLayout birthdayRl,
      TextView birthdayTitleTv, ImageView clearIv, RoundedImageView headIv,
      ConstraintLayout headRl, TextView mobileContentTv, View mobileLine, RelativeLayout mobileRl,
      TextView mobileTitleTv, EditText nicknameEt, TextView nicknameTitleTv, EditText noticeEt,
      TextView noticeNum, RelativeLayout noticeRl, TextView noticeTitleTv, EditText qqEt,
      TextView qqTitleTv, TextView sexContentTv, View sexLine, RelativeLayout sexRl,
      TextView sexTitleTv, EditText telEt, TextView telTv, EditText wxEt, TextView wxTitleTv) {
    // _localFieldCount is passed through unchanged. It sizes the observed-field slots a subclass
    // can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.adEt = adEt;
    this.adTitleTv = adTitleTv;
    this.adUrl = adUrl;
    this.birthdayContentTv = birthdayContentTv;
    this.birthdayLine = birthdayLine;
    this.birthdayRl = birthdayRl;
    this.birthdayTitleTv = birthdayTitleTv;
    this.clearIv = clearIv;
    this.headIv = headIv;
    this.headRl = headRl;
    this.mobileContentTv = mobileContentTv;
    this.mobileLine = mobileLine;
    this.mobileRl = mobileRl;
    this.mobileTitleTv = mobileTitleTv;
    this.nicknameEt = nicknameEt;
    this.nicknameTitleTv = nicknameTitleTv;
    this.noticeEt = noticeEt;
    this.noticeNum = noticeNum;
    this.noticeRl = noticeRl;
    this.noticeTitleTv = noticeTitleTv;
    this.qqEt = qqEt;
    this.qqTitleTv = qqTitleTv;
    this.sexContentTv = sexContentTv;
    this.sexLine = sexLine;
    this.sexRl = sexRl;
    this.sexTitleTv = sexTitleTv;
    this.telEt = telEt;
    this.telTv = telTv;
    this.wxEt = wxEt;
    this.wxTitleTv = wxTitleTv;
  }

  /**
   * Implementations must keep the model in mMModel and trigger a rebind for bound views to reflect
   * it.
   */
  public abstract void setMModel(@Nullable EditUserInfoModel mModel);

  @Nullable
  public EditUserInfoModel getMModel() {
    return mMModel;
  }

  @NonNull
  public static ActivityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, matching the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_edit_userinfo and casts the result to this type. root may be null
    // when attachToRoot is false.
    return ViewDataBinding.<ActivityEditUserinfoBinding>inflateInternal(inflater, R.layout.activity_edit_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a container are not applied and the
    // view is unattached.
    return ViewDataBinding.<ActivityEditUserinfoBinding>inflateInternal(inflater, R.layout.activity_edit_userinfo, null, false, component);
  }

  public static ActivityEditUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityEditUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.activity_edit_userinfo, since the layout id selects the
    // binding class that is created.
    return (ActivityEditUserinfoBinding)bind(component, view, R.layout.activity_edit_userinfo);
  }
}
