/*
 * Gives typed access to the activity_zone layout: three final view fields for the tab strip,
 * filter icon and view pager, plus static factories that either inflate the layout or wrap a view
 * already inflated from it. Every inflate and bind overload funnels into a form that takes a
 * binding component. The shorter forms pass DataBindingUtil's default component, so both paths
 * produce the same generated binding.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elsadex.amt.R;

/**
 * Base binding for activity_zone, which has a material tab strip with a filter icon over a view
 * pager; no variables.
 */
public abstract class ActivityZoneBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout activityTypeLayout;

  @NonNull
  public final ImageView filterIv;

  @NonNull
  public final ViewPager vp;

  protected ActivityZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout activityTypeLayout, ImageView filterIv, ViewPager vp) {
    // The base state must be set up first; the three views are then fixed as finals, taken from
    // the slots the subclass resolves, and never change for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTypeLayout = activityTypeLayout;
    this.filterIv = filterIv;
    this.vp = vp;
  }

  @NonNull
  public static ActivityZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library builds the binding class that matches this layout id; root supplies layout
    // params, and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityZoneBinding>inflateInternal(inflater, R.layout.activity_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityZoneBinding>inflateInternal(inflater, R.layout.activity_zone, null, false, component);
  }

  public static ActivityZoneBinding bind(@NonNull View view) {
    // Same default component as the inflate forms, so a bound view and an inflated one get the
    // same setup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // bind throws if the view was not inflated from activity_zone.
    return (ActivityZoneBinding)bind(component, view, R.layout.activity_zone);
  }
}
