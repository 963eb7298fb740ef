/*
 * Binds the release-trend screen's views to a ReleaseTrendViewModel and keeps one EditText two-way
 * synced with the model's mInput LiveData. The constructor maps the view tree into 36 slots,
 * passes the views to the parent class and calls invalidateAll, which schedules a first bind.
 * setMModel and LiveData callbacks set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings then takes and clears those bits and pushes mInput's value into the EditText. On
 * a full rebind it also installs the watcher that writes user edits back into mInput.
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

public class ActivityReleaseTrendBindingImpl extends ActivityReleaseTrendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each referenced view id to its slot in the bindings array, covering slots 3 to 35.
        // Slots 0 to 2 are not listed here; they hold the root, the RelativeLayout and the
        // EditText, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.divider2, 4);
        sViewsWithIds.put(R.id.zone_line, 5);
        sViewsWithIds.put(R.id.brand_line, 6);
        sViewsWithIds.put(R.id.tag_line, 7);
        sViewsWithIds.put(R.id.ll_container, 8);
        sViewsWithIds.put(R.id.action_bar, 9);
        sViewsWithIds.put(R.id.cancelLeftTv, 10);
        sViewsWithIds.put(R.id.action_bar_title_tv, 11);
        sViewsWithIds.put(R.id.action_bar_right_tv, 12);
        sViewsWithIds.put(R.id.activity_release_trend_rv, 13);
        sViewsWithIds.put(R.id.activity_release_trend_num, 14);
        sViewsWithIds.put(R.id.activity_release_trend_address_ll, 15);
        sViewsWithIds.put(R.id.activity_release_trend_address, 16);
        sViewsWithIds.put(R.id.activity_release_trend_delete, 17);
        sViewsWithIds.put(R.id.numTv, 18);
        sViewsWithIds.put(R.id.zone_rl, 19);
        sViewsWithIds.put(R.id.zone_title_tv, 20);
        sViewsWithIds.put(R.id.zone_content_tv, 21);
        sViewsWithIds.put(R.id.brand_rl, 22);
        sViewsWithIds.put(R.id.brand_title_tv, 23);
        sViewsWithIds.put(R.id.brand_content_tv, 24);
        sViewsWithIds.put(R.id.categoryRl, 25);
        sViewsWithIds.put(R.id.categoryTv, 26);
        sViewsWithIds.put(R.id.categoryContentTv, 27);
        sViewsWithIds.put(R.id.tag_rl, 28);
        sViewsWithIds.put(R.id.tag_title_tv, 29);
        sViewsWithIds.put(R.id.tag_content_tv, 30);
        sViewsWithIds.put(R.id.activity_mylabel_tag, 31);
        sViewsWithIds.put(R.id.right_arrow_iv, 32);
        sViewsWithIds.put(R.id.time_trend_ll, 33);
        sViewsWithIds.put(R.id.special_area_Tv, 34);
        sViewsWithIds.put(R.id.special_area_to, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    private InverseBindingListener activityReleaseTrendEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText's text changes and stores that text into mModel.mInput. Nothing
        // is stored while either the model or mInput is null.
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
            com.elsadex.amt.ui.home.model.ReleaseTrendViewModel viewModel = mMModel;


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
     * Bit 0x1 means mInput's value changed, 0x2 means the model was replaced, and 0x4 means a full
     * rebind. Starting at -1 sets every bit, so hasPendingBindings reports true until the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;
    public ActivityReleaseTrendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 36 slots, one per index used below. sIncludes is null, so
        // no included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData slot 0 used
        // for mInput. Each cast must match both the view found at that slot and the parameter
        // order of the parent constructor.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (co.lujun.androidtagview.TagContainerLayout) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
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
                // Plain assignment is enough here because every mask tested in executeBindings
                // includes 0x4, so all bindings rerun.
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
        // Id 1 is mModel, the same id that setMModel notifies. Any other id returns false, telling
        // the caller the variable was not handled. A value of the wrong type fails the cast.
        if (1 == variableId) {
            setMModel((com.elsadex.amt.ui.home.model.ReleaseTrendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable com.elsadex.amt.ui.home.model.ReleaseTrendViewModel Model) {
        // The field is written before the flag, so the rebind requested below reads the new model.
        // A null model clears the EditText text and drops the mInput observation on the next pass.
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
        // Local field 0 is the mInput LiveData registered in executeBindings. Other ids return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelMInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true lets the base class request a rebind. The 0x1 bit makes executeBindings
     * re-read mInput.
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
            // Copying and clearing the flags in one locked step means a change that arrives during
            // the bind sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelMInputGetValue = null;
        // mModel
        com.elsadex.amt.ui.home.model.ReleaseTrendViewModel viewModel = mMModel;
        // mModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mModel.mInput
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMModelMInput = null;

        // 0x7 covers all three bits. For example, after setMModel alone the flags are 0x2, and 0x2
        // & 0x7 is 2, so the text is re-read.
        if ((dirtyFlags & 0x7L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMModelMInput = viewModel.mInput;
            }
            // Slot 0 is re-pointed at the current mInput on every pass. Passing null stops
            // observing the previous LiveData, so an old model can no longer trigger rebinds.
            updateLiveDataRegistration(0, viewModelMModelMInput);


            if (viewModelMModelMInput != null) {
                // read mModel.mInput.getValue()
                mModelMInputGetValue = viewModelMModelMInput.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityReleaseTrendEt, mModelMInputGetValue);
        }
        // The watcher is attached only on a full rebind. It reads mMModel each time it fires, so
        // it follows a replaced model without being reinstalled.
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
