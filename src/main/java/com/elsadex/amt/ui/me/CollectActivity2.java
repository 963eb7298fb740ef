/*
 * Hosts the collected items in swipeable tabs. A trend tab is always added, and a video tab is
 * added only when the stored app_open_video value equals "1". Each tab fragment receives its title
 * under the "catename" key. The tab strip is then bound to the view pager, and the pager opens on
 * curItem.
 */
package com.elsadex.amt.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.elsadex.amt.R;
import com.elsadex.amt.adapter.viewpage.TabsAdapter;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.databinding.ActivityCollect2Binding;
import com.elsadex.amt.ui.me.model.CollectViewModel;
import com.elsadex.amt.utils.MMKVUtils;

public class CollectActivity2 extends BaseActivity<CollectViewModel, ActivityCollect2Binding> {
    public static void showCollectActivity(Context context) {
        Intent intent = new Intent(context, CollectActivity2.class);
        context.startActivity(intent);
    }

    TabsAdapter tabsAdapter;
    /**
     * Tab titles, in tab order, handed to each fragment under "catename".
     */
    String[] tabStr = new String[2];
    /**
     * Index of the tab shown first.
     */
    int curItem = 0;

    @Override
    protected CollectViewModel bindModel() {
        return getViewModel(this, CollectViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_collect2;
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.my_collect));

        tabStr [0]= "动态";
        tabStr [1]= "视频";
        tabsAdapter = new TabsAdapter(this, mBinding.activityViewPager);
        Bundle bundle = new Bundle();
        bundle.putString("catename", tabStr[0]);
        tabsAdapter.addTab(CollectTrendFragment.class, bundle);

        // the video tab is only added when the video feature is switched on
        if (TextUtils.equals(MMKVUtils.INSTANCE.decodeString("app_open_video"),"1")) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("catename", tabStr[1]);
            tabsAdapter.addTab(CollectVideoFragment.class, bundle2);
        } else {
            mBinding.activityTabLayout.setVisibility(View.GONE);
        }

        mBinding.activityTabLayout.setViewPager(mBinding.activityViewPager);
        mBinding.activityTabLayout.setVisibility(View.VISIBLE);
        mBinding.activityViewPager.setCurrentItem(curItem);
        // With a limit of 2, the pager keeps both tab fragments alive when the user switches tabs.
        mBinding.activityViewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {

    }
}
