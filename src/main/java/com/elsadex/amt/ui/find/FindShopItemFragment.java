/*
 * Drives one tab of a find screen, picked by the "type" and "goodId" arguments: a header holding a
 * banner, a paged grid of brand entries with a dot indicator, and below it a paged list of users.
 * onRefresh always requests the banner (kind "2" or "3"), and only for type 1 also the advert grid
 * and one page of users, so only type 1 fills the list and pages. Each view-model LiveData has its
 * own observer that updates the header or the list, and most taps read the stored user again to
 * choose between the login screen and a user detail screen.
 */
package com.elsadex.amt.ui.find;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.AMTApplication;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.BannerBean;
import com.elsadex.amt.adapter.FindShopItemAdapter;
import com.elsadex.amt.adapter.TypeItemAdapter;
import com.elsadex.amt.adapter.banner.ImageAdapter;
import com.elsadex.amt.base.BaseFragment;
import com.elsadex.amt.bean.BrandBean;
import com.elsadex.amt.bean.UserBean;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.FragmentFindShopItemBinding;
import com.elsadex.amt.databinding.FragmentShopItemTopBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.ui.find.model.FindShopItemViewModel;
import com.elsadex.amt.ui.home.UserDetailActivity;
import com.elsadex.amt.ui.login.PhoneActivity;
import com.elsadex.amt.view.recyclerviewpager.HorizontalPageLayoutManager;
import com.elsadex.amt.view.recyclerviewpager.PagingScrollHelper;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class FindShopItemFragment extends BaseFragment<FindShopItemViewModel, FragmentFindShopItemBinding> implements PagingScrollHelper.onPageChangeListener {
    /**
     * Header inflated in initData and attached to infoAdapter, so every list row sits one adapter
     * position after its index in infoBeans.
     */
    FragmentShopItemTopBinding mItemBinding;
    String goodId;
    /**
     * 1 loads banner, advert grid and user list; any other value loads only the banner.
     */
    int type = 1;
    private List<UserBean> infoBeans;
    private FindShopItemAdapter infoAdapter;
    private List<BrandBean> itemTab;
    private TypeItemAdapter itemAdapter;
    private HorizontalPageLayoutManager horizontalPageLayoutManager;
    /**
     * Splits the header grid into pages and reports page changes to onPageChange; its page count
     * follows whichever layout manager setRecycleHeight last installed.
     */
    PagingScrollHelper mScrollHelper = new PagingScrollHelper();
    String bannerType;
    private View emptyView;
    /**
     * Shared by refresh, load-more and the mUserData observer; 1 means the next result replaces
     * the list.
     */
    private int mPage = 1;
    private UserInfoBean userInfoBean;
    
    @Override
    protected FindShopItemViewModel bindModel() {
        return getViewModel(this, FindShopItemViewModel.class);
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_shop_item;
    }
    
    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // getInt gives 0 when "type" is missing, which takes the banner-only path; the arguments
        // bundle itself must be present.
        type = bundle.getInt("type");
        goodId = bundle.getString("goodId");
        // The user is read here when the view is created, and the click handlers below read it
        // again on each click so that they see the current login state.
        userInfoBean = GreenDaoManager.getUserInfo();
        infoBeans = new ArrayList<>();
        mItemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.fragment_shop_item_top, null, false);
        infoAdapter = new FindShopItemAdapter(infoBeans);
        mBinding.findItemRl.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.findItemRl.setAdapter(infoAdapter);
        infoAdapter.setHeaderView(mItemBinding.getRoot());
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.find_empty_view, null, false);
        itemTab = new ArrayList<>();
        itemAdapter = new TypeItemAdapter(itemTab);
        mItemBinding.rvFragmentHomeType.setAdapter(itemAdapter);
        mScrollHelper.setUpRecycleView(mItemBinding.rvFragmentHomeType);
        mScrollHelper.setOnPageChangeListener(this);
        mItemBinding.rvFragmentHomeType.setHorizontalScrollBarEnabled(true);
    }
    
    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        // First load happens here with mPage still at 1.
        onRefresh();
    }
    
    /**
     * Load-more also comes through here, so each extra page also requests the banner and, for type
     * 1, the advert grid again; only getAdvertiseList receives mPage.
     */
    private void onRefresh() {
        if (type == 1) {
            bannerType = "2";
        } else {
            bannerType = "3";
        }
        mViewModel.getGoodsBanner(goodId, bannerType);
        if (type == 1) {
            mViewModel.getAdvertise(goodId);
            mViewModel.getAdvertiseList(goodId,mPage);
        }
    }
    
    @Override
    protected void initClick() {
        mBinding.findItemSrl.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            onRefresh();
        });
        infoAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // No error observer is registered in this class, so nothing steps mPage back if this
            // request fails.
            mPage++;
            onRefresh();
        });
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            userInfoBean = GreenDaoManager.getUserInfo();
            if(userInfoBean==null){
                PhoneActivity.showPhoneActivity(mContext);
            }else{
                // Tapping the logged-in user's own brand entry does nothing; other entries open
                // the detail screen with type "2".
                if (TextUtils.equals(itemTab.get(position).getId(), userInfoBean.getUserId())) {
                    return;
                }
                UserDetailActivity.showUserDetailActivity(mContext, itemTab.get(position).getId(), "2");
            }
        });
        
        infoAdapter.setOnItemClickListener((adapter, view, position) -> {
            userInfoBean = GreenDaoManager.getUserInfo();
            if(userInfoBean==null){
               PhoneActivity.showPhoneActivity(mContext);
            }else{
                if (TextUtils.equals(infoBeans.get(position).getId(), userInfoBean.getUserId())) {
                    return;
                }
                //AMT: 如果点击对象为用户，当前为用户不跳转
                if (userInfoBean.getType() == 1 && infoBeans.get(position).getType() == 1) {
                    return;
                }
                UserDetailActivity.showUserDetailActivity(mContext, infoBeans.get(position).getId(), String.valueOf(infoBeans.get(position).getType()));
            }
        });
        infoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            // The position is checked against infoBeans before reading it; the same position goes
            // to getShowAdvertise and comes back through mPos to update that row.
            if (infoBeans.size() > position) {
                if (id == R.id.attention_tv) {
                    if (GreenDaoManager.getUserInfo() != null) {
                        // Dismissed in the mPos observer once the follow request answers.
                        showLoadingDialog("");
                        mViewModel.getShowAdvertise(infoBeans.get(position).getId(), infoBeans.get(position).getType() + "", position);
                    } else {
                        PhoneActivity.showPhoneActivity(mContext);
                    }
                }
            }
            
        });
    }
    
    
    @Override
    protected void initMonitor() {
        mViewModel.mBannerData.observe(this, list -> {
            // For types other than 1 no user list is requested, so this is the only place their
            // refresh spinner is stopped; type 1 stops it in the mUserData observer.
            if (type != 1) {
                mBinding.findItemSrl.finishRefresh();
            }

            // When getAddWx returns 1 the banner is hidden and no adapter or click handler is
            // attached to it.
            if(AMTApplication.getAddWx()==1){
                mItemBinding.bannerItem.setVisibility(View.GONE);
            }else {

                
                // A new ImageAdapter is built from each banner result; the click handler reads the
                // clicked entry from that same list.
                mItemBinding.bannerItem.addBannerLifecycleObserver(this)
                        .setAdapter(new ImageAdapter(list))
                        .setIndicator(new CircleIndicator(mContext))
                        .setOnBannerListener((data, position) -> {
                            userInfoBean = GreenDaoManager.getUserInfo();
                            if (userInfoBean == null) {
                                PhoneActivity.showPhoneActivity(mContext);
                                return;
                            }
                            // Nothing happens when the banner points at the logged-in user's own
                            // business id.
                            if (TextUtils.equals(list.get(position).getBusiness_id(), userInfoBean.getUserId())) {
                                return;
                            }
                            //AMT: 指代banner内容是用户，可以跳转
                            UserDetailActivity.showUserDetailActivity(mContext, list.get(position).getBusiness_id(), "2");
                        });
            }
            
        });
        mViewModel.mAdvertiseData.observe(this, new Observer<List<BannerBean>>() {
            
            @Override
            public void onChanged(List<BannerBean> bannerBeans) {
                // Each advert is turned into a BrandBean from its business id, business name,
                // image url and goods class id, in that order.
                List<BrandBean> beans = new ArrayList<>();
                for (BannerBean banner : bannerBeans) {
                    beans.add(new BrandBean(banner.getBusiness_id(), banner.getBusiness_name(), banner.getImg_url(), banner.getGoods_class_id()));
                }
                itemTab.clear();
                itemTab.addAll(beans);
                itemAdapter.setList(itemTab);
                // 数据更新后重建分页指示点
                mItemBinding.rvFragmentHomeType.post(new Runnable() {
                    @Override
                    public void run() {
                        mItemBinding.llPoint.removeAllViews();
                        // With one page or none the dot row is left empty.
                        if (mScrollHelper.getPageCount() > 1) {
                            for (int i = 0; i < mScrollHelper.getPageCount(); i++) {
                                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_dot, null);
                                View vDot = view.findViewById(R.id.view_dot);
                                if (i == 0) {
                                    vDot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_f4003f));
                                } else {
                                    vDot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_d2d2d2));
                                }
                                mItemBinding.llPoint.addView(view);
                            }
                        }
                    }
                });
                // Also sets the grid height, so it must run each time the entries change: 7
                // entries take the (2, 5) manager at 180dp, while 5 or fewer take (1, 5) at 90dp.
                setRecycleHeight(itemTab);
                // An empty advert list hides both the grid and the dot row; any entries show them
                // again.
                if (itemTab.size() == 0) {
                    mItemBinding.rvFragmentHomeType.setVisibility(View.GONE);
                    mItemBinding.llPoint.setVisibility(View.GONE);
                } else {
                    mItemBinding.rvFragmentHomeType.setVisibility(View.VISIBLE);
                    mItemBinding.llPoint.setVisibility(View.VISIBLE);
                }
            }
        });
        
        mViewModel.mUserData.observe(this, list -> {
            if (mPage == 1) {
                infoBeans.clear();
                infoBeans.addAll(list);
                infoAdapter.setList(infoBeans);
            } else {
                infoAdapter.addData(list);
            }
            mBinding.findItemSrl.finishRefresh();
            // A page shorter than PAGESIZE ends load-more; a full page keeps it open for the next
            // request.
            if (list.size() < Constants.PAGESIZE) {
                infoAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                infoAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // The empty view is set only when both the old and new rows leave the list empty.
            if (infoBeans.size() == 0) {
                infoAdapter.setEmptyView(emptyView);
            }
        });
        mViewModel.mPos.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer pos) {
                dismissDialog();
                // null and -1 mean no row to update; the flag is toggled locally, and any value
                // other than 0 becomes 0.
                if (pos != null && pos != -1) {
                    if (infoBeans.size() > pos) {
                        if (infoBeans.get(pos).getIs_attention() == 0) {
                            infoBeans.get(pos).setIs_attention(1);
                        } else {
                            infoBeans.get(pos).setIs_attention(0);
                        }
                        // Position plus one skips the header view that comes before the first row.
                        infoAdapter.notifyItemChanged(pos + 1);
                    }
                }
                
            }
        });
    }
    
    @Override
    public void initImmersionBar() {
        //初始化沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }
    
    @Override
    public void onStart() {
        super.onStart();
        if (mItemBinding.bannerItem != null) {
            //开始轮播
            mItemBinding.bannerItem.start();
        }
    }
    
    @Override
    public void onStop() {
        super.onStop();
        if (mItemBinding.bannerItem != null) {
            //结束轮播
            mItemBinding.bannerItem.stop();
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mItemBinding.bannerItem != null) {
            // Releases the banner together with the fragment's view; onStart and onStop pair start
            // and stop with visibility.
            mItemBinding.bannerItem.destroy();
        }
    }
    
    
    @Override
    public void onPageChange(int index) {
        if (mScrollHelper.getPageCount() > 1) {
            mItemBinding.llPoint.removeAllViews();
            for (int i = 0; i < mScrollHelper.getPageCount(); i++) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_dot, null);
                View vDot = view.findViewById(R.id.view_dot);
                if (i == index) {
                    vDot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_f4003f));
                } else {
                    vDot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_d2d2d2));
                }
                mItemBinding.llPoint.addView(view);
            }
        }
        
    }
    
    /**
     * Width -1 fills the parent and the BELOW rule keeps the grid under the banner;
     * updateLayoutManger must follow setLayoutManager so that the scroll helper pages with the new
     * manager.
     */
    private void setRecycleHeight(List<BrandBean> itemTab) {
        if (itemTab.size() > 5) {
            // 创建布局管理器
            horizontalPageLayoutManager = new HorizontalPageLayoutManager(2, 5);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, SizeUtils.dp2px(180));
            layoutParams.addRule(RelativeLayout.BELOW, R.id.bannerItem);
            mItemBinding.rvFragmentHomeType.setLayoutParams(layoutParams);
        } else {
            // 创建布局管理器
            horizontalPageLayoutManager = new HorizontalPageLayoutManager(1, 5);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, SizeUtils.dp2px(90));
            layoutParams.addRule(RelativeLayout.BELOW, R.id.bannerItem);
            mItemBinding.rvFragmentHomeType.setLayoutParams(layoutParams);
        }
        mItemBinding.rvFragmentHomeType.setLayoutManager(horizontalPageLayoutManager);
        mScrollHelper.updateLayoutManger();
    }
    
}
