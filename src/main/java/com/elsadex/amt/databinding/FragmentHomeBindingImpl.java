/*
 * Builds the fragment_home binding by letting mapBindings collect the root and five id-mapped
 * views into six slots, then casting them into FragmentHomeBinding's fields. The root's layout tag
 * is cleared and replaced with this binding, and invalidateAll queues one rebind. No expressions
 * are bound, so executeBindings only zeroes the dirty flag that invalidateAll and
 * hasPendingBindings share.
 */
package com.elsadex.amt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsadex.amt.R;

/**
 * Binding for fragment_home; no variable or expression is bound, so a rebind only clears the dirty
 * flag.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_ll, 1);
        sViewsWithIds.put(R.id.search_tv, 2);
        sViewsWithIds.put(R.id.activity_type_layout, 3);
        sViewsWithIds.put(R.id.vp, 4);
        sViewsWithIds.put(R.id.null_ll, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root at 0, search bar and its text at 1 and 2, tab strip at 3, view pager at 4 and
        // the error view at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base's alphabetical parameters, not slot order:
        // activityTypeLayout from slot 3, nullLl from 5, searchLl from 1, searchTv from 2, vp from
        // 4.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mboundView0 is the same view as root; only its tag changes here, and setRootTag then
        // fills it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag defined, so 0x1 marks everything dirty; the all-ones
                // value from the field initializer is overwritten here during construction.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is the whole rebind; after it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
