/*
 * Concrete binding for the video detail layout. A static table maps twenty view ids to slots 1
 * through 20. mapBindings fills a 21-element array from the inflated tree with the root in slot 0,
 * and the private constructor casts each slot into the matching base-class field. With no
 * variables or observed fields, its only state is one dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package com.elsadex.amt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsadex.amt.R;

public class ActivityVideoDetailBindingImpl extends ActivityVideoDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the casts in the private constructor. For example,
        // add_wx goes to slot 19, and bindings[19] is passed first, as addWx.
        sViewsWithIds.put(R.id.public_swipe_recyclerview, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.love_rl, 3);
        sViewsWithIds.put(R.id.cover_iv, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.more_iv, 6);
        sViewsWithIds.put(R.id.heart_button, 7);
        sViewsWithIds.put(R.id.like_tv, 8);
        sViewsWithIds.put(R.id.star_button, 9);
        sViewsWithIds.put(R.id.collect_tv, 10);
        sViewsWithIds.put(R.id.comment_tv, 11);
        sViewsWithIds.put(R.id.share_tv, 12);
        sViewsWithIds.put(R.id.content_tv, 13);
        sViewsWithIds.put(R.id.bottom_rl, 14);
        sViewsWithIds.put(R.id.head_iv, 15);
        sViewsWithIds.put(R.id.name_tv, 16);
        sViewsWithIds.put(R.id.shop_tag_iv, 17);
        sViewsWithIds.put(R.id.shop_vip, 18);
        sViewsWithIds.put(R.id.add_wx, 19);
        sViewsWithIds.put(R.id.pause_iv, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one root slot plus the twenty id slots above; the array must be large enough to
        // hold index 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this layout observes no fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (com.elsadex.amt.view.likeview.LikeButton) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.elsadex.amt.view.LikeLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.elsadex.amt.view.MyRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.elsadex.amt.view.likeview.LikeButton) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the root's binding tag once mapping has read it; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, so hasPendingBindings reports work until executeBindings runs.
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
        // No variable ids are declared for this layout; nothing is stored, and true is returned
        // for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no change callback can arrive for one.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty bit, under the same lock invalidateAll uses; there are no
            // expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
