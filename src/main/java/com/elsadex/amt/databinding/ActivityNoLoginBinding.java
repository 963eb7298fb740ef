/*
 * Gives typed access to the four views of the activity_no_login layout: an icon ImageView and
 * three TextViews. Callers either inflate the layout through one of the inflate overloads or wrap
 * an already inflated hierarchy with bind. Every path resolves to the same layout resource, and
 * the implementing subclass fills the final view fields once in its constructor. The layout
 * declares no variables, so these fields are the whole surface.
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

public abstract class ActivityNoLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView settingTv;

  @NonNull
  public final TextView title;

  /**
   * Only the implementing subclass calls this, after it has located the views. _localFieldCount is
   * the number of observed fields it tracks, and that subclass passes zero.
   */
  protected ActivityNoLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintTv, ImageView iconIv, TextView settingTv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintTv = hintTv;
    this.iconIv = iconIv;
    this.settingTv = settingTv;
    this.title = title;
  }

  @NonNull
  public static ActivityNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component. With attachToRoot true, the inflated
    // layout is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoLoginBinding>inflateInternal(inflater, R.layout.activity_no_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoLoginBinding>inflateInternal(inflater, R.layout.activity_no_login, null, false, component);
  }

  public static ActivityNoLoginBinding bind(@NonNull View view) {
    // Expects a view whose hierarchy came from activity_no_login; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoLoginBinding)bind(component, view, R.layout.activity_no_login);
  }
}
