/*
 * Shows one goods tab of the discover page: a header (banner plus a paged brand grid with page
 * dots) sits above a load-more list of goods. The "type" and "goodId" arguments pick the banner
 * kind and decide whether brands and goods are requested at all. onRefresh fires the view-model
 * requests, and the LiveData observers in initMonitor write the results into the header and the
 * list. mPage is shared by the pull-to-refresh and load-more listeners and by the goods observer,
 * which uses it to choose between replacing and appending.
 */
package com.elsadex.amt.ui.find;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.AMTApplication;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.CollectAdapter;
import com.elsadex.amt.adapter.TypeItemAdapter;
import com.elsadex.amt.adapter.banner.ImageAdapter;
import com.elsadex.amt.base.BaseFragment;
import com.elsadex.amt.bean.BrandBean;
import com.elsadex.amt.bean.CollectBean;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.FragmentFindShopItemBinding;
import com.elsadex.amt.databinding.FragmentShopItemTopBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.ui.find.model.FindShopItemViewModel;
import com.elsadex.amt.ui.home.UserDetailActivity;
import com.elsadex.amt.ui.login.PhoneActivity;
import com.elsadex.amt.ui.publice.TrendDetailActivity;
import com.elsadex.amt.view.recyclerviewpager.HorizontalPageLayoutManager;
import com.elsadex.amt.view.recyclerviewpager.PagingScrollHelper;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现-商品-item
 */
public class FindShopItemToFragment extends BaseFragment<FindShopItemViewModel, FragmentFindShopItemBinding> implements PagingScrollHelper.onPageChangeListener {
    /**
     * 1->分类2->品牌
     */
    int type = 1;
    /**
     * Set in onRefresh from type: "2" when type is 1, otherwise "3".
     */
    String bannerType;
    String goodId;
    FragmentShopItemTopBinding mItemBinding;
    private CollectAdapter collectAdapter;
    private TypeItemAdapter itemAdapter;
    private List<BrandBean> itemTab;
    private List<CollectBean> collectBeans;
    private View emptyView;
    private HorizontalPageLayoutManager horizontalPageLayoutManager;
    /**
     * Current goods page, starting at 1; pull-down resets it to 1, load-more increments it, and
     * the goods observer reads it.
     */
    private int mPage = 1;
    /**
     * Read once in initData; null means no logged-in user, which changes how the child-click and
     * banner-click handlers behave.
     */
    private UserInfoBean userInfoBean;
    /**
     * Pages the brand grid in the header and reports page changes to onPageChange, which redraws
     * the dots.
     */
    PagingScrollHelper mScrollHelper = new PagingScrollHelper();

    @Override
    protected FindShopItemViewModel bindModel() {
        return getViewModel(this, FindShopItemViewModel.class);
    }

    @Override
    protected void initData() {
        // The fragment must be created with an arguments bundle; without one the next line throws.
        Bundle extras = getArguments();
        type = extras.getInt("type");
        goodId = extras.getString("goodId");
        userInfoBean = GreenDaoManager.getUserInfo();
        collectBeans = new ArrayList<>();
        //头部信息
        mItemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.fragment_shop_item_top, null, false);
        //商品
        collectAdapter = new CollectAdapter(collectBeans, 2, true);
        mBinding.findItemRl.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.findItemRl.setAdapter(collectAdapter);
        collectAdapter.setHeaderView(mItemBinding.getRoot());
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.find_empty_view, null, false);
        //品牌
        itemTab = new ArrayList<>();
        // The cast holds because itemTab was just created as an ArrayList, and the adapter shares
        // that same list instance.
        itemAdapter = new TypeItemAdapter((ArrayList<BrandBean>) itemTab);
        mItemBinding.rvFragmentHomeType.setAdapter(itemAdapter);
        // The helper is attached before any layout manager exists; setRecycleHeight installs one
        // later and calls updateLayoutManger.
        mScrollHelper.setUpRecycleView(mItemBinding.rvFragmentHomeType);
        mScrollHelper.setOnPageChangeListener(this);
        mItemBinding.rvFragmentHomeType.setHorizontalScrollBarEnabled(true);//露出bar
    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        onRefresh();
    }

    /**
     * The banner is requested for both types, but brands and goods only for type 2. For type 1,
     * bannerType becomes "2" and only the banner is fetched.
     */
    private void onRefresh() {

        if (type == 1) {
            bannerType = "2";
        } else {
            bannerType = "3";
        }
        //获取Banner
        mViewModel.getGoodsBanner(goodId, bannerType);
        if (type == 2) {
            //获取品牌列表
            mViewModel.getBrandList(goodId);
            //获取 商品
            mViewModel.getGoodsList(goodId, mPage);
        } else {
            // No goods request is made here, so the goods observer that normally ends the
            // pull-to-refresh is not triggered; the refresh is finished directly instead.
            mBinding.findItemSrl.finishRefresh();
        }
    }

    @Override
    protected void initClick() {
        mBinding.findItemSrl.setOnRefreshListener(refreshLayout -> {
            //下拉刷新
            mPage = 1;
            onRefresh();
        });
        //加载更多
        collectAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Load-more goes through onRefresh, so it also re-requests the banner and the brand
            // list along with the next goods page.
            mPage++;
            onRefresh();
        });
        //商品的点击事件
        collectAdapter.setOnItemClickListener((adapter, view, position) -> TrendDetailActivity.showTrendDetailActivity(mContext, collectBeans.get(position).getDynamic_id()));
        //商品图标的点击事件
        collectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Guards against a position past the current data. Only the btn child with no
            // logged-in user opens the phone login screen; every other child click does nothing.
            if (collectBeans.size() > position) {
                if (view.getId() == R.id.btn && userInfoBean == null) {
                    PhoneActivity.showPhoneActivity(mContext);
                }
            }
        });
        //品牌的点击事件
        itemAdapter.setOnItemClickListener((adapter, view, position) -> BrandTrendListActivity.showBrandTrendListActivity(mContext, itemTab.get(position).getId(), itemTab.get(position).getName(), goodId));
    }

    @Override
    protected void initMonitor() {
        mViewModel.mBannerData.observe(this, list -> {
            // When getAddWx() returns 1 the banner is hidden and the received list is ignored.
            if (AMTApplication.getAddWx() == 1) {
                mItemBinding.bannerItem.setVisibility(View.GONE);
            } else {
                //设置 banner
                mItemBinding.bannerItem.addBannerLifecycleObserver(this).setAdapter(new ImageAdapter(list)).setIndicator(new CircleIndicator(mContext)).setOnBannerListener((o, position) -> {
                    // Tapping a banner whose business id equals the logged-in user's id does
                    // nothing; any other banner opens that business's user detail with "2".
                    if (userInfoBean != null && TextUtils.equals(list.get(position).getBusiness_id(), userInfoBean.getUserId()))
                        return;
                    UserDetailActivity.showUserDetailActivity(mContext, list.get(position).getBusiness_id(), "2");
                });
            }
        });
        //品牌列表
        mViewModel.mBrandData.observe(this, brandBeans -> {
            // itemTab is refilled in place, so the brand click listener, which indexes itemTab,
            // stays aligned with the adapter.
            itemTab.clear();
            itemTab.addAll(brandBeans);
            itemAdapter.setList(itemTab);
            // Posted so the page count is read after the layout manager set by setRecycleHeight
            // (which runs synchronously below) has laid out the new items. Dots are built only for
            // more than one page, with the first one highlighted.
            mItemBinding.rvFragmentHomeType.post(new Runnable() {
                @Override
                public void run() {
                    mItemBinding.llPoint.removeAllViews();
                    if (mScrollHelper.getPageCount() > 1) {
                        for (int i = 0; i < mScrollHelper.getPageCount(); i++) {
                            View dotView = LayoutInflater.from(getActivity()).inflate(R.layout.item_dot, null);
                            View dotIv = dotView.findViewById(R.id.view_dot);
                            if (i == 0)
                                dotIv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_f4003f));
                            else {
                                dotIv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_d2d2d2));
                            }
                            mItemBinding.llPoint.addView(dotView);
                        }
                    }
                }
            });
            setRecycleHeight(itemTab);
            if (itemTab.size() == 0) {
                mItemBinding.rvFragmentHomeType.setVisibility(View.GONE);
                mItemBinding.llPoint.setVisibility(View.GONE);
            } else {
                mItemBinding.rvFragmentHomeType.setVisibility(View.VISIBLE);
                mItemBinding.llPoint.setVisibility(View.VISIBLE);
            }
        });
        //商品列表
        mViewModel.mCommodityData.observe(this, collectBeans -> {
            // Page 1 replaces the whole list; any later page is appended to what the adapter
            // already shows.
            if (mPage == 1) {
                this.collectBeans.clear();
                this.collectBeans.addAll(collectBeans);
                collectAdapter.setList(this.collectBeans);
            } else {
                collectAdapter.addData(collectBeans);
            }
            mBinding.findItemSrl.finishRefresh();
            // A page shorter than Constants.PAGESIZE ends load-more for good; a full page
            // re-enables it for the next request.
            if (collectBeans.size() < Constants.PAGESIZE) {
                collectAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                collectAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // The empty view is set only when the list is still empty after this update.
            if (this.collectBeans.size() == 0)
                collectAdapter.setEmptyView(emptyView);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_shop_item;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void onStart() {
        // The banner autoplay follows the fragment's start and stop, and its resources are
        // released in onDestroyView.
        super.onStart();
        //开始轮播
        if (mItemBinding.bannerItem != null)
            mItemBinding.bannerItem.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        if (mItemBinding.bannerItem != null)
            mItemBinding.bannerItem.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //释放资源
        if (mItemBinding.bannerItem != null)
            mItemBinding.bannerItem.destroy();
    }

    @Override
    public void onPageChange(int index) {
        // Rebuilds every dot so that only the one at index is highlighted; with a single page
        // nothing is redrawn.
        if (mScrollHelper.getPageCount() > 1) {
            mItemBinding.llPoint.removeAllViews();
            for (int i = 0; i < mScrollHelper.getPageCount(); i++) {
                View dotView = LayoutInflater.from(getActivity()).inflate(R.layout.item_dot, null);
                View dotIv = dotView.findViewById(R.id.view_dot);
                if (i == index)
                    dotIv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_f4003f));
                else {
                    dotIv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_d2d2d2));
                }
                mItemBinding.llPoint.addView(dotView);
            }
        }
    }

    /**
     * More than 5 brands gives a layout manager built with (2, 5) and a 180dp-tall grid; 5 or
     * fewer gives (1, 5) at 90dp. For example, 6 brands take the 180dp branch and 5 take the 90dp
     * one. Either way the grid is placed below bannerItem.
     */
    private void setRecycleHeight(List<BrandBean> list) {
        if (list.size() > 5) {
            horizontalPageLayoutManager = new HorizontalPageLayoutManager(2, 5);
            RelativeLayout.LayoutParams relayParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(180f));
            relayParams.addRule(RelativeLayout.BELOW, R.id.bannerItem);
            mItemBinding.rvFragmentHomeType.setLayoutParams(relayParams);
        } else {
            horizontalPageLayoutManager = new HorizontalPageLayoutManager(1, 5);

            RelativeLayout.LayoutParams relayParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(90f));
            relayParams.addRule(RelativeLayout.BELOW, R.id.bannerItem);
            mItemBinding.rvFragmentHomeType.setLayoutParams(relayParams);
        }
        mItemBinding.rvFragmentHomeType.setLayoutManager(horizontalPageLayoutManager);
        // Lets the scroll helper pick up the layout manager that was just replaced.
        mScrollHelper.updateLayoutManger();
    }
}
