/*
 * Concrete binding for activity_vip that pulls nineteen id-mapped views out of the inflated tree
 * and passes them to the superclass constructor, keeping the root LinearLayout in a private field.
 * The static block assigns slots 1 to 19 to the ids, and mapBindings fills a twenty-slot array
 * from those slots. The private constructor casts each slot, clears the root's tag, stores the
 * binding on the root and calls invalidateAll. After that the only changing state is mDirtyFlags,
 * read and written under the instance lock by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.elsadex.amt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsadex.amt.R;

/**
 * Binding for activity_vip; no variable or expression is bound, so a rebind only clears the dirty
 * flag.
 */
public class ActivityVipBindingImpl extends ActivityVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The value for each id is the bindings index that view lands in, and the private
        // constructor reads the same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_iv, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.time_tv, 3);
        sViewsWithIds.put(R.id.card_name, 4);
        sViewsWithIds.put(R.id.open_tv, 5);
        sViewsWithIds.put(R.id.vip_hint, 6);
        sViewsWithIds.put(R.id.tab1_rl, 7);
        sViewsWithIds.put(R.id.tab1_iv, 8);
        sViewsWithIds.put(R.id.tab2_rl, 9);
        sViewsWithIds.put(R.id.tab2_iv, 10);
        sViewsWithIds.put(R.id.tab3_rl, 11);
        sViewsWithIds.put(R.id.tab3_iv, 12);
        sViewsWithIds.put(R.id.tab4_rl, 13);
        sViewsWithIds.put(R.id.tab4_iv, 14);
        // activity_vip_line is cast only to View below, so any view type in the layout fits this
        // slot.
        sViewsWithIds.put(R.id.activity_vip_line, 15);
        sViewsWithIds.put(R.id.yuanjia, 16);
        sViewsWithIds.put(R.id.xianjia, 17);
        sViewsWithIds.put(R.id.activity_vip_open_rl, 18);
        sViewsWithIds.put(R.id.bottom_open, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: root at 0 and the nineteen id-mapped views at 1 to 19, in document order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, so slots are read out of
        // order: 15, 18 and 19 first, then 4, 1, 2 and 5, then the four tab image and layout
        // pairs, then 3 and 6, with 17 before 16 at the end.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so hasPendingBindings returns true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so any change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
