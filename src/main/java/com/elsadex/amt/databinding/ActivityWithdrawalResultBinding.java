/*
 * Abstract binding for activity_withdrawal_result that holds four views as public final fields,
 * set once by the protected constructor. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id. They add DataBindingUtil's default
 * component when the caller passes none, and a null parent with no attaching when no parent is
 * passed. bind turns an already inflated tree of this layout into the binding, also falling back
 * to the default component.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsadex.amt.R;

/**
 * Base binding for activity_withdrawal_result, which has a result icon, two lines of text and a
 * button; no variables.
 */
public abstract class ActivityWithdrawalResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityWithdrawalResultHint;

  @NonNull
  public final ImageView activityWithdrawalResultLogo;

  @NonNull
  public final TextView activityWithdrawalResultWhy;

  @NonNull
  public final TextView publicBtnTv;

  /**
   * Parameters run alphabetically by field name, so the hint comes before the logo although the
   * logo takes slot 1 in the subclass; the caller must keep that pairing.
   */
  protected ActivityWithdrawalResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityWithdrawalResultHint, ImageView activityWithdrawalResultLogo,
      TextView activityWithdrawalResultWhy, TextView publicBtnTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWithdrawalResultHint = activityWithdrawalResultHint;
    this.activityWithdrawalResultLogo = activityWithdrawalResultLogo;
    this.activityWithdrawalResultWhy = activityWithdrawalResultWhy;
    this.publicBtnTv = publicBtnTv;
  }

  @NonNull
  public static ActivityWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Nullable root: with null, attachToRoot is ignored and the new tree is returned unparented.
    return ViewDataBinding.<ActivityWithdrawalResultBinding>inflateInternal(inflater, R.layout.activity_withdrawal_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalResultBinding>inflateInternal(inflater, R.layout.activity_withdrawal_result, null, false, component);
  }

  public static ActivityWithdrawalResultBinding bind(@NonNull View view) {
    // Same lookup with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalResultBinding bind(@NonNull View view, @Nullable Object component) {
    // bind throws if the view was not inflated from activity_withdrawal_result.
    return (ActivityWithdrawalResultBinding)bind(component, view, R.layout.activity_withdrawal_result);
  }
}
