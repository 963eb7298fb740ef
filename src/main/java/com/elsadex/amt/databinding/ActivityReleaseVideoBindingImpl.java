/*
 * Binds the release-video screen's views to a ReleaseVideoViewModel, syncing the EditText with the
 * model's mInput LiveData in both directions. A view tree of 15 slots is mapped once in the
 * constructor. Later model swaps and mInput changes mark dirty bits and request a rebind.
 * executeBindings consumes the bits, re-observes mInput and writes its text to the EditText. On
 * the first full pass it also attaches the listener that copies typed text back into mInput. Reads
 * and writes of mDirtyFlags are guarded by synchronized(this).
 */
package com.elsadex.amt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsadex.amt.R;

public class ActivityReleaseVideoBindingImpl extends ActivityReleaseVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Covers slots 3 to 14, one per referenced view. The EditText, root and RelativeLayout
        // fill slots 0 to 2 and are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.ll_container, 4);
        sViewsWithIds.put(R.id.action_bar, 5);
        sViewsWithIds.put(R.id.cancelLeftTv, 6);
        sViewsWithIds.put(R.id.action_bar_title_tv, 7);
        sViewsWithIds.put(R.id.action_bar_right_tv, 8);
        sViewsWithIds.put(R.id.activity_release_trend_rv, 9);
        sViewsWithIds.put(R.id.activity_release_trend_num, 10);
        sViewsWithIds.put(R.id.activity_release_trend_address_ll, 11);
        sViewsWithIds.put(R.id.activity_release_trend_address, 12);
        sViewsWithIds.put(R.id.activity_release_trend_delete, 13);
        sViewsWithIds.put(R.id.recommend_tag, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    private InverseBindingListener activityReleaseTrendEtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText's current text into mModel.mInput on each edit. The edit is skipped
        // when there is no model yet or its mInput is null.
        @Override
        public void onChange() {
            // Inverse of mModel.mInput.getValue()
            //         is mModel.mInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(activityReleaseTrendEt);
            // localize variables for thread safety
            // mModel.mInput != null
            boolean viewModelMModelMInputJavaLangObjectNull = false;
            // mModel != null
            boolean viewModelMModelJavaLangObjectNull = false;
            // mModel.mInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMModelMInput = null;
            // mModel
            com.elsadex.amt.ui.video.model.ReleaseVideoViewModel viewModel = mMModel;


            viewModelMModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMModelJavaLangObjectNull) {


                viewModelMModelMInput = viewModel.mInput;

                viewModelMModelMInputJavaLangObjectNull = (viewModelMModelMInput) != (null);
                if (viewModelMModelMInputJavaLangObjectNull) {


                    viewModelMModelMInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit 0x1 marks an mInput change, 0x2 a new model, and 0x4 a full rebind. The -1 start value
     * keeps hasPendingBindings true until invalidateAll resets it to 0x4.
     */
    private long mDirtyFlags = -1;
    public ActivityReleaseVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 matches the highest slot index, 14, plus one. No included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the mInput LiveData at slot 0. The slot numbers cast here
        // must agree with sViewsWithIds and with the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (co.lujun.androidtagview.TagContainerLayout) bindings[14]
            );
        this.activityReleaseTrendEt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A bare 0x4 suffices because every check in executeBindings masks with a value
                // containing 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the mModel variable, is accepted. For other ids the method returns false and
        // changes nothing.
        if (1 == variableId) {
            setMModel((com.elsadex.amt.ui.video.model.ReleaseVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable com.elsadex.amt.ui.video.model.ReleaseVideoViewModel Model) {
        // The model is stored before the dirty bit is set and the rebind is requested, so the next
        // pass sees it. Passing null empties the EditText and stops observing mInput.
        this.mMModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // binding id of mModel
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; its registration is refreshed in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelMInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A true result makes the base class schedule a rebind, in which the 0x1 bit leads to
     * re-reading mInput.
     */
    private boolean onChangeMModelMInput(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMInput, int fieldId) {
        // 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing the flags under the lock means updates made during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelMInputGetValue = null;
        // mModel
        com.elsadex.amt.ui.video.model.ReleaseVideoViewModel viewModel = mMModel;
        // mModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mModel.mInput
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMModelMInput = null;

        // Any of the three bits triggers a re-read. For example, an mInput change sets 0x1, and
        // 0x1 & 0x7 is 1.
        if ((dirtyFlags & 0x7L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMModelMInput = viewModel.mInput;
            }
            // Pointing slot 0 at the current mInput, or at null, detaches any LiveData from a
            // previous model.
            updateLiveDataRegistration(0, viewModelMModelMInput);


            if (viewModelMModelMInput != null) {
                // read mModel.mInput.getValue()
                mModelMInputGetValue = viewModelMModelMInput.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityReleaseTrendEt, mModelMInputGetValue);
        }
        // Only the 0x4 bit installs the watcher, so it is attached after construction or
        // invalidateAll, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activityReleaseTrendEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, activityReleaseTrendEtandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mModel.mInput
        flag 1 (0x2L): mModel
        flag 2 (0x4L): null
    flag mapping end*/
}
