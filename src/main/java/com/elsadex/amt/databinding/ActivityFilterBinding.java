/*
 * Holds typed references to the four views of the activity_filter layout: two RecyclerViews and
 * two TextViews. Static factories either inflate that layout or bind a view already inflated from
 * it. Each factory without a component argument passes DataBindingUtil.getDefaultComponent() to
 * its deprecated overload, and that overload hands the layout id to ViewDataBinding.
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

public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityIndustryChildRv;

  @NonNull
  public final RecyclerView activityIndustryParentRv;

  @NonNull
  public final TextView comfirm;

  @NonNull
  public final TextView reset;

  /**
   * Only stores views that the subclass has already located. _localFieldCount tells
   * ViewDataBinding how many observed fields the subclass tracks.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activityIndustryChildRv, RecyclerView activityIndustryParentRv,
      TextView comfirm, TextView reset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIndustryChildRv = activityIndustryChildRv;
    this.activityIndustryParentRv = activityIndustryParentRv;
    this.comfirm = comfirm;
    this.reset = reset;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as calling the four-argument form with the default component, so callers that
    // never set a component can use this one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With a null root and false, the
    // layout is inflated on its own.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no parent layout params are applied to the root.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  public static ActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view. The cast assumes view
    // is the root of an activity_filter inflation.
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
