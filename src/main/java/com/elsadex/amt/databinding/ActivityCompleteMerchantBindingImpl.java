/*
 * Binds the merchant form: nameEt is tied both ways to the model's mNameData LiveData, and nextTv
 * is enabled only when both mNameData and mTypeData hold non-empty text. setMModel, the two
 * LiveData callbacks and invalidateAll record changes as bits in mDirtyFlags. executeBindings then
 * derives extra local-only bits to choose which values to read and push to the views. Typing in
 * nameEt writes to mNameData, which feeds back into that same pass.
 */
package com.elsadex.amt.databinding;

import android.text.TextUtils;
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

import com.elsadex.amt.R;
import com.elsadex.amt.ui.login.model.CompleteMerchantViewModel;

public class ActivityCompleteMerchantBindingImpl extends ActivityCompleteMerchantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the title and typeTv are located by id, in slots 3 and 4. nameEt and nextTv are
        // bound views found by tag in slots 1 and 2.
        sViewsWithIds.put(R.id.activity_edit_nickname_title, 3);
        sViewsWithIds.put(R.id.type_tv, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Runs on each text change of nameEt and writes the text into mNameData. When the binding has
     * a lifecycle owner, that LiveData change returns through slot 1, so nextTv's enabled state is
     * recomputed as the user types.
     */
    private InverseBindingListener nameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mNameData.getValue()
            String modelMNameDataGetValue = TextViewBindingAdapter.getTextString(nameEt);
            // model
            CompleteMerchantViewModel model = mMModel;

                if (model != null) {
                    // read model.mNameData
                    MutableLiveData<String> modelMNameData = model.mNameData;
                    if (modelMNameData != null) {
                        // set model.mNameData.getValue()
                        modelMNameData.setValue(((String) (modelMNameDataGetValue)));
                    }
                }
        }
    };

    // 0x1: model.mTypeData, 0x2: model.mNameData, 0x4: model, 0x8: initial bind
    private long mDirtyFlags = -1L;

    public ActivityCompleteMerchantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteMerchantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields are used: slot 0 is mTypeData and slot 1 is mNameData.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEt.setTag(null);
        // nextTv's tag is cleared as well, because its enabled state is bound.
        this.nextTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x8 bit alone reaches every branch, since each mask in executeBindings
                // includes it.
                mDirtyFlags = 0x8L;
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
            setMModel((CompleteMerchantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable CompleteMerchantViewModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // 0x4 marks the model as replaced. executeBindings then rereads mNameData and, when
            // the name is non-empty, mTypeData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is mTypeData and 1 is mNameData, the same slots passed to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelMTypeData((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeMModelMNameData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelMTypeData(MutableLiveData<String> mMModelMTypeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMNameData(MutableLiveData<String> mMModelMNameData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so changes arriving mid-pass schedule
        // a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMNameDataGetValue = null;
        boolean androidTextEmptyModelMNameDataGetValue = false;
        com.elsadex.amt.ui.login.model.CompleteMerchantViewModel mModel = mMModel;
        boolean interractNextTvInteractButtonAndroidTextEmptyModelMNameDataGetValueBoolean1 = false;
        boolean androidTextEmptyModelMTypeDataGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {

                // read model.mNameData
                androidx.lifecycle.MutableLiveData<java.lang.String> mModelMNameData = null;
                if (mModel != null) {
                    mModelMNameData = mModel.mNameData;
                }

                // Moves the slot 1 observer to the current mNameData. Null unregisters it when
                // there is no model.
                updateLiveDataRegistration(1, mModelMNameData);

                if (mModelMNameData != null) {
                    // read model.mNameData.getValue()
                    modelMNameDataGetValue = mModelMNameData.getValue();
                }

                // read TextUtils.isEmpty(model.mNameData.getValue())
                androidTextEmptyModelMNameDataGetValue = TextUtils.isEmpty(modelMNameDataGetValue);
                // Bits 0x40 and 0x80 exist only in the local copy and never in mDirtyFlags. 0x80
                // marks an empty name and 0x40 a non-empty one, which decides whether mTypeData is
                // read at all.
                if((dirtyFlags & 0xfL) != 0) {
                    if(androidTextEmptyModelMNameDataGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        // model.mTypeData is only read when the name is not empty
        if ((dirtyFlags & 0x40L) != 0) {

                // read model.mTypeData
                androidx.lifecycle.MutableLiveData<java.lang.String> mModelMTypeData = null;
                java.lang.String modelMTypeDataGetValue = null;
                if (mModel != null) {
                    mModelMTypeData = mModel.mTypeData;
                }

                // While the name is empty, this registration is not refreshed during the pass, so
                // slot 0 keeps whatever mTypeData it last observed.
                updateLiveDataRegistration(0, mModelMTypeData);

                if (mModelMTypeData != null) {
                    // read model.mTypeData.getValue()
                    modelMTypeDataGetValue = mModelMTypeData.getValue();
                }

                // read TextUtils.isEmpty(model.mTypeData.getValue())
                androidTextEmptyModelMTypeDataGetValue = TextUtils.isEmpty(modelMTypeDataGetValue);
        }

        if ((dirtyFlags & 0xfL) != 0) {

                // An empty name forces the type to count as empty, so the result depends on the
                // type only when a name is present.
                if(androidTextEmptyModelMNameDataGetValue) {
                    androidTextEmptyModelMTypeDataGetValue = true;
                }

                if((dirtyFlags & 0xfL) != 0) {
                    // 0x20 and 0x10 likewise record the empty and non-empty type outcomes in the
                    // local flags.
                    if(androidTextEmptyModelMTypeDataGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read !TextUtils.isEmpty(model.mNameData.getValue()) && !TextUtils.isEmpty(model.mTypeData.getValue())
                interractNextTvInteractButtonAndroidTextEmptyModelMNameDataGetValueBoolean1 = !androidTextEmptyModelMTypeDataGetValue;
        }
        // Mask 0xe covers the name, model and initial-bind bits. A change to mTypeData alone (0x1)
        // leaves the text untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.nameEt, modelMNameDataGetValue);
        }
        // The text watcher is attached only on the initial bind.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: name "Bo" with type "" gives 0x40 then 0x20, so nextTv is disabled. Name
            // "Bo" with type "shop" gives 0x40 and 0x10, which enables it. An empty name gives
            // 0x80 and disables it without reading the type.
            this.nextTv.setEnabled(interractNextTvInteractButtonAndroidTextEmptyModelMNameDataGetValueBoolean1);
        }
    }
}
