/*
 * Holds the fifteen id-bound views of R.layout.activity_main as final fields: a FrameLayout, five
 * RelativeLayouts, four ImageView and TextView pairs numbered 1 to 4, and one separate TextView.
 * Static factories inflate the layout or attach to a view already inflated from it. The factories
 * without a component add DataBindingUtil's default component and reach the library with the
 * layout id. A concrete subclass resolves the views and passes them to the constructor, so each
 * field is set once and never reassigned.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsadex.amt.R;

/**
 * Binding for activity_main: the fragment container and the bottom tab bar with its unread badge;
 * no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityMainAddRl;

  @NonNull
  public final RelativeLayout activityMainMineRl;

  @NonNull
  public final TextView activityMainOrderRed;

  @NonNull
  public final RelativeLayout activityMainOrderRl;

  @NonNull
  public final RelativeLayout activityMainShareAppointmentRl;

  @NonNull
  public final RelativeLayout activityMainShareMatchmakerRl;

  @NonNull
  public final FrameLayout mainFl;

  @NonNull
  public final ImageView titletab1Iv;

  @NonNull
  public final TextView titletab1Tv;

  @NonNull
  public final ImageView titletab2Iv;

  @NonNull
  public final TextView titletab2Tv;

  @NonNull
  public final ImageView titletab3Iv;

  @NonNull
  public final TextView titletab3Tv;

  @NonNull
  public final ImageView titletab4Iv;

  @NonNull
  public final TextView titletab4Tv;

  /**
   * The fifteen view parameters come in alphabetical field order. Several share a type, TextView
   * or ImageView, so a caller that swaps two still compiles while the fields point at the wrong
   * views.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityMainAddRl,
      RelativeLayout activityMainMineRl,
      TextView activityMainOrderRed,
      RelativeLayout activityMainOrderRl,
      RelativeLayout activityMainShareAppointmentRl,
      RelativeLayout activityMainShareMatchmakerRl,
      FrameLayout mainFl,
      ImageView titletab1Iv,
      TextView titletab1Tv,
      ImageView titletab2Iv,
      TextView titletab2Tv,
      ImageView titletab3Iv,
      TextView titletab3Tv,
      ImageView titletab4Iv,
      TextView titletab4Tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainAddRl = activityMainAddRl;
    this.activityMainMineRl = activityMainMineRl;
    this.activityMainOrderRed = activityMainOrderRed;
    this.activityMainOrderRl = activityMainOrderRl;
    this.activityMainShareAppointmentRl = activityMainShareAppointmentRl;
    this.activityMainShareMatchmakerRl = activityMainShareMatchmakerRl;
    this.mainFl = mainFl;
    this.titletab1Iv = titletab1Iv;
    this.titletab1Tv = titletab1Tv;
    this.titletab2Iv = titletab2Iv;
    this.titletab2Tv = titletab2Tv;
    this.titletab3Iv = titletab3Iv;
    this.titletab3Tv = titletab3Tv;
    this.titletab4Iv = titletab4Iv;
    this.titletab4Tv = titletab4Tv;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with DataBindingUtil's default component, so callers
    // without a custom component use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view is created detached and no
    // container supplies its layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps the layout id to the concrete binding; the cast gives callers this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
