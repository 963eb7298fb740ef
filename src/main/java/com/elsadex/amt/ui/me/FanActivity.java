/*
 * Shows the followers of a user in a ViewPager, with one fragment per tab, built from the Intent
 * extras. When type is "2" there is a user tab and a shop tab; otherwise there is a single shop
 * tab and the tab bar is hidden. The title switches between one's own fans and another person's
 * fans by comparing userId with the stored app_user_id. Every fragment receives the same userId,
 * type and isMyFan values along with its tab name.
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
import com.elsadex.amt.databinding.ActivityFanBinding;
import com.elsadex.amt.ui.me.model.FanViewModel;
import com.elsadex.amt.utils.MMKVUtils;

/**
 * 粉丝列表
 */
public class FanActivity extends BaseActivity<FanViewModel, ActivityFanBinding> {


    /**
     * Tab names: index 0 is users and index 1 is shops. Each one is passed to its fragment as
     * catename.
     */
    String[] tabStr = new String[2];
    TabsAdapter tabsAdapter;

    /**
     * Never changed, so the pager always opens on the first tab.
     */
    int curItem = 0;
    String userId;
    String type; //用户还是商家

    /**
     * Stays false when the three-argument launcher is used, because getBooleanExtra falls back to
     * false for a missing extra.
     */
    boolean isMyFan = false;


    //自己的粉丝或关注用
    public static void showFanActivity(Context context, String userId, String type, boolean isMyFan) {
        Intent intent = new Intent(context, FanActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("userId", userId);
        intent.putExtra("isMyFan", isMyFan);
        context.startActivity(intent);
    }


    //别人的粉丝或关注用
    public static void showFanActivity(Context context, String userId, String type) {
        Intent intent = new Intent(context, FanActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected FanViewModel bindModel() {
        return getViewModel(this, FanViewModel.class);
    }

    @Override
    protected void initData() {
        String app_user_id = MMKVUtils.INSTANCE.decodeString("app_user_id");
        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        type = intent.getStringExtra("type");
        isMyFan = intent.getBooleanExtra("isMyFan", false);
        // TextUtils.equals treats two nulls as equal, so a missing userId together with a missing
        // stored id still gives the my_fans title.
        if (TextUtils.equals(app_user_id, userId)) {
            setBarTitle(getResources().getString(R.string.my_fans));
        } else {
            setBarTitle(getResources().getString(R.string.ta_fans));
        }

        tabStr[1] = getString(R.string.shop_title);
        tabStr[0] = getString(R.string.user_title);
        // Fragments are added in tab order, so the first addTab becomes page 0 and matches
        // tabStr[0].
        tabsAdapter = new TabsAdapter(this, mBinding.activityViewPager);

        // Only type "2" gets the user tab. Any other value, null included, gets just the shop
        // list.
        if (TextUtils.equals(type, "2")) {
            Bundle bundle = new Bundle();
            bundle.putString("catename", tabStr[0]);
            bundle.putBoolean("isFans", true);  //true表示粉丝/关注历史
            bundle.putBoolean("isMyFan", isMyFan);
            bundle.putString("userId", userId);
            bundle.putString("type", type);
            tabsAdapter.addTab(AttentionUserFragment.class, bundle);

            Bundle bundle1 = new Bundle();
            bundle1.putString("catename", tabStr[1]);
            bundle1.putBoolean("isFans", true);  //true表示粉丝/关注历史
            bundle1.putBoolean("isMyFan", isMyFan);
            bundle1.putString("userId", userId);
            bundle1.putString("type", type);
            tabsAdapter.addTab(AttentionShopFragment.class, bundle1);

            mBinding.activityTabLayout.setVisibility(View.VISIBLE);
            mBinding.activityTabLayout.setViewPager(mBinding.activityViewPager);
            mBinding.activityViewPager.setCurrentItem(curItem);
            // With two pages, a limit of 2 keeps both fragments alive while swiping, so neither is
            // recreated.
            mBinding.activityViewPager.setOffscreenPageLimit(2);
        } else {
            Bundle bundle1 = new Bundle();
            bundle1.putString("catename", tabStr[1]);
            bundle1.putBoolean("isFans", true);  //true表示粉丝/关注历史
            bundle1.putBoolean("isMyFan", isMyFan);
            bundle1.putString("userId", userId);
            bundle1.putString("type", type);
            tabsAdapter.addTab(AttentionShopFragment.class, bundle1);
            // A single page leaves nothing to switch, so the tab bar is hidden, though it is still
            // attached to the pager.
            mBinding.activityTabLayout.setVisibility(View.GONE);
            mBinding.activityTabLayout.setViewPager(mBinding.activityViewPager);
            mBinding.activityViewPager.setCurrentItem(curItem);
        }

    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_fan;
    }
}
