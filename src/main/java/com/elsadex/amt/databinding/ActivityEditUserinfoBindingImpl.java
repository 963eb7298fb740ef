/*
 * Keeps a user-info edit form in step with an EditUserInfoModel whose nine MutableLiveData fields
 * feed the views. Setting the model, or a change in any of those LiveData, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits, reads only
 * the fields whose bit is set, moves the LiveData observers to the current fields, and writes text
 * or visibility into the views. Six EditTexts also work the other way: their
 * InverseBindingListeners copy typed text back into the matching LiveData. The bit numbers follow
 * the flag mapping block at the end of the class.
 */
package com.elsadex.amt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsadex.amt.BR;
import com.elsadex.amt.R;

/**
 * Concrete binding for the user-info form. The view fields it uses (adEt, telEt, sexRl and the
 * rest) and mMModel come from ActivityEditUserinfoBinding, and the constructor fills them from one
 * array of views found in the inflated layout.
 */
public class ActivityEditUserinfoBindingImpl extends ActivityEditUserinfoBinding  {

    /**
     * This layout binds no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view that has an id but no binding expression its slot in the bindings array.
     * Slots 0 to 18 go to views found through their binding tags, so these ids fill slots 19 to
     * 34.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mobile_line, 19);
        sViewsWithIds.put(R.id.sex_line, 20);
        sViewsWithIds.put(R.id.birthday_line, 21);
        sViewsWithIds.put(R.id.head_iv, 22);
        sViewsWithIds.put(R.id.mobile_title_tv, 23);
        sViewsWithIds.put(R.id.mobile_content_tv, 24);
        sViewsWithIds.put(R.id.nickname_title_tv, 25);
        sViewsWithIds.put(R.id.clear_iv, 26);
        sViewsWithIds.put(R.id.sex_title_tv, 27);
        sViewsWithIds.put(R.id.birthday_title_tv, 28);
        sViewsWithIds.put(R.id.wx_title_tv, 29);
        sViewsWithIds.put(R.id.qq_title_tv, 30);
        sViewsWithIds.put(R.id.telTv, 31);
        sViewsWithIds.put(R.id.ad_title_tv, 32);
        sViewsWithIds.put(R.id.notice_title_tv, 33);
        sViewsWithIds.put(R.id.notice_num, 34);
    }
    /**
     * Root LinearLayout from slot 0. Its tag is cleared, but no value is bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * executeBindings gives this row and the rows in slots 13 and 9 the visibility computed for
     * mType == 2, so they show only when the type is 2.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    /**
     * The constructor clears this row's tag, but executeBindings gives it no value.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    /**
     * Installed on nicknameEt by executeBindings during a full invalidation. It runs on each text
     * change and copies the text into mModel.mName. setValue makes the LiveData observer set flag
     * 6, and the rebind writes the same text back. TextViewBindingAdapter.setText leaves the
     * EditText alone when its text is unchanged, so this round trip stops there instead of
     * looping.
     */
    private androidx.databinding.InverseBindingListener nicknameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.mName.getValue()
            //         is mModel.mName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nicknameEt);
            // mModel
            com.elsadex.amt.ui.me.model.EditUserInfoModel mModel = mMModel;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel.mName
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelMName = null;
            // mModel.mName != null
            boolean mModelMNameJavaLangObjectNull = false;



            // The model is read once into a local and null-checked. Text typed before setMModel
            // has been called, or while mName is null, is dropped and not stored anywhere.
            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {

                mModelMName = mModel.mName;

                mModelMNameJavaLangObjectNull = (mModelMName) != (null);
                if (mModelMNameJavaLangObjectNull) {




                    // LiveData.setValue has to run on the main thread, and text watcher callbacks
                    // from the EditText arrive there.
                    mModelMName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path as the nickname listener, here between telEt and mModel.mTel. The
     * write-back sets flag 5, which refreshes telEt.
     */
    private androidx.databinding.InverseBindingListener telEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.mTel.getValue()
            //         is mModel.mTel.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(telEt);
            // mModel
            com.elsadex.amt.ui.me.model.EditUserInfoModel mModel = mMModel;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel.mTel
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelMTel = null;
            // mModel.mTel != null
            boolean mModelMTelJavaLangObjectNull = false;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {

                mModelMTel = mModel.mTel;

                mModelMTelJavaLangObjectNull = (mModelMTel) != (null);
                if (mModelMTelJavaLangObjectNull) {




                    mModelMTel.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path, between qqEt and mModel.mQQ. The write-back sets flag 4.
     */
    private androidx.databinding.InverseBindingListener qqEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.mQQ.getValue()
            //         is mModel.mQQ.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(qqEt);
            // mModel
            com.elsadex.amt.ui.me.model.EditUserInfoModel mModel = mMModel;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel.mQQ
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelMQQ = null;
            // mModel.mQQ != null
            boolean mModelMQQJavaLangObjectNull = false;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {

                mModelMQQ = mModel.mQQ;

                mModelMQQJavaLangObjectNull = (mModelMQQ) != (null);
                if (mModelMQQJavaLangObjectNull) {




                    mModelMQQ.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path, between wxEt and mModel.mWx. The write-back sets flag 0.
     */
    private androidx.databinding.InverseBindingListener wxEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.mWx.getValue()
            //         is mModel.mWx.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(wxEt);
            // mModel
            com.elsadex.amt.ui.me.model.EditUserInfoModel mModel = mMModel;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel.mWx
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelMWx = null;
            // mModel.mWx != null
            boolean mModelMWxJavaLangObjectNull = false;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {

                mModelMWx = mModel.mWx;

                mModelMWxJavaLangObjectNull = (mModelMWx) != (null);
                if (mModelMWxJavaLangObjectNull) {




                    mModelMWx.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path, between noticeEt and mModel.mAnnouncement. The write-back sets flag 3.
     */
    private androidx.databinding.InverseBindingListener noticeEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.mAnnouncement.getValue()
            //         is mModel.mAnnouncement.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noticeEt);
            // mModel
            com.elsadex.amt.ui.me.model.EditUserInfoModel mModel = mMModel;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel.mAnnouncement
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelMAnnouncement = null;
            // mModel.mAnnouncement != null
            boolean mModelMAnnouncementJavaLangObjectNull = false;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {

                mModelMAnnouncement = mModel.mAnnouncement;

                mModelMAnnouncementJavaLangObjectNull = (mModelMAnnouncement) != (null);
                if (mModelMAnnouncementJavaLangObjectNull) {




                    mModelMAnnouncement.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path, between adEt and mModel.mHtml. The write-back sets flag 8, and
     * executeBindings then writes mHtml into adEt as plain text.
     */
    private androidx.databinding.InverseBindingListener adEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.mHtml.getValue()
            //         is mModel.mHtml.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(adEt);
            // mModel
            com.elsadex.amt.ui.me.model.EditUserInfoModel mModel = mMModel;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel.mHtml
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelMHtml = null;
            // mModel.mHtml != null
            boolean mModelMHtmlJavaLangObjectNull = false;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {

                mModelMHtml = mModel.mHtml;

                mModelMHtmlJavaLangObjectNull = (mModelMHtml) != (null);
                if (mModelMHtmlJavaLangObjectNull) {




                    mModelMHtml.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * One bit per source listed in the flag mapping. The all-ones starting value is replaced by
     * 0x400 when the constructor calls invalidateAll. Reads and writes happen under
     * synchronized(this), because setters and change callbacks can add bits while executeBindings
     * is taking them.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point when the layout is inflated. mapBindings walks the view tree under root and
     * fills a 35-slot array (indices 0 to 34) using the binding tags and sViewsWithIds. The
     * private constructor then casts each slot to its view type.
     */
    public ActivityEditUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityEditUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields, matching slots 0 to 8 in
        // updateLiveDataRegistration and onFieldChange. The view arguments follow the parameter
        // order of the parent constructor, which is why their slot numbers jump around.
        super(bindingComponent, root, 9
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[21]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[19]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[20]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[29]
            );
        // Bound views carry tags only so that mapBindings can find them. Once the references are
        // held, each tag is set back to null.
        this.adEt.setTag(null);
        this.adUrl.setTag(null);
        this.birthdayContentTv.setTag(null);
        this.birthdayRl.setTag(null);
        this.headRl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mobileRl.setTag(null);
        this.nicknameEt.setTag(null);
        this.noticeEt.setTag(null);
        this.noticeRl.setTag(null);
        this.qqEt.setTag(null);
        this.sexContentTv.setTag(null);
        this.sexRl.setTag(null);
        this.telEt.setTag(null);
        this.wxEt.setTag(null);
        // Tags the root with this binding, so a later bind or getBinding on the same root gets
        // this instance back.
        setRootTag(root);
        // Schedules the first full pass. Until it runs, no view shows model values and no EditText
        // has its watcher.
        invalidateAll();
    }

    /**
     * Assigning 0x400 (flag 10) rather than ORing it is enough for a full refresh. Every read mask
     * in executeBindings (0x601 through 0x700) contains 0x400, and only flag 10 installs the text
     * watchers. Example: 0x400 & 0x601 = 0x400, which is nonzero, so mWx is read; 0x400 & 0x400 is
     * nonzero, so the watchers are set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // requestRebind runs executeBindings later rather than at once, so several changes made
        // close together merge into one pass.
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and it is passed on to setMModel. Any other id returns
     * false, so the caller learns this layout has no such variable. A value of the wrong type
     * fails in the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setMModel((com.elsadex.amt.ui.me.model.EditUserInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 9 (0x200), which every read mask also contains. The next pass therefore reads all
     * nine LiveData again and moves each observer to the new model's field. Flag 10 stays clear,
     * so the text watchers are not reinstalled. Passing null writes null text to every bound text
     * view, hides all seven rows that depend on mType, and unregisters all nine observers.
     * notifyPropertyChanged uses the same id 1 that setVariable accepts.
     */
    @Override
    public void setMModel(@Nullable com.elsadex.amt.ui.me.model.EditUserInfoModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot that was passed to
     * updateLiveDataRegistration, and each handler sets bit 1 << slot; for example, slot 5 (mTel)
     * sets 0x20. Returning true tells the base class to schedule a rebind. Slots outside 0 to 8
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMModelMWx((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelMType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeMModelMSex((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMModelMAnnouncement((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMModelMQQ((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMModelMTel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMModelMName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMModelMTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMModelMHtml((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the bit. Any other field id is ignored and returns
     * false. The eight handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeMModelMWx(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMWx, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 for mType controls the visibility of seven views rather than any text.
     */
    private boolean onChangeMModelMType(androidx.lifecycle.MutableLiveData<java.lang.Integer> MModelMType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMSex(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMSex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMAnnouncement(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMAnnouncement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMQQ(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMQQ, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMTel(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMTel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMName(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMTime(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMHtml(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMHtml, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during the pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelMWxGetValue = null;
        java.lang.Integer mModelMTypeGetValue = null;
        int mModelMTypeUnboxed = 0;
        boolean mModelMTypeInt1 = false;
        boolean mModelMTypeInt2 = false;
        int mModelMTypeMTypeViewVISIBLEViewGONE = 0;
        java.lang.String mModelMSexGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mModelMType = null;
        java.lang.String mModelMAnnouncementGetValue = null;
        java.lang.String mModelMQQGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMWx = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMSex = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMAnnouncement = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMQQ = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMTel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMTime = null;
        java.lang.String mModelMTelGetValue = null;
        java.lang.String mModelMNameGetValue = null;
        java.lang.String mModelMTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMHtml = null;
        int mModelMTypeMTypeViewVISIBLEViewGONE1 = 0;
        java.lang.String mModelMHtmlGetValue = null;
        // The model is read once, so the whole pass works against a single model even if setMModel
        // runs meanwhile.
        com.elsadex.amt.ui.me.model.EditUserInfoModel mModel = mMModel;

        // 0x7ff covers flags 0 to 10. Bits 11 to 14 are only ever ORed into the local copy inside
        // this pass.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the mWx bit plus the model bit (0x200) and the full-refresh bit (0x400).
            // Each block below uses its own bit ORed with 0x600 in the same way, so a model change
            // or a full refresh rereads every field.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (mModel != null) {
                        // read mModel.mWx
                        mModelMWx = mModel.mWx;
                    }
                    // Points observation slot 0 at the current mWx and drops the observer on the
                    // previous LiveData. With a null model, null is passed and slot 0 observes
                    // nothing.
                    updateLiveDataRegistration(0, mModelMWx);


                    // A missing LiveData leaves the value null, and null is what setText later
                    // writes into wxEt.
                    if (mModelMWx != null) {
                        // read mModel.mWx.getValue()
                        mModelMWxGetValue = mModelMWx.getValue();
                    }
            }
            // Example: when mType holds 2, Int2 is true, so adUrl, noticeRl and the rows in slots
            // 9, 11 and 13 become VISIBLE, while birthdayRl and sexRl become GONE. When it holds
            // 1, the result is the reverse. Any other number, including 0, hides all seven.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (mModel != null) {
                        // read mModel.mType
                        mModelMType = mModel.mType;
                    }
                    updateLiveDataRegistration(1, mModelMType);


                    if (mModelMType != null) {
                        // read mModel.mType.getValue()
                        mModelMTypeGetValue = mModelMType.getValue();
                    }
                    // safeUnbox turns a null mType value into 0, so an unset type matches neither
                    // 1 nor 2 and both groups end up GONE.
                    mModelMTypeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(mModelMTypeGetValue);
                    // read mModel.mType.getValue() == 1
                    mModelMTypeInt1 = (mModelMTypeUnboxed) == (1);
                    // read mModel.mType.getValue() == 2
                    mModelMTypeInt2 = (mModelMTypeUnboxed) == (2);
                if((dirtyFlags & 0x602L) != 0) {
                    if(mModelMTypeInt1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x602L) != 0) {
                    if(mModelMTypeInt2) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read mModel.mType.getValue() == 2 ? View.VISIBLE : View.GONE
                    mModelMTypeMTypeViewVISIBLEViewGONE1 = (mModelMTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read mModel.mType.getValue() == 1 ? View.VISIBLE : View.GONE
                    mModelMTypeMTypeViewVISIBLEViewGONE = (mModelMTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // mSex feeds sexContentTv, which has no inverse listener, so this value only flows
            // from the model to the view.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (mModel != null) {
                        // read mModel.mSex
                        mModelMSex = mModel.mSex;
                    }
                    updateLiveDataRegistration(2, mModelMSex);


                    if (mModelMSex != null) {
                        // read mModel.mSex.getValue()
                        mModelMSexGetValue = mModelMSex.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (mModel != null) {
                        // read mModel.mAnnouncement
                        mModelMAnnouncement = mModel.mAnnouncement;
                    }
                    updateLiveDataRegistration(3, mModelMAnnouncement);


                    if (mModelMAnnouncement != null) {
                        // read mModel.mAnnouncement.getValue()
                        mModelMAnnouncementGetValue = mModelMAnnouncement.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (mModel != null) {
                        // read mModel.mQQ
                        mModelMQQ = mModel.mQQ;
                    }
                    updateLiveDataRegistration(4, mModelMQQ);


                    if (mModelMQQ != null) {
                        // read mModel.mQQ.getValue()
                        mModelMQQGetValue = mModelMQQ.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (mModel != null) {
                        // read mModel.mTel
                        mModelMTel = mModel.mTel;
                    }
                    updateLiveDataRegistration(5, mModelMTel);


                    if (mModelMTel != null) {
                        // read mModel.mTel.getValue()
                        mModelMTelGetValue = mModelMTel.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (mModel != null) {
                        // read mModel.mName
                        mModelMName = mModel.mName;
                    }
                    updateLiveDataRegistration(6, mModelMName);


                    if (mModelMName != null) {
                        // read mModel.mName.getValue()
                        mModelMNameGetValue = mModelMName.getValue();
                    }
            }
            // mTime feeds birthdayContentTv, which is also display only.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (mModel != null) {
                        // read mModel.mTime
                        mModelMTime = mModel.mTime;
                    }
                    updateLiveDataRegistration(7, mModelMTime);


                    if (mModelMTime != null) {
                        // read mModel.mTime.getValue()
                        mModelMTimeGetValue = mModelMTime.getValue();
                    }
            }
            // 0x700 is the mHtml bit 0x100 plus 0x600.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (mModel != null) {
                        // read mModel.mHtml
                        mModelMHtml = mModel.mHtml;
                    }
                    updateLiveDataRegistration(8, mModelMHtml);


                    if (mModelMHtml != null) {
                        // read mModel.mHtml.getValue()
                        mModelMHtmlGetValue = mModelMHtml.getValue();
                    }
            }
        }
        // Second phase: each view is written only when its source bit, 0x200 or 0x400, is set,
        // using the values read above. Views whose sources did not change are left alone.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adEt, mModelMHtmlGetValue);
        }
        // Reached only through invalidateAll, never through setMModel. Each watcher carries only
        // an inverse listener, with the before, on and after text callbacks null, so typing in the
        // six EditTexts reaches the model.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.adEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, adEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nicknameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noticeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noticeEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.qqEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, qqEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.telEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, telEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wxEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, wxEtandroidTextAttrChanged);
        }
        // Same mask as the mType read block, so the two visibility values computed there are
        // always current when used here.
        if ((dirtyFlags & 0x602L) != 0) {

            this.adUrl.setVisibility(mModelMTypeMTypeViewVISIBLEViewGONE1);
            this.birthdayRl.setVisibility(mModelMTypeMTypeViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(mModelMTypeMTypeViewVISIBLEViewGONE1);
            this.mboundView13.setVisibility(mModelMTypeMTypeViewVISIBLEViewGONE1);
            this.mboundView9.setVisibility(mModelMTypeMTypeViewVISIBLEViewGONE1);
            this.noticeRl.setVisibility(mModelMTypeMTypeViewVISIBLEViewGONE1);
            this.sexRl.setVisibility(mModelMTypeMTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayContentTv, mModelMTimeGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // setText skips the write when nicknameEt already shows this text, so the value echoed
            // back from its own listener does not reset what the user is typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameEt, mModelMNameGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeEt, mModelMAnnouncementGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qqEt, mModelMQQGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexContentTv, mModelMSexGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telEt, mModelMTelGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // With a null model or a null mWx, the text written is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wxEt, mModelMWxGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mModel.mWx
        flag 1 (0x2L): mModel.mType
        flag 2 (0x4L): mModel.mSex
        flag 3 (0x8L): mModel.mAnnouncement
        flag 4 (0x10L): mModel.mQQ
        flag 5 (0x20L): mModel.mTel
        flag 6 (0x40L): mModel.mName
        flag 7 (0x80L): mModel.mTime
        flag 8 (0x100L): mModel.mHtml
        flag 9 (0x200L): mModel
        flag 10 (0x400L): null
        flag 11 (0x800L): mModel.mType.getValue() == 1 ? View.VISIBLE : View.GONE == false
        flag 12 (0x1000L): mModel.mType.getValue() == 1 ? View.VISIBLE : View.GONE == true
        flag 13 (0x2000L): mModel.mType.getValue() == 2 ? View.VISIBLE : View.GONE == false
        flag 14 (0x4000L): mModel.mType.getValue() == 2 ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
