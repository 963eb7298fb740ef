/*
 * Gives typed access to the SlidingTabLayout and ViewPager of activity_collect2 and creates the
 * binding. The inflate methods build a fresh view tree from the layout, and bind wraps an existing
 * view. The overloads without a component supply DataBindingUtil's default component and delegate
 * to the deprecated overloads that take it as an Object.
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

import com.elsadex.amt.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for activity_collect2, which has a tab layout and a view pager and no variables.
 */
public abstract class ActivityCollect2Binding extends ViewDataBinding {
  /**
   * The SlidingTabLayout with id activity_tab_layout.
   */
  @NonNull
  public final SlidingTabLayout activityTabLayout;

  /**
   * The ViewPager with id activity_view_pager.
   */
  @NonNull
  public final ViewPager activityViewPager;

  /**
   * The tab layout comes before the pager, and the subclass passes the mapped views in that order.
   */
  protected ActivityCollect2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout activityTabLayout,
      ViewPager activityViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTabLayout = activityTabLayout;
    this.activityViewPager = activityViewPager;
  }

  @NonNull
  public static ActivityCollect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters; when it is true, the
    // inflated view is also added to root.
    return ViewDataBinding.<ActivityCollect2Binding>inflateInternal(inflater, R.layout.activity_collect2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no parent layout parameters.
    return ViewDataBinding.<ActivityCollect2Binding>inflateInternal(inflater, R.layout.activity_collect2, null, false, component);
  }

  public static ActivityCollect2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollect2Binding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from activity_collect2 and casts it to this
    // type.
    return (ActivityCollect2Binding)bind(component, view, R.layout.activity_collect2);
  }
}
