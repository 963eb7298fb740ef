/*
 * Shows one zone as a tab pager with one ZoneFragment per goods category in the local store, each
 * tab given the zone id and that category's id. The zone title comes from the local zone record,
 * and the pager opens on the tab whose id matches the goodId extra. As the pager scrolls, goodId
 * follows it, and the publish and filter buttons both pass the current goodId on.
 */
package com.elsadex.amt.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.elsadex.amt.R;
import com.elsadex.amt.adapter.viewpage.TabsAdapter;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.step.GoodsBean;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.bean.step.ZoneBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.ActivityZoneBinding;
import com.elsadex.amt.ui.home.model.ZoneViewModel;
import com.elsadex.amt.ui.login.PhoneActivity;
import com.elsadex.amt.utils.AmtToastUtils;

import java.util.List;

public class ZoneActivity extends BaseActivity<ZoneViewModel, ActivityZoneBinding> {

    private List<GoodsBean> goodsBeans;

    String zoneId, goodId;
    int curItem = 0;

    /**
     * Both extras are read back in initData; a null goodId matches no tab, so the first tab opens.
     */
    public static void showZoneActivity(Context context, String zoneId, String goodId) {
        Intent intent = new Intent(context, ZoneActivity.class);
        intent.putExtra("zoneId", zoneId);
        intent.putExtra("goodId", goodId);
        context.startActivity(intent);
    }



    @Override
    protected ZoneViewModel bindModel() {
        return getViewModel(this, ZoneViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_zone;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        zoneId = intent.getStringExtra("zoneId");
        goodId = intent.getStringExtra("goodId");
        setRightIv(R.drawable.icon_publish_buy_trend);
        // The title comes from the first matching zone record; if none is found, the bar title is
        // left unchanged.
        List<ZoneBean> zones = GreenDaoManager.getZone(zoneId);
        if (zones != null && zones.size() > 0)
            setBarTitle(zones.get(0).getName());
        goodsBeans = GreenDaoManager.getGoods();
        TabsAdapter adapter = new TabsAdapter(this, mBinding.vp);
        // Each bundle carries the keys that ZoneFragment.initData reads. When several ids match,
        // curItem keeps the last match; when none match, it stays 0.
        for (int i = 0; i < goodsBeans.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("catename", goodsBeans.get(i).getName());
            bundle.putString("goodId", goodsBeans.get(i).getId());
            bundle.putString("zoneId", zoneId);
            bundle.putInt("position", i);
            if (TextUtils.equals(goodId, goodsBeans.get(i).getId())) {
                curItem = i;
            }
            adapter.addTab(ZoneFragment.class, bundle);
        }
        mBinding.activityTypeLayout.setupWithViewPager(mBinding.vp);
        mBinding.vp.setCurrentItem(curItem);
        // The limit equals the tab count, so every category page stays loaded once created.
        mBinding.vp.setOffscreenPageLimit(goodsBeans.size());
    }

    @Override
    protected void initClick() {
        mBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // This runs on every scroll callback, where position is the leftmost visible page,
                // so goodId can change partway through a swipe.
                goodId = goodsBeans.get(position).getId();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A user who is not logged in goes to phone login, a type-2 user sees a toast, and anyone
        // else opens the publish screen for the current goodId.
        mViewModel.onDelayClick(mRightIv, o -> {
            UserInfoBean userInfo = GreenDaoManager.getUserInfo();
            if (userInfo == null) {
                PhoneActivity.showPhoneActivity(this);
            } else {
                if (userInfo.getType() == 2) {
                    AmtToastUtils.showShort(getString(R.string.merchants_cannot_post_purchases));
                } else {
                    ReleaseTrendActivity.showReleaseTrendActivity(this, goodId);
                }
            }
        });
    }

    @Override
    protected void initMonitor() {
        // Opens the filter screen with the zone and whatever category the pager is on at the
        // moment of the tap.
        mViewModel.onDelayClick(mBinding.filterIv, o -> FilterActivity.showFilterActivity(this, zoneId, goodId));

    }
}
