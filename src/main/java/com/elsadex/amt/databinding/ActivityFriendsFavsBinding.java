/*
 * Exposes the SlidingTabLayout and ViewPager of the activity_friends_favs layout. Static factories
 * either inflate that layout or bind a view already inflated from it. Factories without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated overloads,
 * which give ViewDataBinding the layout id.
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

public abstract class ActivityFriendsFavsBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout activityTabLayout;

  @NonNull
  public final ViewPager activityViewPager;

  /**
   * Only stores the two views. _localFieldCount tells ViewDataBinding how many observed fields the
   * subclass tracks.
   */
  protected ActivityFriendsFavsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout activityTabLayout, ViewPager activityViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTabLayout = activityTabLayout;
    this.activityViewPager = activityViewPager;
  }

  @NonNull
  public static ActivityFriendsFavsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. With attachToRoot true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFriendsFavsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendsFavsBinding>inflateInternal(inflater, R.layout.activity_friends_favs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendsFavsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFriendsFavsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no parent layout params are applied.
    return ViewDataBinding.<ActivityFriendsFavsBinding>inflateInternal(inflater, R.layout.activity_friends_favs, null, false, component);
  }

  public static ActivityFriendsFavsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendsFavsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_friends_favs inflation, and the layout id
    // selects which binding is built for it.
    return (ActivityFriendsFavsBinding)bind(component, view, R.layout.activity_friends_favs);
  }
}
