/*
 * Binds activity_bind views to four LiveData fields of BindViewModel: mCode, mPhone, mCodeName and
 * mCodeClick. The binding works both ways: inverse listeners push typed text from the code and
 * phone EditTexts into mCode and mPhone. Observed LiveData changes set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears the flags and updates only the views
 * whose bits are set: the phone text and clear icon, the code text, codeTv's text and enabled
 * state, and loginTv's enabled state. Flag changes outside construction take the instance lock.
 */
package com.elsadex.amt.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elsadex.amt.R;
import com.elsadex.amt.ui.login.model.BindViewModel;

// register on mModel.mCode (0)
// register on mModel.mPhone (1)
// register on mModel.mCodeName (2)
// register on mModel.mCodeClick (3)
public class ActivityBindBindingImpl extends ActivityBindBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have only an id get fixed slots 6 to 9 in the bindings array, which the
        // constructor casts to topIv, topTv, phoneV and codeV.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topIv, 6);
        sViewsWithIds.put(R.id.topTv, 7);
        sViewsWithIds.put(R.id.phoneV, 8);
        sViewsWithIds.put(R.id.codeV, 9);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener codeEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when codeEt's text changes and copies it into mModel.mCode; it does nothing when
        // there is no model or mCode is null. The new value reaches the observer registered as
        // local field 0, which sets bit 0x1 and rebinds codeEt.
        @Override
        public void onChange() {
            // Inverse of mModel.mCode.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeEt);
            // localize variables for thread safety
            BindViewModel mModel = mMModel;
            if (mModel != null) {
                MutableLiveData<String> mModelMCode = mModel.mCode;
                if (mModelMCode != null) {
                    mModelMCode.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for phoneEt into mModel.mPhone. The resulting mPhone change sets bit 0x2,
        // which drives the clear icon, phoneEt's text and loginTv's enabled state.
        @Override
        public void onChange() {
            // Inverse of mModel.mPhone.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEt);
            // localize variables for thread safety
            BindViewModel mModel = mMModel;
            if (mModel != null) {
                MutableLiveData<String> mModelMPhone = mModel.mPhone;
                if (mModelMPhone != null) {
                    mModelMPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit set of pending updates, laid out in the flag mapping at the end. It starts with every
     * bit set, but the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, ids 0 to 3, as used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (ImageView) bindings[2]
                , (EditText) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[5]
                , (EditText) bindings[1]
                , (View) bindings[8]
                , (RoundedImageView) bindings[6]
                , (TextView) bindings[7]
        );
        // mapBindings found the bound views by their layout tags, and those tags are cleared here.
        // The root is then tagged with this binding.
        this.clearIv.setTag(null);
        this.codeEt.setTag(null);
        this.codeTv.setTag(null);
        this.loginBg.setTag(null);
        this.loginTv.setTag(null);
        this.phoneEt.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show the model's values, or empty and
        // disabled states while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the flag with no expression. executeBindings installs the text watchers only
            // when it is set, and it belongs to every group mask (0x31, 0x32, 0x33, 0x34, 0x38),
            // so every view is refreshed as well.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind was requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the mModel variable; any other id is left alone and reported as not set.
        if (1 == variableId) {
            setMModel((BindViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMModel(@Nullable BindViewModel mModel) {
        this.mMModel = mModel;
        synchronized (this) {
            // 0x10 marks the model as replaced. It belongs to every group mask, so the next pass
            // rereads all four LiveData fields and moves the observers onto the new model's
            // objects.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of the bindable mModel property, id 1, that it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for mCode, 1 for mPhone, 2
        // for mCodeName and 3 for mCodeClick. A true return makes the base class request a rebind;
        // unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeMModelMCode((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeMModelMPhone((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeMModelMCodeName((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeMModelMCodeClick((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMModelMCode(MutableLiveData<String> mModelMCode, int fieldId) {
        // A LiveData observer reports fieldId 0 for a value change, and only that sets bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMModelMPhone(MutableLiveData<String> mModelMPhone, int fieldId) {
        // Sets 0x2, which the 0x32 and 0x33 masks pick up for phoneEt, the clear icon and loginTv.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMModelMCodeName(MutableLiveData<String> mModelMCodeName, int fieldId) {
        // Sets 0x4, which is read only through the 0x34 mask for codeTv's text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMModelMCodeClick(MutableLiveData<Boolean> mModelMCodeClick, int fieldId) {
        // Sets 0x8, which is read only through the 0x38 mask for codeTv's enabled state.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. Changes that arrive during the
        // pass set fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> mModelMCode = null;
        String mModelMCodeGetValue = null;
        String mModelMPhoneGetValue = null;
        boolean mModelMPhoneEmpty = false;
        int clearIvVisibility = 0;
        String mModelMCodeNameGetValue = null;
        boolean codeTvEnabled = false;
        boolean mModelMCodeEmpty = false;
        boolean loginTvEnabled = false;
        BindViewModel mModel = mMModel;

        // 0x3f covers flags 0 to 5, so this block runs for any LiveData change, a model
        // replacement or a full invalidate.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 means mCode changed, the model was replaced, or a full invalidate was
            // requested.
            if ((dirtyFlags & 0x31L) != 0) {
                if (mModel != null) {
                    // read mModel.mCode
                    mModelMCode = mModel.mCode;
                }
                // Moves the field-0 observer to the current mCode object, or drops it when that is
                // null, so later mCode changes set 0x1.
                updateLiveDataRegistration(0, mModelMCode);

                if (mModelMCode != null) {
                    // read mModel.mCode.getValue()
                    mModelMCodeGetValue = mModelMCode.getValue();
                }
            }
            // 0x33 includes mCode's bit as well as mPhone's because loginTv needs both. For
            // example, typing a code sets 0x1, this block rereads the phone, and loginTv is
            // recomputed.
            if ((dirtyFlags & 0x33L) != 0) {
                MutableLiveData<String> mModelMPhone = null;
                if (mModel != null) {
                    // read mModel.mPhone
                    mModelMPhone = mModel.mPhone;
                }
                updateLiveDataRegistration(1, mModelMPhone);

                if (mModelMPhone != null) {
                    // read mModel.mPhone.getValue()
                    mModelMPhoneGetValue = mModelMPhone.getValue();
                }

                // read TextUtils.isEmpty(mModel.mPhone.getValue())
                mModelMPhoneEmpty = TextUtils.isEmpty(mModelMPhoneGetValue);
                // Sets 0x40 when the phone has text and 0x80 when it is empty, so the code's
                // emptiness is checked further down only for a non-empty phone.
                if ((dirtyFlags & 0x33L) != 0) {
                    if (mModelMPhoneEmpty) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (mModelMPhoneEmpty) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read TextUtils.isEmpty(mModel.mPhone.getValue()) ? View.GONE : View.VISIBLE
                clearIvVisibility = mModelMPhoneEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x34 means the code name changed, the model was replaced, or a full invalidate was
            // requested.
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<String> mModelMCodeName = null;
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
            // 0x38 covers mCodeClick. safeUnbox turns a null Boolean, or a missing mCodeClick,
            // into false, which leaves codeTv disabled.
            if ((dirtyFlags & 0x38L) != 0) {
                MutableLiveData<Boolean> mModelMCodeClick = null;
                if (mModel != null) {
                    // read mModel.mCodeClick
                    mModelMCodeClick = mModel.mCodeClick;
                }
                updateLiveDataRegistration(3, mModelMCodeClick);

                // read ViewDataBinding.safeUnbox(mModel.mCodeClick.getValue())
                codeTvEnabled = ViewDataBinding.safeUnbox(mModelMCodeClick != null ? mModelMCodeClick.getValue() : null);
            }
        }
        // the code is only read when the phone is not empty
        if ((dirtyFlags & 0x40L) != 0) {
            // When only the phone changed, this is the only read of mCode in the pass; after a
            // code change it reads the same value the 0x31 block already read.
            if (mModel != null) {
                // read mModel.mCode
                mModelMCode = mModel.mCode;
            }
            updateLiveDataRegistration(0, mModelMCode);

            if (mModelMCode != null) {
                // read mModel.mCode.getValue()
                mModelMCodeGetValue = mModelMCode.getValue();
            }

            // read TextUtils.isEmpty(mModel.mCode.getValue())
            mModelMCodeEmpty = TextUtils.isEmpty(mModelMCodeGetValue);
        }

        if ((dirtyFlags & 0x33L) != 0) {
            // read isEmpty(phone) ? true : isEmpty(code)
            boolean phoneOrCodeEmpty = mModelMPhoneEmpty ? true : mModelMCodeEmpty;
            if ((dirtyFlags & 0x33L) != 0) {
                if (phoneOrCodeEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Example: phone "abc" with an empty code makes phoneOrCodeEmpty true, so loginTv is
            // disabled. With an empty phone the code is never checked and mModelMCodeEmpty stays
            // false, yet the result is still true.
            loginTvEnabled = !phoneOrCodeEmpty;
        }
        // 0x32 leaves out mCode's bit, so typing a code does not rewrite phoneEt.
        if ((dirtyFlags & 0x32L) != 0) {
            this.clearIv.setVisibility(clearIvVisibility);
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so the
            // value the inverse listener just stored is not written back into the field.
            TextViewBindingAdapter.setText(this.phoneEt, mModelMPhoneGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.codeEt, mModelMCodeGetValue);
        }
        // The watchers are attached only on a full invalidate, which the constructor triggers
        // once; replacing the model alone does not attach them again.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.codeEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, codeEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.codeTv.setEnabled(codeTvEnabled);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.codeTv, mModelMCodeNameGetValue);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            this.loginTv.setEnabled(loginTvEnabled);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mModel.mCode
        flag 1 (0x2L): mModel.mPhone
        flag 2 (0x4L): mModel.mCodeName
        flag 3 (0x8L): mModel.mCodeClick
        flag 4 (0x10L): mModel
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(mModel.mPhone.getValue()) is false
        flag 7 (0x80L): TextUtils.isEmpty(mModel.mPhone.getValue()) is true
        flag 8 (0x100L): TextUtils.isEmpty(mModel.mPhone.getValue()) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(mModel.mPhone.getValue()) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): isEmpty(phone) ? true : isEmpty(code)
        flag 11 (0x800L): isEmpty(phone) ? true : isEmpty(code)
    flag mapping end*/
}
