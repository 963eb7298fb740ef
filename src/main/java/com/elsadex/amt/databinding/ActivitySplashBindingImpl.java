/*
 * Shows a SplashViewModel's mTime LiveData as the skip text of activity_splash. setMModel stores
 * the model, sets bit 0x2 and requests a rebind. When the observed LiveData changes, onFieldChange
 * sends local field 0 to onChangeMModelMTime, which sets 0x1; returning true lets the base class
 * request a rebind. executeBindings takes and clears the flags under the instance lock, moves the
 * LiveData registration to the current model's mTime and writes its value to the skip TextView. As
 * with any LiveData registration in this library, updates arrive only after a lifecycle owner has
 * been set on the binding.
 */
package com.elsadex.amt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.elsadex.amt.R;
import com.elsadex.amt.ui.ad.model.SplashViewModel;

/**
 * Dirty bits: 0x1 model.mTime changed, 0x2 model replaced, 0x4 initial bind; 0x7 covers all three.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 the skip text, found by tag.
        sViewsWithIds.put(R.id.activity_splash_icon, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    // 0x1: model.mTime, 0x2: model, 0x4: initial bind
    private long mDirtyFlags = -1L;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root, the tagged skip view and the icon at slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the slot that executeBindings registers the LiveData in.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // skip is located by its tag, so the tag is cleared once the view is captured.
        this.skip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any bits set before the call are dropped. 0x4
                // alone still passes the 0x7 test in executeBindings, so the value is read and
                // written anyway.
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
        // 1 is the id of the mModel variable
        if (1 == variableId) {
            setMModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable SplashViewModel MModel) {
        // The model is stored before the flag is set, so the rebind this schedules reads the new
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
                // Local field 0 is model.mTime, registered in executeBindings.
                return onChangeMModelMTime((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * The LiveData observer reports fieldId 0; any other id returns false and marks nothing.
     */
    private boolean onChangeMModelMTime(MutableLiveData<String> mMModelMTime, int fieldId) {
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
            // Snapshots and resets the flags in one locked step, so a change arriving during the
            // bind sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMTimeGetValue = null;
        com.elsadex.amt.ui.ad.model.SplashViewModel mModel = mMModel;

        // For example, flags 0x2 (new model) and 0x1 (new mTime value) each give a nonzero result
        // against 0x7, as does 0x4. A bind with flags 0 does nothing.
        if ((dirtyFlags & 0x7L) != 0) {

                // read model.mTime
                androidx.lifecycle.MutableLiveData<java.lang.String> mModelMTime = null;
                if (mModel != null) {
                    mModelMTime = mModel.mTime;
                }
                // This is called even with null. A null argument drops the previous registration,
                // and a different LiveData replaces it, so a swapped model stops feeding the old
                // countdown.
                updateLiveDataRegistration(0, mModelMTime);

                // With no model or no LiveData, modelMTimeGetValue stays null, and null is passed
                // to setText.
                if (mModelMTime != null) {
                    // read model.mTime.getValue()
                    modelMTimeGetValue = mModelMTime.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The countdown text ("5s" … "1s") on the skip button.
            TextViewBindingAdapter.setText(this.skip, modelMTimeGetValue);
        }
    }
}
