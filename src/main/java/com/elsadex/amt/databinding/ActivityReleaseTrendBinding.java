/*
 * Gives typed access to the views of activity_release_trend and holds one bindable
 * ReleaseTrendViewModel. The factories inflate or bind the layout through ViewDataBinding with
 * R.layout.activity_release_trend, and ViewDataBinding creates the concrete subclass. That
 * subclass passes 34 located views to the constructor, which stores each in a final field. The
 * model is stored only through setMModel, which a subclass implements, and is read back with
 * getMModel.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;

import com.elsadex.amt.R;
import com.elsadex.amt.ui.home.model.ReleaseTrendViewModel;

public abstract class ActivityReleaseTrendBinding extends ViewDataBinding {

  @Bindable
  protected ReleaseTrendViewModel mMModel;

  /**
   * The action bar group: a RelativeLayout container with title and right-hand TextViews.
   */
  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final TextView actionBarRightTv;

  @NonNull
  public final TextView actionBarTitleTv;

  /**
   * Tag container view from the androidtagview library; it is the only non-framework, non-AndroidX
   * view type in this binding.
   */
  @NonNull
  public final TagContainerLayout activityMylabelTag;

  @NonNull
  public final TextView activityReleaseTrendAddress;

  @NonNull
  public final LinearLayout activityReleaseTrendAddressLl;

  @NonNull
  public final ImageView activityReleaseTrendDelete;

  /**
   * The only EditText in the layout, so free text typed on this screen is read from this field.
   */
  @NonNull
  public final EditText activityReleaseTrendEt;

  @NonNull
  public final TextView activityReleaseTrendNum;

  /**
   * The only RecyclerView here; any list content on this screen is shown through it.
   */
  @NonNull
  public final RecyclerView activityReleaseTrendRv;

  @NonNull
  public final TextView brandContentTv;

  /**
   * brandLine, tagLine, zoneLine, divider and divider2 are typed as plain View, so they carry no
   * widget-specific methods.
   */
  @NonNull
  public final View brandLine;

  /**
   * brand, category, tag and zone each pair a RelativeLayout row with its TextViews, which makes
   * each row one unit for visibility or click handling.
   */
  @NonNull
  public final RelativeLayout brandRl;

  @NonNull
  public final TextView brandTitleTv;

  @NonNull
  public final TextView cancelLeftTv;

  @NonNull
  public final TextView categoryContentTv;

  @NonNull
  public final RelativeLayout categoryRl;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView numTv;

  /**
   * Together with activityReleaseTrendDelete, one of the two ImageViews in this binding.
   */
  @NonNull
  public final ImageView rightArrowIv;

  @NonNull
  public final TextView specialAreaTo;

  @NonNull
  public final TextView specialAreaTv;

  @NonNull
  public final TextView tagContentTv;

  @NonNull
  public final View tagLine;

  @NonNull
  public final RelativeLayout tagRl;

  @NonNull
  public final TextView tagTitleTv;

  @NonNull
  public final LinearLayout timeTrendLl;

  @NonNull
  public final TextView zoneContentTv;

  @NonNull
  public final View zoneLine;

  @NonNull
  public final RelativeLayout zoneRl;

  @NonNull
  public final TextView zoneTitleTv;

  /**
   * The argument order must match the subclass call exactly. Several neighbouring parameters share
   * a type, such as the TextViews or the plain Views, so a swapped pair would compile but put the
   * wrong view in the field.
   */
  protected ActivityReleaseTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionBar, TextView actionBarRightTv, TextView actionBarTitleTv,
      TagContainerLayout activityMylabelTag, TextView activityReleaseTrendAddress,
      LinearLayout activityReleaseTrendAddressLl, ImageView activityReleaseTrendDelete,
      EditText activityReleaseTrendEt, TextView activityReleaseTrendNum,
      RecyclerView activityReleaseTrendRv, TextView brandContentTv, View brandLine,
      RelativeLayout brandRl, TextView brandTitleTv, TextView cancelLeftTv,
      TextView categoryContentTv, RelativeLayout categoryRl, TextView categoryTv, View divider,
      View divider2, LinearLayout llContainer, TextView numTv, ImageView rightArrowIv,
      TextView specialAreaTo, TextView specialAreaTv, TextView tagContentTv, View tagLine,
      RelativeLayout tagRl, TextView tagTitleTv, LinearLayout timeTrendLl,
      TextView zoneContentTv, View zoneLine, RelativeLayout zoneRl, TextView zoneTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionBarRightTv = actionBarRightTv;
    this.actionBarTitleTv = actionBarTitleTv;
    this.activityMylabelTag = activityMylabelTag;
    this.activityReleaseTrendAddress = activityReleaseTrendAddress;
    this.activityReleaseTrendAddressLl = activityReleaseTrendAddressLl;
    this.activityReleaseTrendDelete = activityReleaseTrendDelete;
    this.activityReleaseTrendEt = activityReleaseTrendEt;
    this.activityReleaseTrendNum = activityReleaseTrendNum;
    this.activityReleaseTrendRv = activityReleaseTrendRv;
    this.brandContentTv = brandContentTv;
    this.brandLine = brandLine;
    this.brandRl = brandRl;
    this.brandTitleTv = brandTitleTv;
    this.cancelLeftTv = cancelLeftTv;
    this.categoryContentTv = categoryContentTv;
    this.categoryRl = categoryRl;
    this.categoryTv = categoryTv;
    this.divider = divider;
    this.divider2 = divider2;
    this.llContainer = llContainer;
    this.numTv = numTv;
    this.rightArrowIv = rightArrowIv;
    this.specialAreaTo = specialAreaTo;
    this.specialAreaTv = specialAreaTv;
    this.tagContentTv = tagContentTv;
    this.tagLine = tagLine;
    this.tagRl = tagRl;
    this.tagTitleTv = tagTitleTv;
    this.timeTrendLl = timeTrendLl;
    this.zoneContentTv = zoneContentTv;
    this.zoneLine = zoneLine;
    this.zoneRl = zoneRl;
    this.zoneTitleTv = zoneTitleTv;
  }

  /**
   * Declared abstract, so storing the model and scheduling any rebind belong to the concrete
   * subclass.
   */
  public abstract void setMModel(@Nullable ReleaseTrendViewModel mModel);

  /**
   * Returns the stored model, which may be null before setMModel runs.
   */
  @Nullable
  public ReleaseTrendViewModel getMModel() {
    return mMModel;
  }

  /**
   * The default component may be null if none was registered with DataBindingUtil. attachToRoot
   * true adds the inflated tree to root; false uses root only for layout params.
   */
  @NonNull
  public static ActivityReleaseTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseTrendBinding>inflateInternal(inflater, R.layout.activity_release_trend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, so the caller places the returned root.
   */
  @NonNull
  @Deprecated
  public static ActivityReleaseTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseTrendBinding>inflateInternal(inflater, R.layout.activity_release_trend, null, false, component);
  }

  public static ActivityReleaseTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_release_trend tree, because bind resolves the layout
   * by that id and the result is cast to this type.
   */
  @Deprecated
  public static ActivityReleaseTrendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReleaseTrendBinding)bind(component, view, R.layout.activity_release_trend);
  }
}
