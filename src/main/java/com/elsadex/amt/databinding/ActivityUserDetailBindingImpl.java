/*
 * Connects the inflated user-detail layout to the fields of ActivityUserDetailBinding and keeps
 * its eight nested tab bindings in step with it. Static tables map view ids and included layouts
 * to slots of a 64-entry array. The public constructor fills that array with mapBindings, and the
 * private one casts each slot into a superclass field. The layout binds no variables, so the only
 * state is mDirtyFlags: onFieldChange sets one bit per tab, invalidateAll sets a refresh bit, and
 * executeBindings clears them and runs the tabs. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each fan out to all eight tabs.
 */
package com.elsadex.amt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsadex.amt.BR;

public class ActivityUserDetailBindingImpl extends ActivityUserDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 64 matches the slot count handed to mapBindings, so every slot from 0 to
        // 63 has an entry in the included-layout table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(64);
        // The view in slot 2 contains four copies of item_activity_admin_tab, whose bindings go to
        // slots 9 to 12. The view in slot 4 holds another four in slots 13 to 16, and the
        // constructor casts all eight to ItemActivityAdminTabBinding.
        sIncludes.setIncludes(2, 
            new String[] {"item_activity_admin_tab", "item_activity_admin_tab", "item_activity_admin_tab", "item_activity_admin_tab"},
            new int[] {9, 10, 11, 12},
            new int[] {com.elsadex.amt.R.layout.item_activity_admin_tab, com.elsadex.amt.R.layout.item_activity_admin_tab, com.elsadex.amt.R.layout.item_activity_admin_tab, com.elsadex.amt.R.layout.item_activity_admin_tab});
        sIncludes.setIncludes(4, 
            new String[] {"item_activity_admin_tab", "item_activity_admin_tab", "item_activity_admin_tab", "item_activity_admin_tab"},
            new int[] {13, 14, 15, 16},
            new int[] {com.elsadex.amt.R.layout.item_activity_admin_tab, com.elsadex.amt.R.layout.item_activity_admin_tab, com.elsadex.amt.R.layout.item_activity_admin_tab, com.elsadex.amt.R.layout.item_activity_admin_tab});
        // Views reached by id get their slot here: 7, 8 and 17 through 63. Slots 9 to 16 belong to
        // the included layouts. Slots 0 to 6 are found through their layout tags, which the
        // constructor clears once mapping is done.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elsadex.amt.R.id.line_huangguan, 7);
        sViewsWithIds.put(com.elsadex.amt.R.id.line, 8);
        sViewsWithIds.put(com.elsadex.amt.R.id.activity_invitation_bottom_rl, 17);
        sViewsWithIds.put(com.elsadex.amt.R.id.activity_invitation_bottom_ll, 18);
        sViewsWithIds.put(com.elsadex.amt.R.id.qq_tv, 19);
        sViewsWithIds.put(com.elsadex.amt.R.id.wx_tv, 20);
        sViewsWithIds.put(com.elsadex.amt.R.id.attention_tv, 21);
        sViewsWithIds.put(com.elsadex.amt.R.id.chat_tv, 22);
        sViewsWithIds.put(com.elsadex.amt.R.id.activity_invitation_bottom_ll_huangguan, 23);
        sViewsWithIds.put(com.elsadex.amt.R.id.qq_tv_h, 24);
        sViewsWithIds.put(com.elsadex.amt.R.id.wx_tv_h, 25);
        sViewsWithIds.put(com.elsadex.amt.R.id.wx_share_h, 26);
        sViewsWithIds.put(com.elsadex.amt.R.id.chat_tv_h, 27);
        sViewsWithIds.put(com.elsadex.amt.R.id.app_bar_layout, 28);
        sViewsWithIds.put(com.elsadex.amt.R.id.collapsing_toolbar_layout, 29);
        sViewsWithIds.put(com.elsadex.amt.R.id.head_rl, 30);
        sViewsWithIds.put(com.elsadex.amt.R.id.huangguan_fl, 31);
        sViewsWithIds.put(com.elsadex.amt.R.id.rl1, 32);
        sViewsWithIds.put(com.elsadex.amt.R.id.head_fl, 33);
        sViewsWithIds.put(com.elsadex.amt.R.id.num_tv, 34);
        sViewsWithIds.put(com.elsadex.amt.R.id.huangguan_rl, 35);
        sViewsWithIds.put(com.elsadex.amt.R.id.add_wx, 36);
        sViewsWithIds.put(com.elsadex.amt.R.id.nickname_tv_huangguan, 37);
        sViewsWithIds.put(com.elsadex.amt.R.id.shop_tag_iv, 38);
        sViewsWithIds.put(com.elsadex.amt.R.id.notice_tv_huangguan, 39);
        sViewsWithIds.put(com.elsadex.amt.R.id.head_iv_huangguan, 40);
        sViewsWithIds.put(com.elsadex.amt.R.id.video_rv, 41);
        sViewsWithIds.put(com.elsadex.amt.R.id.head_iv, 42);
        sViewsWithIds.put(com.elsadex.amt.R.id.shop_auth, 43);
        sViewsWithIds.put(com.elsadex.amt.R.id.shop_tag, 44);
        sViewsWithIds.put(com.elsadex.amt.R.id.nickname_tv, 45);
        sViewsWithIds.put(com.elsadex.amt.R.id.shop_type, 46);
        sViewsWithIds.put(com.elsadex.amt.R.id.public_base_info, 47);
        sViewsWithIds.put(com.elsadex.amt.R.id.notice_tv, 48);
        sViewsWithIds.put(com.elsadex.amt.R.id.login_content, 49);
        sViewsWithIds.put(com.elsadex.amt.R.id.phone_tv, 50);
        sViewsWithIds.put(com.elsadex.amt.R.id.copy_tv, 51);
        sViewsWithIds.put(com.elsadex.amt.R.id.toolbar, 52);
        sViewsWithIds.put(com.elsadex.amt.R.id.back_iv, 53);
        sViewsWithIds.put(com.elsadex.amt.R.id.title_tv, 54);
        sViewsWithIds.put(com.elsadex.amt.R.id.attention_tv_h, 55);
        sViewsWithIds.put(com.elsadex.amt.R.id.share_iv, 56);
        sViewsWithIds.put(com.elsadex.amt.R.id.more_iv, 57);
        sViewsWithIds.put(com.elsadex.amt.R.id.tv_tab1, 58);
        sViewsWithIds.put(com.elsadex.amt.R.id.ad_tv, 59);
        sViewsWithIds.put(com.elsadex.amt.R.id.swipeRefreshLayout, 60);
        sViewsWithIds.put(com.elsadex.amt.R.id.nestedscrollview2, 61);
        sViewsWithIds.put(com.elsadex.amt.R.id.rv, 62);
        sViewsWithIds.put(com.elsadex.amt.R.id.to_top, 63);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 1 and 6, like the root in slot 0, are containers with no public field. They are used
     * only in the constructor, where their tags are cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * mapBindings walks the root once and returns an array of 64 objects, one per slot, using
     * sIncludes for nested layouts and sViewsWithIds for id lookups. The private constructor then
     * reads that array.
     */
    public ActivityUserDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private ActivityUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields: the eight tab bindings that onFieldChange
        // reports on as ids 0 to 7. The casts follow the superclass constructor's parameter order,
        // so if a view's type changes in the layout, its cast here fails with a
        // ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[36]
            , (com.google.android.material.appbar.AppBarLayout) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[29]
            , (android.widget.TextView) bindings[51]
            , (com.youth.banner.Banner) bindings[33]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[42]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[40]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[57]
            , (androidx.core.widget.NestedScrollView) bindings[61]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[50]
            , (com.elsadex.amt.view.BaseInfo) bindings[47]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[46]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[60]
            , (com.elsadex.amt.databinding.ItemActivityAdminTabBinding) bindings[13]
            , (com.elsadex.amt.databinding.ItemActivityAdminTabBinding) bindings[9]
            , (com.elsadex.amt.databinding.ItemActivityAdminTabBinding) bindings[14]
            , (com.elsadex.amt.databinding.ItemActivityAdminTabBinding) bindings[10]
            , (com.elsadex.amt.databinding.ItemActivityAdminTabBinding) bindings[15]
            , (com.elsadex.amt.databinding.ItemActivityAdminTabBinding) bindings[11]
            , (com.elsadex.amt.databinding.ItemActivityAdminTabBinding) bindings[16]
            , (com.elsadex.amt.databinding.ItemActivityAdminTabBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[63]
            , (androidx.appcompat.widget.Toolbar) bindings[52]
            , (android.widget.TextView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            );
        // Slot 0 is the root RelativeLayout. The tags that identified these views are cleared once
        // the views have been picked up.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rl.setTag(null);
        // Each included tab binding is registered as a child. An invalidation inside a tab then
        // comes back through onFieldChange and sets that tab's dirty bit.
        setContainedBinding(this.tab1);
        setContainedBinding(this.tab1H);
        setContainedBinding(this.tab2);
        setContainedBinding(this.tab2H);
        setContainedBinding(this.tab3);
        setContainedBinding(this.tab3H);
        setContainedBinding(this.tab4);
        setContainedBinding(this.tab4H);
        this.tabHLl.setTag(null);
        this.tabLl.setTag(null);
        this.vipRl.setTag(null);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, because it calls into the tab bindings and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is bit 8, the refresh bit, which has no tab behind it. This is an
                // assignment, not an OR, so any earlier tab bits are dropped; each tab is instead
                // invalidated directly below.
                mDirtyFlags = 0x100L;
        }
        tab1H.invalidateAll();
        tab2H.invalidateAll();
        tab3H.invalidateAll();
        tab4H.invalidateAll();
        tab1.invalidateAll();
        tab2.invalidateAll();
        tab3.invalidateAll();
        tab4.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true on the first source of pending work it finds: first this binding's own
            // flags, read under the lock, then each tab in turn. It returns false only when all
            // nine are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tab1H.hasPendingBindings()) {
            return true;
        }
        if (tab2H.hasPendingBindings()) {
            return true;
        }
        if (tab3H.hasPendingBindings()) {
            return true;
        }
        if (tab4H.hasPendingBindings()) {
            return true;
        }
        if (tab1.hasPendingBindings()) {
            return true;
        }
        if (tab2.hasPendingBindings()) {
            return true;
        }
        if (tab3.hasPendingBindings()) {
            return true;
        }
        if (tab4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and every call reports
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives each of the eight tabs the same owner as this binding, so they all follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tab1H.setLifecycleOwner(lifecycleOwner);
        tab2H.setLifecycleOwner(lifecycleOwner);
        tab3H.setLifecycleOwner(lifecycleOwner);
        tab4H.setLifecycleOwner(lifecycleOwner);
        tab1.setLifecycleOwner(lifecycleOwner);
        tab2.setLifecycleOwner(lifecycleOwner);
        tab3.setLifecycleOwner(lifecycleOwner);
        tab4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id picks which tab changed. The id order is not tab order; it follows the flag
        // mapping at the end of the class. Ids outside 0 to 7 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTab2((com.elsadex.amt.databinding.ItemActivityAdminTabBinding) object, fieldId);
            case 1 :
                return onChangeTab2H((com.elsadex.amt.databinding.ItemActivityAdminTabBinding) object, fieldId);
            case 2 :
                return onChangeTab4H((com.elsadex.amt.databinding.ItemActivityAdminTabBinding) object, fieldId);
            case 3 :
                return onChangeTab3((com.elsadex.amt.databinding.ItemActivityAdminTabBinding) object, fieldId);
            case 4 :
                return onChangeTab4((com.elsadex.amt.databinding.ItemActivityAdminTabBinding) object, fieldId);
            case 5 :
                return onChangeTab1H((com.elsadex.amt.databinding.ItemActivityAdminTabBinding) object, fieldId);
            case 6 :
                return onChangeTab3H((com.elsadex.amt.databinding.ItemActivityAdminTabBinding) object, fieldId);
            case 7 :
                return onChangeTab1((com.elsadex.amt.databinding.ItemActivityAdminTabBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) marks the tab dirty and returns true. A change to any
     * single field id returns false and leaves the flags alone. For example, with flags at 0x100,
     * tab2 invalidating makes them 0x101.
     */
    private boolean onChangeTab2(com.elsadex.amt.databinding.ItemActivityAdminTabBinding Tab2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTab2H(com.elsadex.amt.databinding.ItemActivityAdminTabBinding Tab2H, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTab4H(com.elsadex.amt.databinding.ItemActivityAdminTabBinding Tab4H, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTab3(com.elsadex.amt.databinding.ItemActivityAdminTabBinding Tab3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTab4(com.elsadex.amt.databinding.ItemActivityAdminTabBinding Tab4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTab1H(com.elsadex.amt.databinding.ItemActivityAdminTabBinding Tab1H, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTab3H(com.elsadex.amt.databinding.ItemActivityAdminTabBinding Tab3H, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is the last of the eight handlers. Its bit, 0x80, is the highest tab bit, which leaves
     * 0x100 free for the refresh bit.
     */
    private boolean onChangeTab1(com.elsadex.amt.databinding.ItemActivityAdminTabBinding Tab1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }




    @Override
    protected void executeBindings() {
        // Flags are reset under the lock before the tabs run. A change raised while the tabs
        // execute then sets a fresh bit, and hasPendingBindings reports it, instead of that change
        // being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions are bound in this layout, so the pass consists only of running each tab's
        // pending bindings: the H tabs first, then tab1 to tab4.
        executeBindingsOn(tab1H);
        executeBindingsOn(tab2H);
        executeBindingsOn(tab3H);
        executeBindingsOn(tab4H);
        executeBindingsOn(tab1);
        executeBindingsOn(tab2);
        executeBindingsOn(tab3);
        executeBindingsOn(tab4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tab2
        flag 1 (0x2L): tab2H
        flag 2 (0x4L): tab4H
        flag 3 (0x8L): tab3
        flag 4 (0x10L): tab4
        flag 5 (0x20L): tab1H
        flag 6 (0x40L): tab3H
        flag 7 (0x80L): tab1
        flag 8 (0x100L): null
    flag mapping end*/
}
