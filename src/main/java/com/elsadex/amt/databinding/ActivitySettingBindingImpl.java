/*
 * Concrete settings binding that places the layout's 19 views with IDs into array slots 1 to 19,
 * with the root LinearLayout in slot 0. It then hands the views to ActivitySettingBinding in the
 * order that constructor declares. The layout has no variables and no observed fields, so a bind
 * pass only clears the dirty flags.
 */
package com.elsadex.amt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsadex.amt.R;
import com.elsadex.amt.utils.SwitchButton;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The numbers are slot indices in the bindings array. The casts in the private constructor
        // read those same slots, so changing one side without the other hands the wrong view to a
        // field.
        sViewsWithIds.put(R.id.activity_setting_bind_wx, 1);
        sViewsWithIds.put(R.id.item_activity_setting_left, 2);
        sViewsWithIds.put(R.id.wx_iv, 3);
        sViewsWithIds.put(R.id.item_activity_setting_right, 4);
        sViewsWithIds.put(R.id.textview3, 5);
        sViewsWithIds.put(R.id.sb_msg_notification, 6);
        sViewsWithIds.put(R.id.changePasswordRl, 7);
        sViewsWithIds.put(R.id.changePasswordTv, 8);
        sViewsWithIds.put(R.id.changePasswordIv, 9);
        sViewsWithIds.put(R.id.clearCacheRl, 10);
        sViewsWithIds.put(R.id.clearCacheTv, 11);
        sViewsWithIds.put(R.id.clearCacheIv, 12);
        sViewsWithIds.put(R.id.aboutAnmaotongRl, 13);
        sViewsWithIds.put(R.id.aboutAnmaotongTv, 14);
        sViewsWithIds.put(R.id.aboutAnmaotongIv, 15);
        sViewsWithIds.put(R.id.logoutRl, 16);
        sViewsWithIds.put(R.id.logoutTv, 17);
        sViewsWithIds.put(R.id.logoutIv, 18);
        sViewsWithIds.put(R.id.activity_setting_login_out, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set so that the binding counts as pending before the constructor runs
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots covers the root in slot 0 plus the highest mapped index, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[14]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[18]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[17]
            , (SwitchButton) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            );
        // Slot 0 holds the root view, which is kept privately; clearing its tag leaves the view
        // with no tag value.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it just marks that a bind pass is
                // pending.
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
        // No variable is stored, and the method returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since there are no expressions to evaluate;
        // afterwards hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
