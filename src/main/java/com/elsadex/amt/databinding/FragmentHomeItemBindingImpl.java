/*
 * Binds fragment_home_item by having mapBindings walk the tree once and put the root and eleven
 * id-mapped views into a twelve-slot array. The private constructor casts those slots into
 * FragmentHomeItemBinding's fields. It then clears the root's layout tag, records this binding on
 * the root and calls invalidateAll so one rebind is queued. With no variables or observables, the
 * single dirty bit is the only state, and executeBindings clears it.
 */
package com.elsadex.amt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsadex.amt.R;

/**
 * Binding for fragment_home_item; no variable or expression is bound, so a rebind only clears the
 * dirty flag.
 */
public class FragmentHomeItemBindingImpl extends FragmentHomeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 11 in the order the ids are listed; the array size of 12
        // passed to mapBindings must be one more than the highest slot.
        sViewsWithIds.put(R.id.homeSrl, 1);
        sViewsWithIds.put(R.id.vp_shop_banner, 2);
        sViewsWithIds.put(R.id.type_shop, 3);
        sViewsWithIds.put(R.id.type_brand, 4);
        sViewsWithIds.put(R.id.expand_tv, 5);
        sViewsWithIds.put(R.id.trend_iv, 6);
        sViewsWithIds.put(R.id.zone_rv, 7);
        sViewsWithIds.put(R.id.tab1_tv, 8);
        sViewsWithIds.put(R.id.tab2_tv, 9);
        sViewsWithIds.put(R.id.activity_tab_layout, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: root at 0 and the eleven id-mapped views at 1 to 11, in document order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base's alphabetical parameters: activityTabLayout 10, expandTv 5,
        // homeSrl 1, tab1Tv 8, tab2Tv 9, trendIv 6, typeBrand 4, typeShop 3, viewPager 11,
        // vpShopBanner 2, zoneRv 7.
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.SlidingTabLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (com.youth.banner.Banner) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1, so hasPendingBindings returns true until the queued
        // executeBindings runs.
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
        // The local field count is 0, so no observable is registered and this never triggers a
        // rebind.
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
