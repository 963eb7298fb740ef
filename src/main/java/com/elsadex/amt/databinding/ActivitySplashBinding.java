/*
 * Exposes activity_splash's icon ImageView and skip TextView, and holds the SplashViewModel that
 * the bound expressions read. The model lives in mMModel. setMModel is abstract so that
 * ActivitySplashBindingImpl can store the model, mark it dirty and request a rebind; getMModel
 * just returns the field. The static inflate and bind methods take either DataBindingUtil's
 * default component or an explicit one, then inflate or bind R.layout.activity_splash.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsadex.amt.R;
import com.elsadex.amt.ui.ad.model.SplashViewModel;

/**
 * Binding for activity_splash: the start image and the skip button, whose text is the model's
 * countdown (mModel.mTime).
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activitySplashIcon;

  @NonNull
  public final TextView skip;

  @Bindable
  protected SplashViewModel mMModel;

  /**
   * ActivitySplashBindingImpl passes a _localFieldCount of 1 for the LiveData it observes.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activitySplashIcon, TextView skip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySplashIcon = activitySplashIcon;
    this.skip = skip;
  }

  public abstract void setMModel(@Nullable SplashViewModel mModel);

  @Nullable
  public SplashViewModel getMModel() {
    // Returns null until a model is set.
    return mMModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree stays out of root, which only supplies layout parameters.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_splash layout for the cast to hold.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
