/*
 * Concrete binding for activity_account that ties the phone and code fields to the
 * LoginViewModel's mPhone and mPws LiveData in both directions, shows the clear button only while
 * the phone has text, and enables the login text only when both fields hold text. All pending work
 * lives in the mDirtyFlags bit mask: setMModel, the two LiveData observers and invalidateAll each
 * set a bit, and executeBindings takes and clears the mask under the lock, then recomputes only
 * the expressions whose masks overlap it. Edits in the fields flow back through the two
 * InverseBindingListener fields into the LiveData, whose change sets the matching bit and
 * schedules another pass. A click on clearIv reaches the model through mCallback1 and
 * _internalCallbackOnClick.
 */
package com.elsadex.amt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsadex.amt.BR;
import com.elsadex.amt.R;

public class ActivityAccountBindingImpl extends ActivityAccountBinding implements com.elsadex.amt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression get fixed slots 5 to 19 in the bindings array;
        // slots 0 to 4 are the root and the four tagged views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginBg, 5);
        sViewsWithIds.put(R.id.topIv, 6);
        sViewsWithIds.put(R.id.topTv, 7);
        sViewsWithIds.put(R.id.action_bar_back, 8);
        sViewsWithIds.put(R.id.phoneV, 9);
        sViewsWithIds.put(R.id.againPasswordIv, 10);
        sViewsWithIds.put(R.id.codeV, 11);
        sViewsWithIds.put(R.id.cb_check, 12);
        sViewsWithIds.put(R.id.agreementTv, 13);
        sViewsWithIds.put(R.id.codeTv, 14);
        sViewsWithIds.put(R.id.phoneIv, 15);
        sViewsWithIds.put(R.id.leftV, 16);
        sViewsWithIds.put(R.id.otherTv, 17);
        sViewsWithIds.put(R.id.rightV, 18);
        sViewsWithIds.put(R.id.wxIv, 19);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the total slot count: the five tagged slots plus the fifteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields: slot 0 watches mModel.mPws and slot 1 watches mModel.mPhone,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ToggleButton) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[18]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            );
        this.clearIv.setTag(null);
        this.codeEt.setTag(null);
        this.loginTv.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elsadex.amt.generated.callback.OnClickListener(this, 1);
        // Field initializers have already set mDirtyFlags to all ones and created both inverse
        // listeners; this replaces the flags with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full refresh: masks 0xd, 0xe and 0xf all contain it, and it alone
                // attaches the text watchers and the click listener.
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
        // Id 1 is the model variable; any other id is left unset and reported with false.
        if (1 == variableId) {
            setMModel((com.elsadex.amt.ui.login.model.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMModel(@Nullable com.elsadex.amt.ui.login.model.LoginViewModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // 0x4 marks a new model, which dirties both the phone and the password expressions
            // because masks 0xd and 0xe both contain it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field id is the slot passed to updateLiveDataRegistration in
                // executeBindings, so each cast matches what was registered there.
                return onChangeMModelMPws((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelMPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelMPws(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMPws, int fieldId) {
        // LiveData value changes arrive with BR._all; the bit set here is picked up by the next
        // executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMPhone(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMPhone, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copying and zeroing under the lock lets changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelMPwsGet = null;
        int mModelMPhoneEmptyViewGoneViewVisible = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMPws = null;
        java.lang.String mModelMPhoneGet = null;
        boolean mModelMPwsLoginViewModelMPwsEmpty = false;
        boolean mModelMPhoneEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMPhone = null;
        boolean loginEnabled = false;
        com.elsadex.amt.ui.login.model.LoginViewModel mModel = mMModel;
        boolean mModelMPhoneEmptyMModelMPwsEmpty = false;

        // 0xf covers all four source bits, so this block runs on any change.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the password, model and refresh bits; a phone-only change (0x2) skips reading
            // the password here.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mModel != null) {
                        // read mModel.mPws
                        mModelMPws = mModel.mPws;
                    }
                    // Registering a null LiveData drops the observer left from a previous model,
                    // so an old model's changes no longer reach this binding.
                    updateLiveDataRegistration(0, mModelMPws);


                    if (mModelMPws != null) {
                        // read mModel.mPws.getValue()
                        mModelMPwsGet = mModelMPws.getValue();
                    }
            }
                // The phone value is read on every change because both the clear button and the
                // login state depend on it.
                if (mModel != null) {
                    // read mModel.mPhone
                    mModelMPhone = mModel.mPhone;
                }
                updateLiveDataRegistration(1, mModelMPhone);


                if (mModelMPhone != null) {
                    // read mModel.mPhone.getValue()
                    mModelMPhoneGet = mModelMPhone.getValue();
                }


                // read TextUtils.isEmpty(mModel.mPhone.getValue())
                mModelMPhoneEmpty = android.text.TextUtils.isEmpty(mModelMPhoneGet);
            if ((dirtyFlags & 0xeL) != 0) {
                if (mModelMPhoneEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0x40 records that the phone has text, so the password still has to be checked; 0x80
            // records that it is empty and the check can be skipped.
            if ((dirtyFlags & 0xfL) != 0) {
                if (mModelMPhoneEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(mModel.mPhone.getValue()) ? View.GONE : View.VISIBLE
                mModelMPhoneEmptyViewGoneViewVisible = ((mModelMPhoneEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Mirrors the short-circuit of the || expression: the password is read only when the phone
        // has text. Example: phone "a" and password "" set 0x40, the password reads as empty, so
        // login stays off; phone "" sets 0x80 and this block is skipped.
        if ((dirtyFlags & 0x40L) != 0) {

                if (mModel != null) {
                    // read mModel.mPws
                    mModelMPws = mModel.mPws;
                }
                // Repeats the registration from the 0xd block, which was skipped when only the
                // phone changed.
                updateLiveDataRegistration(0, mModelMPws);


                if (mModelMPws != null) {
                    // read mModel.mPws.getValue()
                    mModelMPwsGet = mModelMPws.getValue();
                }


                // read TextUtils.isEmpty(mModel.mPws.getValue())
                mModelMPwsLoginViewModelMPwsEmpty = android.text.TextUtils.isEmpty(mModelMPwsGet);
        }

        if ((dirtyFlags & 0xfL) != 0) {


                // read TextUtils.isEmpty(mModel.mPhone.getValue()) || TextUtils.isEmpty(mModel.mPws.getValue())
                mModelMPhoneEmptyMModelMPwsEmpty = ((mModelMPhoneEmpty) ? (true) : (mModelMPwsLoginViewModelMPwsEmpty));
            if ((dirtyFlags & 0xfL) != 0) {
                if (mModelMPhoneEmptyMModelMPwsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // login is enabled only when both phone and password are filled in
                loginEnabled = !mModelMPhoneEmptyMModelMPwsEmpty;
        }
        // Listeners are attached only on a full refresh; they read mMModel when fired, so swapping
        // the model needs no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clearIv.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
        }
        // Phone-dependent views update on bits 0x2, 0x4 or 0x8; setText leaves the field alone
        // when its text already matches, so a value written back by phoneEtandroidTextAttrChanged
        // is not pushed into the field again.
        if ((dirtyFlags & 0xeL) != 0) {

            this.clearIv.setVisibility(mModelMPhoneEmptyViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, mModelMPhoneGet);
        }
        if ((0xdL & dirtyFlags) != 0) {

            // codeEt shows mPws, the password LiveData, updated on bits 0x1, 0x4 or 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEt, mModelMPwsGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Either field can flip this: phone "a" with password "b" gives true, and either one
            // empty gives false.
            this.loginTv.setEnabled(loginEnabled);
        }
    }
    /**
     * Source id 1 is the only callback created (mCallback1); the model is copied to a local so a
     * concurrent setMModel cannot null it between the check and the call.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mModel != null
        boolean mModelJavaLangObjectNull = false;
        // mModel
        com.elsadex.amt.ui.login.model.LoginViewModel mModel = mMModel;



        mModelJavaLangObjectNull = (mModel) != (null);
        if (mModelJavaLangObjectNull) {


            mModel.onClearPhone(callbackArg_0);
        }
    }
    /**
     * Runs on each text change in codeEt and copies the text into mModel.mPws, doing nothing while
     * the model or its LiveData is null; the LiveData change then sets bit 0x1 and schedules a
     * pass.
     */
    private androidx.databinding.InverseBindingListener codeEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.mPws.getValue()
            //         is mModel.mPws.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEt);
            // localize variables for thread safety
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel.mPws != null
            boolean mModelMPwsJavaLangObjectNull = false;
            // mModel
            com.elsadex.amt.ui.login.model.LoginViewModel mModel = mMModel;
            // mModel.mPws
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelMPws = null;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelMPws = mModel.mPws;

                mModelMPwsJavaLangObjectNull = (mModelMPws) != (null);
                if (mModelMPwsJavaLangObjectNull) {




                    mModelMPws.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for phoneEt into mPhone, which then sets bit 0x2 and refreshes the clear
     * button and the login state.
     */
    private androidx.databinding.InverseBindingListener phoneEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.mPhone.getValue()
            //         is mModel.mPhone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            // localize variables for thread safety
            // mModel.mPhone != null
            boolean mModelMPhoneJavaLangObjectNull = false;
            // mModel
            com.elsadex.amt.ui.login.model.LoginViewModel mModel = mMModel;
            // mModel.mPhone
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelMPhone = null;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;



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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
