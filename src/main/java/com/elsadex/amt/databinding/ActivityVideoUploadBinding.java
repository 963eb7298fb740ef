/*
 * Declares the typed view handles and the one binding variable for the video upload layout, plus
 * static factories that inflate or wrap that layout. Views arrive through the constructor from the
 * implementing subclass, which casts them out of the mapped array in field order. The variable is
 * an upload view model held in mMModel. The subclass implements setMModel to store it, mark the
 * binding dirty and schedule a rebind, and getMModel reads it back.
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

import co.lujun.androidtagview.TagContainerLayout;

import com.elsadex.amt.R;
import com.elsadex.amt.ui.video.model.UploadVideoViewModel;
import com.elsadex.amt.view.UploadView;
import com.elsadex.amt.view.listvideo.ListVideoView;

@SuppressWarnings("unchecked")
public abstract class ActivityVideoUploadBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final TextView actionBarRightTv;

  @NonNull
  public final TextView actionBarTitleTv;

  @NonNull
  public final TextView activityReleaseTrendAddress;

  @NonNull
  public final LinearLayout activityReleaseTrendAddressLl;

  @NonNull
  public final ImageView activityReleaseTrendDelete;

  @NonNull
  public final TextView cancelLeftTv;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TagContainerLayout recommendTag;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final UploadView uploadView;

  @NonNull
  public final RelativeLayout videoRl;

  @NonNull
  public final ListVideoView videoView;

  /**
   * Written only by the subclass's setMModel. It is null until a model is set, and the generated
   * code null-checks it before reading mInput.
   */
  @Bindable
  protected UploadVideoViewModel mMModel;

  /**
   * The subclass passes 1 for _localFieldCount, reserving one observed slot for the model's mInput
   * live data.
   */
  protected ActivityVideoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionBar, TextView actionBarRightTv, TextView actionBarTitleTv,
      TextView activityReleaseTrendAddress, LinearLayout activityReleaseTrendAddressLl,
      ImageView activityReleaseTrendDelete, TextView cancelLeftTv, EditText edittext,
      TextView hintTv, TextView numTv, TextView progressTv, TagContainerLayout recommendTag,
      RelativeLayout rl, UploadView uploadView, RelativeLayout videoRl, ListVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionBarRightTv = actionBarRightTv;
    this.actionBarTitleTv = actionBarTitleTv;
    this.activityReleaseTrendAddress = activityReleaseTrendAddress;
    this.activityReleaseTrendAddressLl = activityReleaseTrendAddressLl;
    this.activityReleaseTrendDelete = activityReleaseTrendDelete;
    this.cancelLeftTv = cancelLeftTv;
    this.edittext = edittext;
    this.hintTv = hintTv;
    this.numTv = numTv;
    this.progressTv = progressTv;
    this.recommendTag = recommendTag;
    this.rl = rl;
    this.uploadView = uploadView;
    this.videoRl = videoRl;
    this.videoView = videoView;
  }

  /**
   * Null is accepted; on the next rebind the binding stops observing the old model's mInput and
   * empties the edit text.
   */
  public abstract void setMModel(@Nullable UploadVideoViewModel MModel);

  @Nullable
  public UploadVideoViewModel getMModel() {
    // Returns the last value passed to setMModel, which may be null.
    return mMModel;
  }

  @NonNull
  public static ActivityVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the shared default component; with attachToRoot false the parent only
    // supplies layout params for the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id lets inflateInternal pick the concrete upload binding.
    return ViewDataBinding.<ActivityVideoUploadBinding>inflateInternal(inflater, R.layout.activity_video_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's declared layout params are not applied until the view is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoUploadBinding>inflateInternal(inflater, R.layout.activity_video_upload, null, false, component);
  }

  public static ActivityVideoUploadBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from the upload layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being this class's implementation.
    return (ActivityVideoUploadBinding)bind(component, view, R.layout.activity_video_upload);
  }
}
