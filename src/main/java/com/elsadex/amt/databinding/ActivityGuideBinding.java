/*
 * Exposes three views of R.layout.activity_guide as final fields: a ViewPager, a LinearLayout and
 * a TextView. It also provides static factories that inflate the layout or bind an existing view.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones, which call ViewDataBinding with the layout id. The concrete subclass supplies the resolved
 * views.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elsadex.amt.R;

/**
 * Binding for activity_guide: the guide pages, their dot indicator and the enter button; no variables.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager activityGuideViewpager;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final LinearLayout inLl;

  /**
   * Views arrive already resolved. The order here is alphabetical by field name, so the
   * LinearLayout comes last even though its slot in the subclass's table comes before the
   * TextView's.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager activityGuideViewpager,
      TextView btNext,
      LinearLayout inLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityGuideViewpager = activityGuideViewpager;
    this.btNext = btNext;
    this.inLl = inLl;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding the library returns for activity_guide to this type.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
