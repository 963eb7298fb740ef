/*
 * Concrete binding for activity_trend_detail. A static table gives each view that has an id a slot
 * number, mapBindings walks the inflated tree into a 47-slot array, and the private constructor
 * casts each slot to the type the parent constructor expects. No variable is stored and no field
 * is observed, so the dirty flag is only set by invalidateAll and cleared by executeBindings.
 */
package com.elsadex.amt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsadex.amt.R;

@SuppressWarnings("unchecked")
public class ActivityTrendDetailBindingImpl extends ActivityTrendDetailBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and builds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its index in the array that mapBindings fills; the indexes
     * run from 1 to 46, which leaves 0 for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the action_bar view lands in bindings[1], which the constructor casts to
        // RelativeLayout and passes as actionBar. The action_bar_right_iv view lands in
        // bindings[7] but is the third view argument, so slot order and argument order differ.
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.action_bar_back, 2);
        sViewsWithIds.put(R.id.cancelTv, 3);
        sViewsWithIds.put(R.id.action_bar_title_tv, 4);
        sViewsWithIds.put(R.id.action_bar_right_tv, 5);
        sViewsWithIds.put(R.id.topShareIv, 6);
        sViewsWithIds.put(R.id.action_bar_right_iv, 7);
        sViewsWithIds.put(R.id.rootLayout, 8);
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 10);
        sViewsWithIds.put(R.id.rl, 11);
        sViewsWithIds.put(R.id.fffll, 12);
        sViewsWithIds.put(R.id.item_my_trend_rl, 13);
        sViewsWithIds.put(R.id.head_rl, 14);
        sViewsWithIds.put(R.id.item_my_trend_headimg, 15);
        sViewsWithIds.put(R.id.item_fragment_my_trend_nickname, 16);
        sViewsWithIds.put(R.id.shop_tag, 17);
        sViewsWithIds.put(R.id.shop_type, 18);
        sViewsWithIds.put(R.id.time, 19);
        sViewsWithIds.put(R.id.add_wx, 20);
        sViewsWithIds.put(R.id.item_fragment_my_trend_content, 21);
        sViewsWithIds.put(R.id.item_fragment_my_trend_rv, 22);
        sViewsWithIds.put(R.id.zone_tv, 23);
        sViewsWithIds.put(R.id.tag_ll, 24);
        sViewsWithIds.put(R.id.tag1, 25);
        sViewsWithIds.put(R.id.tag2, 26);
        sViewsWithIds.put(R.id.tag3, 27);
        sViewsWithIds.put(R.id.activity_release_trend_address, 28);
        sViewsWithIds.put(R.id.ll, 29);
        sViewsWithIds.put(R.id.item_fragment_my_trend_comment, 30);
        sViewsWithIds.put(R.id.item_fragment_my_trend_collect, 31);
        sViewsWithIds.put(R.id.item_fragment_my_trend_like, 32);
        sViewsWithIds.put(R.id.item_fragment_my_trend_see, 33);
        sViewsWithIds.put(R.id.item_fragment_my_trend_share, 34);
        sViewsWithIds.put(R.id.item_fragment_my_trend_download, 35);
        sViewsWithIds.put(R.id.refresh_tv, 36);
        sViewsWithIds.put(R.id.trend_tag, 37);
        sViewsWithIds.put(R.id.divider, 38);
        sViewsWithIds.put(R.id.activity_trend_detail_new_comment_title, 39);
        sViewsWithIds.put(R.id.nestedscrollview, 40);
        sViewsWithIds.put(R.id.activity_trend_detail_new_comment_rv, 41);
        sViewsWithIds.put(R.id.activity_invitation_bottom_ll, 42);
        sViewsWithIds.put(R.id.qq_tv, 43);
        sViewsWithIds.put(R.id.wx_tv, 44);
        sViewsWithIds.put(R.id.focusTv, 45);
        sViewsWithIds.put(R.id.chat_tv, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The slot count 47 covers the 46 ids in sViewsWithIds plus slot 0 for the root; an id added
     * to the table without raising this count has no slot.
     */
    public ActivityTrendDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityTrendDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed, then casts each slot in
        // the parent constructor's parameter order. A slot that holds a different view type fails
        // here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[46]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (android.view.View) bindings[38]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[45]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[23]
            );
        // Slot 0 is the root view itself, so the root of this layout is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root, so a
        // later bind call on the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces any flags with the single bit 0x1, including the all-ones starting value of
     * mDirtyFlags, then asks the base class to rebind.
     */
    @Override
    public void invalidateAll() {
        // Flag writes and reads happen under this binding's lock, so the check in
        // hasPendingBindings never interleaves with a write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True whenever any flag bit is set; with no included bindings there is nothing else to check.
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
     * Stores nothing and reports true for every id, known or not.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0 no observable field is registered, so no change is ever
     * reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The pass only resets the flags to 0; it writes no view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
