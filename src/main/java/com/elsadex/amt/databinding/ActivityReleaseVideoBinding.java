/*
 * Declares typed references to the release-video layout's views, the ReleaseVideoViewModel
 * variable and static factories that inflate or bind that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate
 * or bind R.layout.activity_release_video through the base class. A subclass fills the view fields
 * through the protected constructor and implements setMModel.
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
import com.elsadex.amt.ui.video.model.ReleaseVideoViewModel;

public abstract class ActivityReleaseVideoBinding extends ViewDataBinding {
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
    public final EditText activityReleaseTrendEt;
    @NonNull
    public final TextView activityReleaseTrendNum;
    @NonNull
    public final RecyclerView activityReleaseTrendRv;
    @NonNull
    public final TextView cancelLeftTv;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TagContainerLayout recommendTag;
    /**
     * Holds the current model for getMModel. Only a subclass's setMModel writes it, and it is null
     * until then.
     */
    @Bindable
    protected ReleaseVideoViewModel mMModel;
    /**
     * _localFieldCount goes to the base class as the number of observable fields a subclass
     * tracks. The views are stored in the same order they are passed.
     */
    protected ActivityReleaseVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout actionBar
        , TextView actionBarRightTv
        , TextView actionBarTitleTv
        , TextView activityReleaseTrendAddress
        , LinearLayout activityReleaseTrendAddressLl
        , ImageView activityReleaseTrendDelete
        , EditText activityReleaseTrendEt
        , TextView activityReleaseTrendNum
        , RecyclerView activityReleaseTrendRv
        , TextView cancelLeftTv
        , View divider
        , LinearLayout llContainer
        , TagContainerLayout recommendTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.actionBarRightTv = actionBarRightTv;
        this.actionBarTitleTv = actionBarTitleTv;
        this.activityReleaseTrendAddress = activityReleaseTrendAddress;
        this.activityReleaseTrendAddressLl = activityReleaseTrendAddressLl;
        this.activityReleaseTrendDelete = activityReleaseTrendDelete;
        this.activityReleaseTrendEt = activityReleaseTrendEt;
        this.activityReleaseTrendNum = activityReleaseTrendNum;
        this.activityReleaseTrendRv = activityReleaseTrendRv;
        this.cancelLeftTv = cancelLeftTv;
        this.divider = divider;
        this.llContainer = llContainer;
        this.recommendTag = recommendTag;
    }
    /**
     * Implementations store the model and schedule a rebind. A null model is allowed.
     */
    public abstract void setMModel(@Nullable ReleaseVideoViewModel Model);
    @Nullable
    public ReleaseVideoViewModel getMModel() {
        return mMModel;
    }
    @NonNull
    public static ActivityReleaseVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReleaseVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. With false, root is used
        // only for layout parameters.
        return ViewDataBinding.<ActivityReleaseVideoBinding>inflateInternal(inflater, R.layout.activity_release_video, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReleaseVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReleaseVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and has no parent
        // layout parameters.
        return ViewDataBinding.<ActivityReleaseVideoBinding>inflateInternal(inflater, R.layout.activity_release_video, null, false, component);
    }
    @NonNull
    public static ActivityReleaseVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReleaseVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_release_video layout, since the result is
        // cast to this binding type.
        return (ActivityReleaseVideoBinding)bind(component, view, R.layout.activity_release_video);
    }
}
