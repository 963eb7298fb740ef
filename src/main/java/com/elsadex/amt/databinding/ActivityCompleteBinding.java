/*
 * Declares the typed view holder for the activity_complete layout. It keeps final references to
 * four of the layout's views and a bindable CompleteViewModel, and leaves setMModel to a concrete
 * subclass. The static inflate methods build the view tree from R.layout.activity_complete and
 * return the binding. The bind methods wrap a view that was already inflated from that layout.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elsadex.amt.R;
import com.elsadex.amt.ui.login.model.CompleteViewModel;

public abstract class ActivityCompleteBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView headIv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Holds the model last passed to setMModel. It is null until that call, and getMModel simply
   * returns it.
   */
  @Bindable
  protected CompleteViewModel mMModel;

  /**
   * Stores the view references exactly as given, with no null checks. The caller must pass them in
   * parameter order, because registerTv and titleTv share a type and swapping them would still
   * compile.
   */
  protected ActivityCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView headIv, EditText nameEt, TextView registerTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headIv = headIv;
    this.nameEt = nameEt;
    this.registerTv = registerTv;
    this.titleTv = titleTv;
  }

  /**
   * An implementation must store the model in mMModel and schedule a rebind, or the views will not
   * follow the new model.
   */
  public abstract void setMModel(@Nullable CompleteViewModel mModel);

  @Nullable
  public CompleteViewModel getMModel() {
    return mMModel;
  }

  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that pass none get the same result as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_complete and casts the result to this type. With a null root and
    // attachToRoot false, the new view is left unattached.
    return ViewDataBinding.<ActivityCompleteBinding>inflateInternal(inflater, R.layout.activity_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleteBinding>inflateInternal(inflater, R.layout.activity_complete, null, false, component);
  }

  public static ActivityCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from R.layout.activity_complete, since the
    // layout id decides which binding class is created for it.
    return (ActivityCompleteBinding)bind(component, view, R.layout.activity_complete);
  }
}
