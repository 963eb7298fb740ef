/*
 * Implements FragmentMinBinding. It maps the fragment_min view tree into a 62-slot array, hands
 * the slots to the base constructor, and keeps the visibility of ageTv, sexIv, shopAuth and
 * shopTag in step with three Boolean LiveData fields of MinViewModel. All state is one long of
 * dirty bits guarded by synchronized(this): 0x1 for mShop, 0x2 for mShopTag, 0x4 for mSex, 0x8 for
 * a new model and 0x10 for invalidateAll. setMModel and the field-change handlers set bits.
 * executeBindings then takes and clears them, re-reads only the affected fields, re-registers
 * their observers and applies the visibilities.
 */
package com.elsadex.amt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsadex.amt.R;

public class FragmentMinBindingImpl extends FragmentMinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and put in slots 5 to 61. Slots 0 to 4
        // are missing here: they hold the root ScrollView, shopAuth, shopTag, sexIv and ageTv,
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.meBg, 5);
        sViewsWithIds.put(R.id.head_iv, 6);
        sViewsWithIds.put(R.id.nickname_tv, 7);
        sViewsWithIds.put(R.id.shop_type, 8);
        sViewsWithIds.put(R.id.certificationTv, 9);
        sViewsWithIds.put(R.id.sign_tv, 10);
        sViewsWithIds.put(R.id.edit_tv, 11);
        sViewsWithIds.put(R.id.tabLl, 12);
        sViewsWithIds.put(R.id.tabCl1, 13);
        sViewsWithIds.put(R.id.tbd1, 14);
        sViewsWithIds.put(R.id.tbd2, 15);
        sViewsWithIds.put(R.id.tabVideo, 16);
        sViewsWithIds.put(R.id.tabVideo1, 17);
        sViewsWithIds.put(R.id.tabVideo2, 18);
        sViewsWithIds.put(R.id.tabCl2, 19);
        sViewsWithIds.put(R.id.tbd3, 20);
        sViewsWithIds.put(R.id.tbd4, 21);
        sViewsWithIds.put(R.id.tabCl3, 22);
        sViewsWithIds.put(R.id.tbd5, 23);
        sViewsWithIds.put(R.id.tbd6, 24);
        sViewsWithIds.put(R.id.tabCl4, 25);
        sViewsWithIds.put(R.id.tbd7, 26);
        sViewsWithIds.put(R.id.tbd8, 27);
        sViewsWithIds.put(R.id.advertisingLl, 28);
        sViewsWithIds.put(R.id.ad_iv, 29);
        sViewsWithIds.put(R.id.rl_photo, 30);
        sViewsWithIds.put(R.id.shop_photo, 31);
        sViewsWithIds.put(R.id.line1, 32);
        sViewsWithIds.put(R.id.rl_shop, 33);
        sViewsWithIds.put(R.id.shop_in_tv, 34);
        sViewsWithIds.put(R.id.shop_tv, 35);
        sViewsWithIds.put(R.id.line2, 36);
        sViewsWithIds.put(R.id.rl_ad, 37);
        sViewsWithIds.put(R.id.ad_tv, 38);
        sViewsWithIds.put(R.id.line3, 39);
        sViewsWithIds.put(R.id.rl_trend, 40);
        sViewsWithIds.put(R.id.trend_tv, 41);
        sViewsWithIds.put(R.id.line4, 42);
        sViewsWithIds.put(R.id.rlMemberCentre, 43);
        sViewsWithIds.put(R.id.rlMemberCentreV, 44);
        sViewsWithIds.put(R.id.rlComment, 45);
        sViewsWithIds.put(R.id.line5, 46);
        sViewsWithIds.put(R.id.rlLike, 47);
        sViewsWithIds.put(R.id.line6, 48);
        sViewsWithIds.put(R.id.rl_history, 49);
        sViewsWithIds.put(R.id.line7, 50);
        sViewsWithIds.put(R.id.rlWx, 51);
        sViewsWithIds.put(R.id.wxTv, 52);
        sViewsWithIds.put(R.id.line8, 53);
        sViewsWithIds.put(R.id.rlQQ, 54);
        sViewsWithIds.put(R.id.qqTv, 55);
        sViewsWithIds.put(R.id.line9, 56);
        sViewsWithIds.put(R.id.rlOnline, 57);
        sViewsWithIds.put(R.id.line10, 58);
        sViewsWithIds.put(R.id.rlSeeting, 59);
        sViewsWithIds.put(R.id.line11, 60);
        sViewsWithIds.put(R.id.tvOfficialWebsite, 61);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 62 slots cover indices 0 to 61, so a new id needs both a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private FragmentMinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here matches localFieldIds 0 to 2 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[56]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[55]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.view.View) bindings[44]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[52]
            );
        // The root and the four bound views have their tags reset to null once they are mapped.
        this.ageTv.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.sexIv.setTag(null);
        this.shopAuth.setTag(null);
        this.shopTag.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all three masks 0x19, 0x1a and 0x1c, so one call recomputes
                // every visibility.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the model variable, the same id passed to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (1 == variableId) {
            setMModel((com.elsadex.amt.ui.app.model.MinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMModel(@Nullable com.elsadex.amt.ui.app.model.MinViewModel MModel) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // model.
        this.mMModel = MModel;
        synchronized(this) {
            // 0x8 is also in every mask, so a new model, or null, re-reads all three LiveData
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is mShop, 1 is mShopTag
        // and 2 is mSex; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelMShop((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMModelMShopTag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMModelMSex((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelMShop(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MModelMShop, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks mShop dirty; other ids return
        // false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMShopTag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MModelMShopTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule as for mShop, for the mShopTag bit.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMSex(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MModelMSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule again, for the mSex bit, which drives both ageTv and sexIv.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change arriving mid-pass sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mModelMShop = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mModelMShopTag = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mModelMSex = null;
        java.lang.Boolean mShopGetValue = null;
        java.lang.Boolean mShopTagGetValue = null;
        java.lang.Boolean mSexGetValue = null;
        boolean isShop = false;
        boolean isShopTag = false;
        boolean isSex = false;
        int mShopViewVISIBLEViewGONE = 0;
        int mShopTagViewVISIBLEViewGONE = 0;
        int mSexViewVISIBLEViewGONE = 0;
        int mSexViewVISIBLEViewINVISIBLE = 0;
        com.elsadex.amt.ui.app.model.MinViewModel mModel = mMModel;

        // 0x1f is the union of the five input bits; if none is set, no field is read and no view
        // is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 | 0x8 | 0x10: mShop changed, the model was replaced, or the whole
            // binding was invalidated. For example, after setMModel the flags are 0x8, and this
            // block and both following ones run.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (mModel != null) {
                        // read MModel.mShop
                        mModelMShop = mModel.mShop;
                    }
                    // Moves the observer in slot 0 to the current LiveData, or drops it when that
                    // is null, so a replaced model stops driving shopAuth.
                    updateLiveDataRegistration(0, mModelMShop);

                    // A null model, a null LiveData or a null value all leave this null; safeUnbox
                    // then yields false and the view is set to GONE.
                    if (mModelMShop != null) {
                        mShopGetValue = mModelMShop.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(MModel.mShop.getValue())
                    isShop = androidx.databinding.ViewDataBinding.safeUnbox(mShopGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(isShop) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read (ViewDataBinding.safeUnbox(MModel.mShop.getValue())) ? View.VISIBLE : View.GONE
                    mShopViewVISIBLEViewGONE = ((isShop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is 0x2 | 0x8 | 0x10, the mShopTag counterpart of the block above, using
            // observer slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (mModel != null) {
                        // read MModel.mShopTag
                        mModelMShopTag = mModel.mShopTag;
                    }
                    updateLiveDataRegistration(1, mModelMShopTag);

                    if (mModelMShopTag != null) {
                        mShopTagGetValue = mModelMShopTag.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(MModel.mShopTag.getValue())
                    isShopTag = androidx.databinding.ViewDataBinding.safeUnbox(mShopTagGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(isShopTag) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                    // read (ViewDataBinding.safeUnbox(MModel.mShopTag.getValue())) ? View.VISIBLE : View.GONE
                    mShopTagViewVISIBLEViewGONE = ((isShopTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c is 0x4 | 0x8 | 0x10; mSex feeds two outputs, one GONE-based and one
            // INVISIBLE-based.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (mModel != null) {
                        // read MModel.mSex
                        mModelMSex = mModel.mSex;
                    }
                    updateLiveDataRegistration(2, mModelMSex);

                    if (mModelMSex != null) {
                        mSexGetValue = mModelMSex.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(MModel.mSex.getValue())
                    isSex = androidx.databinding.ViewDataBinding.safeUnbox(mSexGetValue);
            if((dirtyFlags & 0x1cL) != 0) {
                if(isSex) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(isSex) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                    // read (ViewDataBinding.safeUnbox(MModel.mSex.getValue())) ? View.VISIBLE : View.GONE
                    mSexViewVISIBLEViewGONE = ((isSex) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (ViewDataBinding.safeUnbox(MModel.mSex.getValue())) ? View.VISIBLE : View.INVISIBLE
                    mSexViewVISIBLEViewINVISIBLE = ((isSex) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Each setter runs under the same mask as the block that computed its value. For example,
        // with flags 0x1 the mSex locals stay 0 (VISIBLE) but never reach ageTv or sexIv.
        if ((dirtyFlags & 0x1cL) != 0) {

            // ageTv becomes INVISIBLE when false, keeping its space in the layout, while sexIv
            // becomes GONE and gives its space up.
            this.ageTv.setVisibility(mSexViewVISIBLEViewINVISIBLE);
            this.sexIv.setVisibility(mSexViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.shopAuth.setVisibility(mShopViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.shopTag.setVisibility(mShopTagViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
