/*
 * Concrete binding that maps an inflated activity_touch_image_view tree onto the eight public
 * fields of its base class and keeps the root RelativeLayout privately. mapBindings fills a
 * nine-slot array using the id map from the static block. The private constructor casts the slots
 * into the superclass constructor, then calls invalidateAll. Afterwards only mDirtyFlags changes,
 * always under the instance lock: invalidateAll sets bit 0 and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.elsadex.amt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsadex.amt.R;

/**
 * Binding for activity_touch_image_view; no variable or expression is bound, so a rebind only
 * clears the dirty flag.
 */
public class ActivityTouchImageViewBindingImpl extends ActivityTouchImageViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here fix each view's index in the bindings array read by the private
        // constructor.
        sViewsWithIds.put(R.id.activity_touch_imageview_pager, 1);
        sViewsWithIds.put(R.id.activity_touch_imageview_num, 2);
        sViewsWithIds.put(R.id.bottom_rl, 3);
        sViewsWithIds.put(R.id.head_iv, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.shop_tag_iv, 6);
        sViewsWithIds.put(R.id.shop_vip, 7);
        sViewsWithIds.put(R.id.add_wx, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTouchImageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root at 0 and the eight id-mapped views at 1 to 8, in document order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTouchImageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: bindings[2], the counter TextView, comes
        // first and bindings[1], the pager, second, so the casts are not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout's binding marker tag on the root RelativeLayout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending; executeBindings then only resets the flag, so the views keep
        // what the layout set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just bit 0, replacing the all-ones starting value.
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
        // Accepts any id and keeps no value.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
