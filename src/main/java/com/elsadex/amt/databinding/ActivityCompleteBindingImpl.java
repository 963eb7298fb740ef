/*
 * Implements two-way binding between the nameEt field and the model's mName LiveData. setMModel,
 * the LiveData callback and invalidateAll record changes as bits in mDirtyFlags. executeBindings
 * later reads and clears those bits and pushes mName into nameEt. On the first pass only, it also
 * installs a text watcher whose listener writes typed text back into mName.
 */
package com.elsadex.amt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elsadex.amt.R;
import com.elsadex.amt.ui.login.model.CompleteViewModel;

public class ActivityCompleteBindingImpl extends ActivityCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 2 to 4 of the bindings array. Slot 0 (the root) and slot 1 (nameEt)
     * are found through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.head_iv, 3);
        sViewsWithIds.put(R.id.register_tv, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Runs when the text of nameEt changes. If the model or its mName is null, the edit is
     * dropped; otherwise the text becomes the new LiveData value.
     */
    private InverseBindingListener nameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mName.getValue()
            String modelMNameGetValue = TextViewBindingAdapter.getTextString(nameEt);
            // model
            CompleteViewModel model = mMModel;

                if (model != null) {
                    // read model.mName
                    MutableLiveData<String> modelMName = model.mName;
                    if (modelMName != null) {
                        // set model.mName.getValue()
                        modelMName.setValue(((String) (modelMNameGetValue)));
                    }
                }
        }
    };

    // 0x1: model.mName, 0x2: model, 0x4: initial bind
    private long mDirtyFlags = -1L;

    public ActivityCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. Slot 0 is mName, matching the id used in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (RoundedImageView) bindings[3]
            , (EditText) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEt.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings both sets the text and installs the
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because every check in executeBindings
                // includes the 0x4 bit.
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
            // Only variable id 1 is accepted. Any other id returns false and leaves the binding
            // unchanged.
            setMModel((CompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable CompleteViewModel MModel) {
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
                return onChangeMModelMName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelMName(MutableLiveData<String> mMModelMName, int fieldId) {
        // A fieldId of 0 reports a change of the LiveData value itself. Any other id is ignored
        // and returns false.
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
        // Flags are taken and cleared under the lock, so a change made during this pass sets fresh
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMNameGetValue = null;
        com.elsadex.amt.ui.login.model.CompleteViewModel mModel = mMModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // read model.mName
                androidx.lifecycle.MutableLiveData<java.lang.String> mModelMName = null;
                if (mModel != null) {
                    mModelMName = mModel.mName;
                }

                // Re-registers slot 0 on the current mName. Passing null when the model or mName
                // is null drops the old observer, so a replaced model no longer drives the view.
                updateLiveDataRegistration(0, mModelMName);

                if (mModelMName != null) {
                    // read model.mName.getValue()
                    modelMNameGetValue = mModelMName.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value reaches setText as null. The adapter skips the update when the text
            // already matches, so a value that came from typing does not reset the field.
            TextViewBindingAdapter.setText(this.nameEt, modelMNameGetValue);
        }
        // The watcher is attached only on the initial bind, because the listener object never
        // changes. Example: a later setMModel sets only 0x2; 0x2 & 0x7 updates the text, while 0x2
        // & 0x4 is zero, so the watcher stays as it is.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameEtandroidTextAttrChanged);
        }
    }
}
