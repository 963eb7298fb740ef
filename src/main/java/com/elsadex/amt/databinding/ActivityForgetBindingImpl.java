/*
 * Two-way binds the activity_forget views to a ForgetViewModel's seven MutableLiveData fields.
 * Typing in one of the four EditTexts fires its InverseBindingListener, which writes the text into
 * the matching LiveData. A LiveData change arrives through onFieldChange, which sets that field's
 * bit in mDirtyFlags, and the library then requests a rebind. executeBindings snapshots and clears
 * the flags, re-registers and reads only the dirty fields, then pushes the values into views.
 * Setting the model sets bit 0x80, so all fields are re-read. Bit 0x100, set by invalidateAll, is
 * the only path that attaches the text watchers.
 */
package com.elsadex.amt.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.elsadex.amt.R;
import com.elsadex.amt.ui.login.model.ForgetViewModel;

public class ActivityForgetBindingImpl extends ActivityForgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 14 must match the casts in the private constructor. Slots 1 to 7 are the
        // views with bound attributes, which the constructor untags.
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.view3, 10);
        sViewsWithIds.put(R.id.passworIv, 11);
        sViewsWithIds.put(R.id.view4, 12);
        sViewsWithIds.put(R.id.againPasswordIv, 13);
        sViewsWithIds.put(R.id.view5, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener againPasswordEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies againPasswordEt's current text into model.mPwsTo. If the model or that LiveData
        // is null it does nothing, so text typed before setMModel never reaches a model.
        @Override
        public void onChange() {
            // Inverse of model.mPwsTo.getValue()
            //         is model.mPwsTo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(againPasswordEt);
            // localize variables for thread safety
            // model
            com.elsadex.amt.ui.login.model.ForgetViewModel model = mMModel;
            // model.mPwsTo
            androidx.lifecycle.MutableLiveData<java.lang.String> modelMPwsTo = null;
            // model.mPwsTo != null
            boolean modelMPwsToJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMPwsTo = model.mPwsTo;

                modelMPwsToJavaLangObjectNull = (modelMPwsTo) != (null);
                if (modelMPwsToJavaLangObjectNull) {




                    // setValue notifies observers, including this binding, so a rebind follows.
                    // TextViewBindingAdapter.setText leaves the field alone when the text is
                    // equal, which stops an edit from looping back.
                    modelMPwsTo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener codeEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as above for codeEt into model.mCode, with the same null skips.
        @Override
        public void onChange() {
            // Inverse of model.mCode.getValue()
            //         is model.mCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEt);
            // localize variables for thread safety
            // model.mCode
            androidx.lifecycle.MutableLiveData<java.lang.String> modelMCode = null;
            // model.mCode != null
            boolean modelMCodeJavaLangObjectNull = false;
            // model
            com.elsadex.amt.ui.login.model.ForgetViewModel model = mMModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMCode = model.mCode;

                modelMCodeJavaLangObjectNull = (modelMCode) != (null);
                if (modelMCodeJavaLangObjectNull) {




                    modelMCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for passwordEt into model.mPws.
        @Override
        public void onChange() {
            // Inverse of model.mPws.getValue()
            //         is model.mPws.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEt);
            // localize variables for thread safety
            // model
            com.elsadex.amt.ui.login.model.ForgetViewModel model = mMModel;
            // model.mPws != null
            boolean modelMPwsJavaLangObjectNull = false;
            // model.mPws
            androidx.lifecycle.MutableLiveData<java.lang.String> modelMPws = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMPws = model.mPws;

                modelMPwsJavaLangObjectNull = (modelMPws) != (null);
                if (modelMPwsJavaLangObjectNull) {




                    modelMPws.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for phoneEt into model.mPhone. The rebind that follows also recomputes
        // phoneClearIv's visibility from the new text.
        @Override
        public void onChange() {
            // Inverse of model.mPhone.getValue()
            //         is model.mPhone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mPhone != null
            boolean modelMPhoneJavaLangObjectNull = false;
            // model
            com.elsadex.amt.ui.login.model.ForgetViewModel model = mMModel;
            // model.mPhone
            androidx.lifecycle.MutableLiveData<java.lang.String> modelMPhone = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMPhone = model.mPhone;

                modelMPhoneJavaLangObjectNull = (modelMPhone) != (null);
                if (modelMPhoneJavaLangObjectNull) {




                    modelMPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityForgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: root at 0, seven bound views at 1 to 7, and seven id-only views at 8 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityForgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per LiveData observed in executeBindings, with ids 0 to 6 in the
        // order onFieldChange switches on.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[6]
            , (android.widget.ToggleButton) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ToggleButton) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        // Bound views and the root drop their layout tags, and setRootTag then stores this binding
        // on root for later lookup by view.
        this.againPasswordEt.setTag(null);
        this.codeEt.setTag(null);
        this.codeTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEt.setTag(null);
        this.phoneClearIv.setTag(null);
        this.phoneEt.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings read every field, write every view and attach the
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is harmless because every mask below includes
                // 0x100. For example, 0x100 & 0x181 is nonzero, so all fields are read and all
                // views written.
                mDirtyFlags = 0x100L;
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
        // Id 1 is the model variable, the same id setMModel passes to notifyPropertyChanged. Any
        // other id is refused with false.
        if (1 == variableId) {
            setMModel((com.elsadex.amt.ui.login.model.ForgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMModel(@Nullable com.elsadex.amt.ui.login.model.ForgetViewModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // 0x80 is in every field mask, so the next rebind re-reads all seven LiveData and
            // moves each registration from the old model to the new one.
            mDirtyFlags |= 0x80L;
        }
        // Tells property-change callbacks on this binding that the model variable changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it now, so several setters in a row lead
        // to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 mCode, 1 mPws, 2 mPwsTo,
        // 3 mPhone, 4 mCodeName, 5 mPhoneCode, 6 mSum. Each handler sets bit 1 << id, for example
        // slot 3 sets 0x8. Returning true lets the library request a rebind; unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelMCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelMPws((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMModelMPwsTo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMModelMPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMModelMCodeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMModelMPhoneCode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeMModelMSum((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelMCode(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMCode, int fieldId) {
        // fieldId 0 means the whole value changed, and only that marks mCode dirty. Other ids
        // return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMPws(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMPws, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMPwsTo(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMPwsTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMPhone(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMCodeName(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMCodeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The two Boolean fields follow the same rule, with bits 0x20 and 0x40 driving codeTv's and
     * submit's enabled state.
     */
    private boolean onChangeMModelMPhoneCode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MModelMPhoneCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMSum(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MModelMSum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        ForgetViewModel model = mMModel;
        // model.mCode.getValue()
        java.lang.String modelMCodeGetValue = null;
        // model.mPws.getValue()
        java.lang.String modelMPwsGetValue = null;
        // model.mPwsTo.getValue()
        java.lang.String modelMPwsToGetValue = null;
        // model.mPhone.getValue()
        java.lang.String modelMPhoneGetValue = null;
        // TextUtils.isEmpty(model.mPhone.getValue()) ? View.GONE : View.VISIBLE
        int modelMPhoneGetValueEmptyViewGONEViewVISIBLE = 0;
        // model.mCodeName.getValue()
        java.lang.String modelMCodeNameGetValue = null;
        // safeUnbox(model.mPhoneCode.getValue())
        boolean modelMPhoneCodeGetValue = false;
        // safeUnbox(model.mSum.getValue())
        boolean modelMSumGetValue = false;

        // 0x1ff covers bits 0 to 8. When none of them is set nothing is read, and every apply step
        // below also skips because its mask lies within 0x1ff.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // Each mask is the field's own bit plus 0x80 and 0x100. After setMModel,
                // dirtyFlags is 0x80 and 0x80 & 0x181 is nonzero, so mCode is read again even
                // though it did not itself change.
                if ((dirtyFlags & 0x181L) != 0) {
                    MutableLiveData<java.lang.String> modelMCode = null;
                    if (model != null) {
                        modelMCode = model.mCode;
                    }
                    // Registering in slot 0 replaces the LiveData held there before. A null model
                    // therefore drops the old observation instead of keeping it.
                    updateLiveDataRegistration(0, modelMCode);
                    if (modelMCode != null) {
                        modelMCodeGetValue = modelMCode.getValue();
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    MutableLiveData<java.lang.String> modelMPws = null;
                    if (model != null) {
                        modelMPws = model.mPws;
                    }
                    updateLiveDataRegistration(1, modelMPws);
                    if (modelMPws != null) {
                        modelMPwsGetValue = modelMPws.getValue();
                    }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    MutableLiveData<java.lang.String> modelMPwsTo = null;
                    if (model != null) {
                        modelMPwsTo = model.mPwsTo;
                    }
                    updateLiveDataRegistration(2, modelMPwsTo);
                    if (modelMPwsTo != null) {
                        modelMPwsToGetValue = modelMPwsTo.getValue();
                    }
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    MutableLiveData<java.lang.String> modelMPhone = null;
                    if (model != null) {
                        modelMPhone = model.mPhone;
                    }
                    updateLiveDataRegistration(3, modelMPhone);
                    if (modelMPhone != null) {
                        modelMPhoneGetValue = modelMPhone.getValue();
                    }

                    // read TextUtils.isEmpty(model.mPhone.getValue())
                    boolean modelMPhoneGetValueEmpty = TextUtils.isEmpty(modelMPhoneGetValue);
                    // isEmpty covers both null and a zero-length string, so an unset phone hides
                    // phoneClearIv with GONE. Any text, even a single space, makes it VISIBLE.
                    if (modelMPhoneGetValueEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }

                    modelMPhoneGetValueEmptyViewGONEViewVISIBLE = ((modelMPhoneGetValueEmpty) ? (View.GONE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    MutableLiveData<java.lang.String> modelMCodeName = null;
                    if (model != null) {
                        modelMCodeName = model.mCodeName;
                    }
                    updateLiveDataRegistration(4, modelMCodeName);
                    if (modelMCodeName != null) {
                        modelMCodeNameGetValue = modelMCodeName.getValue();
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    MutableLiveData<java.lang.Boolean> modelMPhoneCode = null;
                    if (model != null) {
                        modelMPhoneCode = model.mPhoneCode;
                    }
                    updateLiveDataRegistration(5, modelMPhoneCode);
                    // safeUnbox turns a null Boolean, or a missing LiveData, into false. codeTv
                    // therefore stays disabled until mPhoneCode holds true.
                    modelMPhoneCodeGetValue = ViewDataBinding.safeUnbox(modelMPhoneCode != null ? modelMPhoneCode.getValue() : null);
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                    MutableLiveData<java.lang.Boolean> modelMSum = null;
                    if (model != null) {
                        modelMSum = model.mSum;
                    }
                    updateLiveDataRegistration(6, modelMSum);
                    // Same unboxing for mSum: submit is enabled only when it holds true.
                    modelMSumGetValue = ViewDataBinding.safeUnbox(modelMSum != null ? modelMSum.getValue() : null);
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.againPasswordEt, modelMPwsToGetValue);
        }
        // Watchers are attached only on a full bind. After setMModel alone the existing watchers
        // stay, and because they read mMModel at each change, they already write to the new model.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.againPasswordEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, againPasswordEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.codeEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.codeEt, modelMCodeGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.codeTv, modelMCodeNameGetValue);
        }
        // codeTv's text comes from mCodeName (0x190), but its enabled state comes from mPhoneCode
        // (0x1a0), so each can update without the other.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.codeTv.setEnabled(modelMPhoneCodeGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEt, modelMPwsGetValue);
        }
        // Visibility and text both come from the single mPhone read above, so they always change
        // together.
        if ((dirtyFlags & 0x188L) != 0) {
            this.phoneClearIv.setVisibility(modelMPhoneGetValueEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.phoneEt, modelMPhoneGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.submit.setEnabled(modelMSumGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mCode
        flag 1 (0x2L): model.mPws
        flag 2 (0x4L): model.mPwsTo
        flag 3 (0x8L): model.mPhone
        flag 4 (0x10L): model.mCodeName
        flag 5 (0x20L): model.mPhoneCode
        flag 6 (0x40L): model.mSum
        flag 7 (0x80L): model
        flag 8 (0x100L): initial full bind
        flag 9 (0x200L): TextUtils.isEmpty(model.mPhone.getValue()) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): TextUtils.isEmpty(model.mPhone.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
