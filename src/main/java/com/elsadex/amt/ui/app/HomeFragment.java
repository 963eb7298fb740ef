/*
 * Shows the home screen: a search bar and a pager with one tab per goods class from HomeViewModel,
 * followed by a fixed buy-request tab. initDataView prepares the error text, list and tab adapter.
 * onLazyAfterView then registers observers and requests the goods classes. A successful reply
 * hides the empty layout and appends the tabs, an error shows that layout, and tapping the error
 * text repeats the request. The selected page index is saved to MMKV.
 */
package com.elsadex.amt.ui.app;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.viewpage.ChildTabsAdapter;
import com.elsadex.amt.base.BaseFragment;
import com.elsadex.amt.bean.step.GoodsBean;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.FragmentHomeBinding;
import com.elsadex.amt.ui.app.model.HomeViewModel;
import com.elsadex.amt.ui.home.BuyTrendFragment;
import com.elsadex.amt.ui.home.HomeItemFragment;
import com.elsadex.amt.ui.home.SearchActivity;
import com.elsadex.amt.utils.MMKVUtils;
import com.elsadex.amt.utils.ViewGradientDrawable;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomeViewModel, FragmentHomeBinding> {
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Id of the first goods class from the latest reply; it stays empty if the reply has no
     * classes.
     */
    private String mSendId = "";
    private TextView mErrorTv;
    private UserInfoBean mUserInfo;
    private List<GoodsBean> mGoodsList;


    @Override
    protected HomeViewModel bindModel() {
        return getViewModel(this, HomeViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initClick() {
    }

    @Override
    protected void initMonitor() {
    }

    @Override
    protected void initDataView(View view, Bundle savedInstanceState) {
        super.initDataView(view, savedInstanceState);
        mErrorTv = view.findViewById(R.id.tv_empty);
        // The same text view doubles as the retry button wired in onObserver.
        mErrorTv.setText("获取数据失败，点击重试");
        mGoodsList = new ArrayList<>();
        ViewGradientDrawable.setViewGradientDrawable(mBinding.searchTv, 0f, 0, 4, R.color.color_f4f4f8);
        // Created here, before onLazyAfterView, because the goods observer adds tabs to it.
        tabsAdapter = new ChildTabsAdapter(this, mBinding.vp);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        onObserver();
        mUserInfo = GreenDaoManager.getUserInfo();
        mViewModel.getGoodsClass();
    }

    ChildTabsAdapter tabsAdapter;
    /**
     * Page selected after the tabs are added; 0 is the first goods class.
     */
    int curItem = 0; //默认进去时候

    private void onObserver() {
        mBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Saves the selected index under KEY_ZONE_PAGER_NUM each time a page is selected.
                MMKVUtils.INSTANCE.encode("KEY_ZONE_PAGER_NUM", i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mViewModel.onDelayClick(mBinding.searchLl, o -> {
            SearchActivity.showSearchActivity(mContext);
        });

        mViewModel.mGoodsData.observe(this, list -> {
            mBinding.nullLl.setVisibility(View.GONE);
            // Copies the reply into the fragment's own list so mGoodsList holds the latest
            // classes.
            mGoodsList.clear();
            mGoodsList.addAll(list);
            if (mGoodsList != null && mGoodsList.size() > 0) {
                mSendId = mGoodsList.get(0).getId();//默认取第一个分类
            }

            for (int i = 0; i < mGoodsList.size(); i++) {
                Bundle bundle = new Bundle();
                bundle.putString("catename", mGoodsList.get(i).getName());
                bundle.putString("goodId", mGoodsList.get(i).getId());
                // curP is the tab's position, so n goods classes take positions 0 to n-1.
                bundle.putInt("curP", i);
                tabsAdapter.addTab(HomeItemFragment.class, bundle);
            }
            //求购专区
            Bundle bundle = new Bundle();
            bundle.putString("catename", "求购专区");
            bundle.putString("goodId", GreenDaoManager.getUserInfo().getGoods_class_id());
            // The buy-request tab goes last, so its index equals the class count; with 3 classes
            // it is tab 3. Its goodId comes from the stored user, not from the reply.
            bundle.putInt("curP", mGoodsList.size()); //下标
            tabsAdapter.addTab(BuyTrendFragment.class, bundle);

            mBinding.activityTypeLayout.setupWithViewPager(mBinding.vp);
            mBinding.vp.setCurrentItem(curItem);
            // A limit of n keeps all n + 1 pages alive; for example, 3 classes give 4 pages, and
            // every page is at most 3 away from the current one.
            mBinding.vp.setOffscreenPageLimit(mGoodsList.size());
        });

        mViewModel.mErrorData.observe(this, integer -> {
            mBinding.nullLl.setVisibility(View.VISIBLE);
        });

        // Tapping the error text repeats the same request that onLazyAfterView makes.
        mViewModel.onDelayClick(mErrorTv, o -> {
            mViewModel.getGoodsClass();
        });
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.setTitleBarMarginTop(HomeFragment.this, mBinding.searchLl);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }
}
