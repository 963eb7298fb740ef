/*
 * Abstract binding for R.layout.activity_show that exposes a SlidingTabLayout and a ViewPager as
 * public final fields. A concrete subclass supplies both through the protected constructor. The
 * static inflate methods create an instance from the layout, and the bind methods attach one to a
 * view that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The layout declares no variables, so the binding only
 * gives access to views.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.elsadex.amt.R;

public abstract class ActivityShowBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout activityTabLayout;

  @NonNull
  public final ViewPager activityViewPager;

  /**
   * The views arrive in the order activityTabLayout, then activityViewPager. A subclass must pass
   * them in that order.
   */
  protected ActivityShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout activityTabLayout, ViewPager activityViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTabLayout = activityTabLayout;
    this.activityViewPager = activityViewPager;
  }

  @NonNull
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast depends on R.layout.activity_show mapping to this binding type.
    return (ActivityShowBinding)ViewDataBinding.<ActivityShowBinding>inflateInternal(inflater, R.layout.activity_show, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // to a hierarchy.
    return (ActivityShowBinding)ViewDataBinding.<ActivityShowBinding>inflateInternal(inflater, R.layout.activity_show, null, false, bindingComponent);
  }

  public static ActivityShowBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_show, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout ID selects which binding is looked up or created for the view.
    return (ActivityShowBinding)bind(bindingComponent, view, R.layout.activity_show);
  }
}
