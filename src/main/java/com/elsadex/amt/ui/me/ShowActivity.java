/*
 * Lists whom a user follows, as one or two tabs in a ViewPager. The caller passes userId and type
 * through the Intent. The title reads as the viewer's own list when userId equals the id stored
 * under "app_user_id", and as the other person's list otherwise. With type "2" a user tab and a
 * shop tab are shown under a visible tab strip. Any other type, including null, gives only the
 * shop tab and hides the strip. Each tab fragment receives catename, userId and type in its
 * arguments.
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
import com.elsadex.amt.databinding.ActivityShowBinding;
import com.elsadex.amt.ui.me.model.ShowViewModel;
import com.elsadex.amt.utils.MMKVUtils;

/*
 * 关注列表*/
public class ShowActivity extends BaseActivity<ShowViewModel, ActivityShowBinding> {
    /**
     * Index 0 holds the user tab title and index 1 the shop tab title, whatever order they are
     * filled in.
     */
    private String[] tabStr = new String[2];
    private TabsAdapter tabsAdapter;
    private String userId;
    private String type;

    public static void showShowActivity(Context context, String userId, String type) {
        Intent intent = new Intent(context, ShowActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected ShowViewModel bindModel() {
        return getViewModel(this, ShowViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_show;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String currId = MMKVUtils.INSTANCE.decodeString("app_user_id");
        userId = intent.getStringExtra("userId");
        type = intent.getStringExtra("type");
        // TextUtils.equals treats two nulls as equal, so a missing stored id together with a
        // missing userId also gives the "my" title.
        if (TextUtils.equals(currId, userId)) {
            setBarTitle(getString(R.string.my_attention));
        } else {
            setBarTitle(getString(R.string.ta_attention));
        }
        tabStr[1] = getString(R.string.shop_title);
        tabStr[0] = getString(R.string.user_title);
        tabsAdapter = new TabsAdapter(this, mBinding.activityViewPager);
        if (TextUtils.equals(type, "2")) {
            Bundle toDbBundle = new Bundle();
            toDbBundle.putString("catename", tabStr[0]);
            toDbBundle.putString("userId", userId);
            toDbBundle.putString("type", type);
            tabsAdapter.addTab(AttentionUserFragment.class, toDbBundle);
            Bundle toDayBundle = new Bundle();
            toDayBundle.putString("catename", tabStr[1]);
            toDayBundle.putString("userId", userId);
            toDayBundle.putString("type", type);
            tabsAdapter.addTab(AttentionShopFragment.class, toDayBundle);
            mBinding.activityTabLayout.setViewPager(mBinding.activityViewPager);
            mBinding.activityTabLayout.setVisibility(View.VISIBLE);
            mBinding.activityViewPager.setCurrentItem(0);
            // With only two pages, an offscreen limit of 2 keeps both tab fragments alive while
            // the user switches between them.
            mBinding.activityViewPager.setOffscreenPageLimit(2);
        } else {
            Bundle toDayBundle = new Bundle();
            toDayBundle.putString("catename", tabStr[1]);
            toDayBundle.putString("userId", userId);
            toDayBundle.putString("type", type);
            tabsAdapter.addTab(AttentionShopFragment.class, toDayBundle);
            // The strip is hidden but still bound to the pager, so the single shop page is shown
            // without a visible tab.
            mBinding.activityTabLayout.setVisibility(View.GONE);
            mBinding.activityTabLayout.setViewPager(mBinding.activityViewPager);
            mBinding.activityViewPager.setCurrentItem(0);
        }

    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {

    }

}
