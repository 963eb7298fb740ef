/*
 * Keeps the upload screen's edit text and the view model's mInput live data in sync in both
 * directions. setMModel and live-data changes set dirty bits. executeBindings then re-reads
 * mInput, re-registers it as observed slot 0 and pushes its value into the edit text. The inverse
 * listener copies typed text back into mInput, and the text watcher that drives it is installed
 * only on a full invalidation.
 */
package com.elsadex.amt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsadex.amt.R;

public class ActivityVideoUploadBindingImpl extends ActivityVideoUploadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2 because slot 0 is the root and slot 1 is the edit text, which has no
        // entry here and is reached through its binding tag instead.
        sViewsWithIds.put(R.id.action_bar, 2);
        sViewsWithIds.put(R.id.cancelLeftTv, 3);
        sViewsWithIds.put(R.id.action_bar_title_tv, 4);
        sViewsWithIds.put(R.id.action_bar_right_tv, 5);
        sViewsWithIds.put(R.id.rl, 6);
        sViewsWithIds.put(R.id.video_rl, 7);
        sViewsWithIds.put(R.id.videoView, 8);
        sViewsWithIds.put(R.id.upload_view, 9);
        sViewsWithIds.put(R.id.progress_tv, 10);
        sViewsWithIds.put(R.id.hint_tv, 11);
        sViewsWithIds.put(R.id.num_tv, 12);
        sViewsWithIds.put(R.id.activity_release_trend_address_ll, 13);
        sViewsWithIds.put(R.id.activity_release_trend_address, 14);
        sViewsWithIds.put(R.id.activity_release_trend_delete, 15);
        sViewsWithIds.put(R.id.recommend_tag, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Writes the edited text back into MModel.mInput
    private androidx.databinding.InverseBindingListener edittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of MModel.mInput.getValue()
            //         is MModel.mInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edittext);
            // localize variables for thread safety
            // MModel
            com.elsadex.amt.ui.video.model.UploadVideoViewModel MModel = mMModel;
            // MModel != null
            boolean MModelJavaLangObjectNull = false;
            // MModel.mInput != null
            boolean MModelMInputJavaLangObjectNull = false;

            // The model and its mInput are each checked; if either is null, the typed text is
            // dropped rather than stored.
            MModelJavaLangObjectNull = (MModel) != (null);
            if (MModelJavaLangObjectNull) {
                MModelMInputJavaLangObjectNull = (MModel.mInput) != (null);
                if (MModelMInputJavaLangObjectNull) {
                    // This update makes mInput notify the binding, which sets 0x1 and rebinds;
                    // setText then finds the same text and leaves the field and cursor alone.
                    MModel.mInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityVideoUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers the root, the edit text in slot 1 and the fifteen id slots 2 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityVideoUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (co.lujun.androidtagview.TagContainerLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.elsadex.amt.view.UploadView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.elsadex.amt.view.listvideo.ListVideoView) bindings[8]
            );
        this.edittext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all-bits flag 0x4, which is the sole flag that also installs the
                // text watcher.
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
        // Id 1 is the model variable, the same id setMModel reports to notifyPropertyChanged; any
        // other id is refused with false.
        if (1 == variableId) {
            setMModel((com.elsadex.amt.ui.video.model.UploadVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMModel(@Nullable com.elsadex.amt.ui.video.model.UploadVideoViewModel MModel) {
        // The field is assigned before the dirty bit, so the rebind this schedules reads the new
        // model.
        this.mMModel = MModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered, and it holds mInput.
                return onChangeMModelMInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelMInput(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMInput, int fieldId) {
        // Field id 0 means the whole observed object changed, which is how a live-data update is
        // reported. Only then is 0x1 set and true returned, so a rebind follows.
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
            // Copying then zeroing under the lock means that a change flagged while the bindings
            // run sets a new bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elsadex.amt.ui.video.model.UploadVideoViewModel mModel = mMModel;
        java.lang.String mModelMInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMInput = null;

        // Any of the three bits forces a re-read. For example, after setMModel the flags are 0x2,
        // and 0x2 & 0x7 is non-zero, so the new model's mInput is observed and its text is shown.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read MModel.mInput
                    mModelMInput = (mModel != null) ? mModel.mInput : null;

                    // Registering again on each pass moves observation from a previous model's
                    // mInput to the current one, or drops it when the value is null.
                    updateLiveDataRegistration(0, mModelMInput);

                    // read MModel.mInput.getValue()
                    mModelMInputGetValue = (mModelMInput != null) ? mModelMInput.getValue() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittext, mModelMInputGetValue);
        }
        // Only the all-bits case installs the watcher. With flags 0x2 or 0x1, the tests 0x2 & 0x4
        // and 0x1 & 0x4 give 0, so the watcher already on the field is kept.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.mInput
        flag 1 (0x2L): mModel
        flag 2 (0x4L): null
    flag mapping end*/
}
