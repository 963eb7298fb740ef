/*
 * Gives ActivityMainBinding its fifteen named views plus the LinearLayout root of activity_main.
 * The public constructor has mapBindings fill a 16-slot array from the inflated tree, with slot 0
 * for the root and each id in sViewsWithIds sent to its own slot. The private constructor then
 * casts those slots into the order the superclass constructor takes. A single dirty bit (0x1) is
 * shared under the instance lock: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package com.elsadex.amt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsadex.amt.R;

/**
 * Binding for activity_main; no variable or expression is bound, so a rebind only clears the dirty
 * flag.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; the slots run from 1 to 15, below the
     * count of 16 given to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has nothing extra to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainFl, 1);
        sViewsWithIds.put(R.id.activity_main_share_appointment_rl, 2);
        sViewsWithIds.put(R.id.titletab1_iv, 3);
        sViewsWithIds.put(R.id.titletab1_tv, 4);
        sViewsWithIds.put(R.id.activity_main_share_matchmaker_rl, 5);
        sViewsWithIds.put(R.id.titletab2_iv, 6);
        sViewsWithIds.put(R.id.titletab2_tv, 7);
        sViewsWithIds.put(R.id.activity_main_add_rl, 8);
        sViewsWithIds.put(R.id.activity_main_order_rl, 9);
        sViewsWithIds.put(R.id.titletab3_iv, 10);
        sViewsWithIds.put(R.id.titletab3_tv, 11);
        sViewsWithIds.put(R.id.activity_main_order_red, 12);
        sViewsWithIds.put(R.id.activity_main_mine_rl, 13);
        sViewsWithIds.put(R.id.titletab4_iv, 14);
        sViewsWithIds.put(R.id.titletab4_tv, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. The casts follow the
        // superclass parameter order rather than the slot order, so bindings[8] is passed first
        // and bindings[1], the FrameLayout, seventh.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // mDirtyFlags starts with every bit set, so the first real value comes from this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Takes the same instance lock as executeBindings and hasPendingBindings, so the flag is
        // read and written as one step.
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
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole rebind; hasPendingBindings then reports false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
