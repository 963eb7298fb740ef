/*
 * Keeps the phone login form in step with a LoginViewModel in both directions. Four LiveData
 * fields of the model are observed under local ids 0 to 3: code, phone, the text for codeTv, and
 * the enabled state of codeTv. Each change sets one dirty bit, and executeBindings reads the bits,
 * re-reads only the affected values and pushes them into the views. The phone and code EditTexts
 * also carry text watchers whose inverse listeners write the typed text back into the same
 * LiveData, which marks the binding dirty again. setMModel, invalidateAll and the field callbacks
 * all funnel into mDirtyFlags under this object's lock.
 */
package com.elsadex.amt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elsadex.amt.BR;
import com.elsadex.amt.R;

public class ActivityPhoneBindingImpl extends ActivityPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views 6 to 17 have ids but no expressions. Slots 1 to 5 are absent here because
        // mapBindings finds the views that carry expressions (phoneEt, clearIv, codeEt, codeTv,
        // loginTv) by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginBg, 6);
        sViewsWithIds.put(R.id.topIv, 7);
        sViewsWithIds.put(R.id.topTv, 8);
        sViewsWithIds.put(R.id.phoneV, 9);
        sViewsWithIds.put(R.id.codeV, 10);
        sViewsWithIds.put(R.id.cb_check, 11);
        sViewsWithIds.put(R.id.agreementTv, 12);
        sViewsWithIds.put(R.id.accountIv, 13);
        sViewsWithIds.put(R.id.leftV, 14);
        sViewsWithIds.put(R.id.otherTv, 15);
        sViewsWithIds.put(R.id.rightV, 16);
        sViewsWithIds.put(R.id.wxIv, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Bit layout: 0x1 code, 0x2 phone, 0x4 code name and 0x8 code-click LiveData changed, 0x10 new
     * model, 0x20 full invalidation. executeBindings adds higher bits only to its local copy.
     * Starting at -1L keeps the binding dirty until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: index 0 is the root ScrollView, and indices 1 to 17 are the views passed
        // on below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observer slots, matching the local field ids 0 to 3 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            );
        // Clears the binding tags that mapBindings used to find these views, so the views no
        // longer carry the lookup tag.
        this.clearIv.setTag(null);
        this.codeEt.setTag(null);
        this.codeTv.setTag(null);
        this.loginTv.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet every update mask below includes 0x20. A full invalidation
                // therefore refreshes every bound value, and it is the only case that attaches the
                // text watchers.
                mDirtyFlags = 0x20L;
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
        // Only variable id 1 is accepted, the same id setMModel reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setMModel((com.elsadex.amt.ui.login.model.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable com.elsadex.amt.ui.login.model.LoginViewModel Model) {
        // 0x10 is part of every update mask (0x31, 0x32, 0x33, 0x34, 0x38). A new model, even
        // null, therefore re-reads all four LiveData fields and moves each observer registration
        // to the new instances.
        this.mMModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners first, then schedules executeBindings instead of running it
        // immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when an observed LiveData emits. The local id tells which model field it was, and
        // the matching helper turns it into a dirty bit, returning true to ask for a rebind.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelMCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelMPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMModelMCodeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMModelMCodeClick((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelMCode(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMCode, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id is ignored and returns false, so
        // no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMPhone(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMPhone, int fieldId) {
        // Same pattern with bit 0x2, which feeds the phone text, the clear icon and the login
        // enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMCodeName(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMCodeName, int fieldId) {
        // Bit 0x4 affects only the text of codeTv.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMCodeClick(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MModelMCodeClick, int fieldId) {
        // Bit 0x8 affects only whether codeTv is enabled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive while views are being
        // updated set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local; every later step uses this snapshot even if setMModel
        // runs in the meantime.
        com.elsadex.amt.ui.login.model.LoginViewModel mModel = mMModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMCode = null;
        java.lang.String mModelMPhoneGetValue = null;
        java.lang.String mModelMCodeNameGetValue = null;
        java.lang.String mModelMCodeGetValue = null;
        boolean mModelMCodeClickGetValue = false;
        boolean mModelMCodeValueEmpty = false;
        int mModelMPhoneValueEmptyViewGONEViewVISIBLE = 0;
        boolean mPhoneValueEmpty = false;
        boolean loginEnabled = false;

        // 0x3f covers all six source bits. Each inner block tests its own mask: the field's bit
        // plus 0x10 and 0x20, and for the phone block also the code bit.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (mModel != null) {
                    // read mModel.mCode
                    mModelMCode = mModel.mCode;
                }
                // Registers even when the value is null. Passing null drops the previous observer
                // for id 0, so after a model change the old code LiveData is no longer observed.
                updateLiveDataRegistration(0, mModelMCode);
                if (mModelMCode != null) {
                    // read mModel.mCode.getValue()
                    mModelMCodeGetValue = mModelMCode.getValue();
                }
            }
            // The mask also contains the code bit 0x1 because the login state depends on both
            // values, so a change to the code re-reads the phone as well.
            if ((dirtyFlags & 0x33L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> mModelMPhone = null;
                if (mModel != null) {
                    // read mModel.mPhone
                    mModelMPhone = mModel.mPhone;
                }
                updateLiveDataRegistration(1, mModelMPhone);
                if (mModelMPhone != null) {
                    // read mModel.mPhone.getValue()
                    mModelMPhoneGetValue = mModelMPhone.getValue();
                }
                // read android.text.TextUtils.isEmpty(mModel.mPhone.getValue())
                mPhoneValueEmpty = android.text.TextUtils.isEmpty(mModelMPhoneGetValue);
                // The bit chosen here only steers a later block in this method, not a view update.
                // An empty or null phone picks 0x80, so the code is never read further down.
                if(mPhoneValueEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // The visibility computed next counts only when the phone, model or full bit is
                // set. If just the code changed, the value stays VISIBLE but is never applied,
                // because the 0x32 block below is skipped. For example, a null phone makes isEmpty
                // true, so clearIv becomes GONE.
                if((dirtyFlags & 0x32L) != 0) {
                    if(mPhoneValueEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read android.text.TextUtils.isEmpty(mModel.mPhone.getValue()) ? View.GONE : View.VISIBLE
                mModelMPhoneValueEmptyViewGONEViewVISIBLE = (((dirtyFlags & 0x32L) != 0) && mPhoneValueEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // The code name is read on its own; no other value depends on it.
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> mModelMCodeName = null;
                if (mModel != null) {
                    // read mModel.mCodeName
                    mModelMCodeName = mModel.mCodeName;
                }
                updateLiveDataRegistration(2, mModelMCodeName);
                if (mModelMCodeName != null) {
                    // read mModel.mCodeName.getValue()
                    mModelMCodeNameGetValue = mModelMCodeName.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> mModelMCodeClick = null;
                if (mModel != null) {
                    // read mModel.mCodeClick
                    mModelMCodeClick = mModel.mCodeClick;
                }
                // safeUnbox turns a null LiveData or a null value into false, so codeTv stays
                // disabled until the model holds true.
                updateLiveDataRegistration(3, mModelMCodeClick);
                // read mModel.mCodeClick.getValue()
                mModelMCodeClickGetValue = ViewDataBinding.safeUnbox(mModelMCodeClick != null ? mModelMCodeClick.getValue() : null);
            }
        }
        // the code is only checked when the phone is not empty
        if ((dirtyFlags & 0x40L) != 0) {
            // Re-reads mCode because the earlier read happens only under 0x31. When only the phone
            // changed (0x2), mModelMCode is still null at this point.
            if (mModel != null) {
                mModelMCode = mModel.mCode;
            }
            updateLiveDataRegistration(0, mModelMCode);
            if (mModelMCode != null) {
                mModelMCodeGetValue = mModelMCode.getValue();
            }
            // read android.text.TextUtils.isEmpty(mModel.mCode.getValue())
            mModelMCodeValueEmpty = android.text.TextUtils.isEmpty(mModelMCodeGetValue);
        }
        // Worked example: phone "123" with code "" sets 0x40, finds the code empty and gives
        // loginEnabled false. Phone "123" with code "42" gives true. An empty phone forces the
        // code-empty result to true, whatever the code holds.
        if ((dirtyFlags & 0x33L) != 0) {
            if (mPhoneValueEmpty) {
                mModelMCodeValueEmpty = true;
            }
            if(mModelMCodeValueEmpty) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            // login is enabled only when both phone and code are filled in
            loginEnabled = !mModelMCodeValueEmpty;
        }
        // The phone text and the clear icon update together under the same mask.
        if ((dirtyFlags & 0x32L) != 0) {
            this.clearIv.setVisibility(mModelMPhoneValueEmptyViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText skips the write when the text is already equal. This
            // keeps the cursor in place and stops the watcher from feeding a typed value back into
            // the LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, mModelMPhoneGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEt, mModelMCodeGetValue);
        }
        // Attached only on a full invalidation, normally once after construction. The listeners
        // read mMModel when they fire, so they follow later setMModel calls without being
        // re-attached.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.codeTv.setEnabled(mModelMCodeClickGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeTv, mModelMCodeNameGetValue);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // Receives the value computed in the 0x33 block, so it stays false whenever that block
            // did not run in this pass.
            this.loginTv.setEnabled(loginEnabled);
        }
    }
    /**
     * Two-way path for the code field: after each text change in codeEt it copies the text into
     * mModel.mCode. When the model or its mCode is null, the typed text is dropped.
     * LiveData.setValue requires the main thread, which is where the text watcher fires.
     */
    private InverseBindingListener codeEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.mCode.getValue()
            //         is mModel.mCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEt);
            // localize variables for thread safety
            // mModel
            com.elsadex.amt.ui.login.model.LoginViewModel mModel = mMModel;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel.mCode
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelMCode = null;
            // mModel.mCode != null
            boolean mModelMCodeJavaLangObjectNull = false;

            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {
                mModelMCode = mModel.mCode;
                mModelMCodeJavaLangObjectNull = (mModelMCode) != (null);
                if (mModelMCodeJavaLangObjectNull) {
                    // The write notifies the id 0 observer, which sets 0x1 and schedules a rebind
                    // that recomputes the login state.
                    mModelMCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for phoneEt and mModel.mPhone. The resulting 0x2 bit refreshes the clear icon and
     * the login state.
     */
    private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.mPhone.getValue()
            //         is mModel.mPhone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            // localize variables for thread safety
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel
            com.elsadex.amt.ui.login.model.LoginViewModel mModel = mMModel;
            // mModel.mPhone != null
            boolean mModelMPhoneJavaLangObjectNull = false;
            // mModel.mPhone
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelMPhone = null;

            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {
                mModelMPhone = mModel.mPhone;
                mModelMPhoneJavaLangObjectNull = (mModelMPhone) != (null);
                if (mModelMPhoneJavaLangObjectNull) {
                    mModelMPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
