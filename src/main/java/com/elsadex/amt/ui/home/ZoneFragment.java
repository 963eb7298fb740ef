/*
 * Shows one goods category inside a zone: a banner header above three child tabs of TrendFragment,
 * which share the category and zone and differ in their type value. The tabs, observers and first
 * banner request are all set up lazily in onLazyAfterView, and initData only reads the arguments
 * and tab labels. Pull-to-refresh requests the banners again and posts a RefreshZoneEvent for this
 * category on EventBus. Banner autoplay follows onStart and onStop, and the banner is destroyed
 * with the view.
 */
package com.elsadex.amt.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.AMTApplication;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.banner.ImageAdapter;
import com.elsadex.amt.adapter.viewpage.ChildTabsAdapter;
import com.elsadex.amt.base.BaseFragment;
import com.elsadex.amt.bean.event.RefreshZoneEvent;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.FragmentZoneBinding;
import com.elsadex.amt.ui.home.model.ZoneViewModel;
import com.youth.banner.indicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;

public class ZoneFragment extends BaseFragment<ZoneViewModel, FragmentZoneBinding> {
    String goodId, zoneId;
    int mPosition;
    private UserInfoBean mUserBean;
    int curItem = 0;
    /**
     * Filled from string resources in initData; index order matches the order in which the tabs
     * are added.
     */
    String tabStr[] = new String[3];

    /**
     * Puts in the same keys that initData reads; ZoneActivity builds its own bundles with these
     * keys plus "catename".
     */
    public static ZoneFragment newInstance(String goodId, String zoneId, int position) {
        ZoneFragment fragment = new ZoneFragment();
        Bundle b = new Bundle();
        b.putString("goodId", goodId);
        b.putString("zoneId", zoneId);
        b.putInt("position", position);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected ZoneViewModel bindModel() {
        return getViewModel(this, ZoneViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zone;
    }

    @Override
    protected void initData() {
        // The arguments must exist; a missing position defaults to 0.
        Bundle bundle = getArguments();
        goodId = bundle.getString("goodId");
        zoneId = bundle.getString("zoneId");
        mPosition = bundle.getInt("position");
        // A snapshot used by the banner click to skip banners that belong to the user's own
        // business.
        mUserBean = GreenDaoManager.getUserInfo();
        tabStr[0] = getString(R.string.all_tab);
        tabStr[1] = getString(R.string.support_tab);
        tabStr[2] = getString(R.string.request_tab);
    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        ChildTabsAdapter adapter = new ChildTabsAdapter(this, mBinding.viewPager);
        // Each tab gets a new Bundle, so the three tabs never share one argument object.
        Bundle bundle = new Bundle();
        bundle.putString("catename", tabStr[0]);
        bundle.putString("goodId", goodId);
        // In tab order the type values are "0", "2" and "1", and every tab uses ad position "4"
        // with isZone set.
        bundle.putString("type", "0");
        bundle.putString("zoneId", zoneId);
        bundle.putString("adPosition", "4");
        bundle.putBoolean("isZone", true);
        adapter.addTab(TrendFragment.class, bundle);
        bundle = new Bundle();
        bundle.putString("catename", tabStr[1]);
        bundle.putString("goodId", goodId);
        bundle.putString("type", "2");
        bundle.putString("zoneId", zoneId);
        bundle.putBoolean("isZone", true);
        bundle.putString("adPosition", "4");
        adapter.addTab(TrendFragment.class, bundle);
        bundle = new Bundle();
        bundle.putString("catename", tabStr[2]);
        bundle.putString("goodId", goodId);
        bundle.putString("type", "1");
        bundle.putString("adPosition", "4");
        bundle.putString("zoneId", zoneId);
        bundle.putBoolean("isZone", true);
        adapter.addTab(TrendFragment.class, bundle);
        mBinding.activityTabLayout.setViewPager(mBinding.viewPager);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        // curItem is never changed, so the first tab is selected.
        mBinding.viewPager.setCurrentItem(curItem);
        // With three tabs, this keeps all of them alive.
        mBinding.viewPager.setOffscreenPageLimit(3);
        // The refresh listener and the observers are wired before the first banner request goes
        // out.
        onObserver();
        mViewModel.getGoodsBanner(goodId, zoneId, "4");
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {

    }

    private void onObserver() {
        mBinding.zoneSrl.setOnRefreshListener(refreshLayout -> {
            mViewModel.getGoodsBanner(goodId, zoneId, "4");
            // The event carries goodId and 2, so subscribers can reload the lists for this
            // category.
            EventBus.getDefault().post(new RefreshZoneEvent(goodId, 2));
        });
        mViewModel.mBannerData.observe(this, bannerPicBeans -> {
            // The refresh spinner is ended on success here and on failure in the mErrorData
            // observer.
            mBinding.zoneSrl.finishRefresh();
            // When getAddWx() returns 1, the whole header is hidden and no banner is built.
            if (AMTApplication.getAddWx() == 1) {
                mBinding.headRl.setVisibility(View.GONE);
                return;
            }
            // A non-empty list gets an adapter, a circle indicator and a click handler; an empty
            // or null list hides only the banner view.
            if (bannerPicBeans != null && bannerPicBeans.size() > 0) {
                mBinding.vpShopBanner.addBannerLifecycleObserver(this)
                        .setAdapter(new ImageAdapter(bannerPicBeans))
                        .setIndicator(new CircleIndicator(mContext))
                        .setOnBannerListener((data, position) -> {
                            // A logged-in user's tap on their own business's banner does nothing;
                            // any other tap, including every tap from a user who is not logged in,
                            // opens that business's user page with "2".
                            if (mUserBean != null) {
                                if (TextUtils.equals(bannerPicBeans.get(position).getBusiness_id(), mUserBean.getUserId())) {
                                    return;
                                }
                            }
                            UserDetailActivity.showUserDetailActivity(mContext, bannerPicBeans.get(position).getBusiness_id(), "2");
                        });
            } else {
                mBinding.vpShopBanner.setVisibility(View.GONE);
            }
        });
        mViewModel.mErrorData.observe(this, o -> {
            mBinding.zoneSrl.finishRefresh();
            // A failed request hides the banner.
            mBinding.vpShopBanner.setVisibility(View.GONE);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only while the fragment is started; the checks skip it when no binding
        // exists.
        if (mBinding != null && mBinding.vpShopBanner != null)
            mBinding.vpShopBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mBinding != null && mBinding.vpShopBanner != null)
            mBinding.vpShopBanner.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the banner together with the view.
        if (mBinding != null && mBinding.vpShopBanner != null)
            mBinding.vpShopBanner.destroy();
    }
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }
}
