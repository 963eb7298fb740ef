/*
 * Hosts the timed-posts screen: a ViewPager with one TimeTrendFragment tab, plus a right-hand
 * action-bar icon that starts composing a new post. initData reads the stored user from
 * GreenDaoManager and passes its goods class id to the fragment as "goodId", with an empty
 * catename. The icon handler reads the user again at tap time. A signed-out user is sent to
 * PhoneActivity, and otherwise ReleaseTrendActivity opens with the goods class id and true.
 */
package com.elsadex.amt.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.viewpage.TabsAdapter;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.bean.step.ZoneBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.ActivityTimingDynamicBinding;
import com.elsadex.amt.ui.home.ReleaseTrendActivity;
import com.elsadex.amt.ui.login.PhoneActivity;
import com.elsadex.amt.ui.me.model.TimingDynamicViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 定时动态
 */
public class TimingDynamicActivity extends BaseActivity<TimingDynamicViewModel, ActivityTimingDynamicBinding> {
    String zoneId;
    private UserInfoBean mUserInfo;
    private TabsAdapter tabsAdapter;
    int curItem = 0;
    private List<ZoneBean> mZoneList = new ArrayList<ZoneBean>();

    public static void showTimingDynamicActivity(Context context) {
        Intent intent = new Intent(context, TimingDynamicActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected TimingDynamicViewModel bindModel() {
        return getViewModel(this, TimingDynamicViewModel.class);
    }

    @Override
    protected void initImmersionBar() {
        // The custom action bar gets a top margin the height of the status bar before dark
        // status-bar text is turned on.
        ImmersionBar.setTitleBarMarginTop(this, mActionBarRl);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_timing_dynamic;
    }

    @Override
    protected void initData() {
        setBarTitle("定时动态");
        // There is no null check here, unlike in the click handler, and mUserInfo is dereferenced
        // below, so this path expects a stored user.
        mUserInfo = GreenDaoManager.getUserInfo();

        tabsAdapter = new TabsAdapter(this, mBinding.vp);
        mBinding.activityTypeLayout.setupWithViewPager(mBinding.vp);
        // curItem is 0 and is set before any tab is added, so the single tab is the one shown.
        mBinding.vp.setCurrentItem(curItem);

        Bundle allBundle = new Bundle();
        allBundle.putString("catename", "");
        allBundle.putString("goodId", mUserInfo.getGoods_class_id());
        // The arguments carry only catename and goodId, so TimeTrendFragment reads null for
        // "zoneId" and 0 for "curItem".
        tabsAdapter.addTab(TimeTrendFragment.class, allBundle);
    }

    @Override
    protected void initClick() {

        mViewModel.onDelayClick(mRightIv,view -> {
            // The user is read again here instead of reusing mUserInfo, so a sign-in or sign-out
            // after initData is picked up.
            UserInfoBean userInfo = GreenDaoManager.getUserInfo();
            if (userInfo == null) {
                PhoneActivity.showPhoneActivity(TimingDynamicActivity.this);
            } else {
                ReleaseTrendActivity.showReleaseTrendActivity(TimingDynamicActivity.this, userInfo.getGoods_class_id(), true);
            }
        });
        mBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initMonitor() {

    }
}
