/*
 * Builds one home tab page for a single goods id, made of a banner, a four-column grid of shop
 * users, a brand grid sharing the same slot, a zone grid and one embedded trend page. initData
 * reads the id and page index from the arguments and loads the stored user. onLazyAfterView then
 * creates the adapters and registers the click handlers (onObserver) and LiveData observers
 * (onObserverTo), and only after that sends the four view-model requests. The user and brand grids
 * keep their full lists in mUserBeans and mBrandBeans but show at most eight items, two rows of
 * four, until the expand toggle opens. The two tabs and the expand handler coordinate through
 * isOpen1, isOpen2 and curPosition, and the banner's auto-play follows the fragment's start, stop
 * and view destruction.
 */
package com.elsadex.amt.ui.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.AMTApplication;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.HomeShopAdapter;
import com.elsadex.amt.adapter.TypeItemAdapter;
import com.elsadex.amt.adapter.ZoneAdapter;
import com.elsadex.amt.adapter.banner.ImageAdapter;
import com.elsadex.amt.adapter.viewpage.ChildTabsAdapter;
import com.elsadex.amt.base.BaseFragment;
import com.elsadex.amt.bean.BrandBean;
import com.elsadex.amt.bean.UserBean;
import com.elsadex.amt.bean.event.RefreshHomeEvent;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.FragmentHomeItemBinding;
import com.elsadex.amt.ui.find.BrandTrendListActivity;
import com.elsadex.amt.ui.home.model.HomeItemViewModel;
import com.elsadex.amt.utils.GlideImageLoader;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeItemFragment extends BaseFragment<HomeItemViewModel, FragmentHomeItemBinding> {

    private HomeShopAdapter mHomeShopAdapter;

    private TypeItemAdapter mTypeItemAdapter;

    private ZoneAdapter mZoneAdapter;

    private String goodId;//商品id
    private UserInfoBean mUserBean;

    /**
     * Page selected on the view pager; nothing here changes it from 0.
     */
    private int curItem = 0;
    /**
     * Read from the arguments (0 if absent) and only forwarded to the embedded TrendFragment2.
     */
    private int curP = 0;

    /**
     * Backing lists handed to the adapters at construction; the shop and brand click handlers read
     * the tapped item from these by position.
     */
    private List<UserBean> mUserLists;
    private List<BrandBean> mBrandLists;

    /**
     * Only index 1 is used here, as the embedded page's catename.
     */
    private String[] tabStr = new String[3];

    /**
     * Full copies of the latest results, so the expand toggle can switch between all items and the
     * first eight without a new request.
     */
    private List<UserBean> mUserBeans = new ArrayList<>();
    private List<BrandBean> mBrandBeans = new ArrayList<>();

    @Override
    protected HomeItemViewModel bindModel() {
        return getViewModel(this, HomeItemViewModel.class);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_item;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // getArguments() is dereferenced directly, so this fragment must be created with
        // arguments; a missing "goodId" gives null and is passed to every request.
        goodId = bundle.getString("goodId");
        curP = bundle.getInt("curP");

        // May be null; the shop-grid and banner click handlers check it before use.
        mUserBean = GreenDaoManager.getUserInfo();

        tabStr[0] = getString(R.string.all_tab);
        tabStr[1] = getString(R.string.crown);
        tabStr[2] = getString(R.string.attention);
    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();

        mBinding.zoneRv.setNestedScrollingEnabled(false);

        // Only one page is added, so the tab strip shows a single tab.
        ChildTabsAdapter pagerAdapter = new ChildTabsAdapter(this, mBinding.viewPager);

        Bundle args = new Bundle();
        args.putString("catename", tabStr[1]);
        args.putString("goodId", goodId);
        args.putString("type", "2");
        args.putInt("curItem", 1);
        args.putInt("curP", curP);
        args.putString("adPosition", "1");
        args.putBoolean("isZone", false);
        args.putString("view_type", "1");
        pagerAdapter.addTab(TrendFragment2.class, args);

        mBinding.activityTabLayout.setViewPager(mBinding.viewPager);
        mBinding.viewPager.setCurrentItem(curItem);
        mBinding.viewPager.setOffscreenPageLimit(3);

        mUserLists = new ArrayList<>();
        mHomeShopAdapter = new HomeShopAdapter(mUserLists);
        // Four columns, so the eight-item cap used below equals two full rows.
        mBinding.typeShop.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mBinding.typeShop.setAdapter(mHomeShopAdapter);


        mBrandLists = new ArrayList<>();
        mBinding.typeBrand.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mTypeItemAdapter = new TypeItemAdapter(mBrandLists);
        mBinding.typeBrand.setAdapter(mTypeItemAdapter);

        // Flag 1 zones take the whole row, the others half of it.
        mZoneAdapter = new ZoneAdapter(new ArrayList<>());
        GridLayoutManager zoneManager = new GridLayoutManager(getActivity(), 2);
        zoneManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Worked case: zone flags [1, 0, 0] give spans 2, 1, 1, so the first zone fills a
                // row and the next two share the following row.
                return mZoneAdapter.getItem(position).getFlag() == 1 ? 2 : 1;
            }
        });
        mBinding.zoneRv.setLayoutManager(zoneManager);
        mBinding.zoneRv.setAdapter(mZoneAdapter);

        // Handlers and observers are set up before setTab and the requests below, so the adapters
        // they reference already exist.
        onObserver();

        onObserverTo();

        // Starts on the shop tab: shop grid visible, brand grid gone, expand label taken from
        // isOpen1.
        setTab(0);

        mViewModel.getGoodsBanner(goodId, "1"); //轮播图
        mViewModel.getAdvertiseList(goodId, 1); // 获取广告位-买手推荐手标记点
        mViewModel.getBrandList(goodId); //品牌列表
        mViewModel.getClassZone(goodId); //专区

    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {

    }

    /**
     * Expanded state of the shop grid (isOpen1) and brand grid (isOpen2), kept separately so each
     * tab remembers its own state across switches.
     */
    boolean isOpen1 = false;
    boolean isOpen2 = false;


    /**
     * Which tab is active (0 shop, anything else brand); the expand handler reads it to decide
     * which grid and flag to toggle.
     */
    int curPosition = 0;

    /**
     * Shows one tab's grid and hides the other, sets the expand label and arrow from that tab's
     * own flag, and styles the chosen tab 18sp bold with the underline drawable and the other 15sp
     * grey with none; the grids' list contents are left as they were.
     */
    private void setTab(int position) {

        curPosition = position;

        if (position == 0) {

            if (isOpen1) {
                mBinding.expandTv.setText("收起");
                mBinding.expandTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up, 0);
            } else {
                mBinding.expandTv.setText("展开更多");
                mBinding.expandTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0);
            }

            mBinding.typeShop.setVisibility(View.VISIBLE);
            mBinding.typeBrand.setVisibility(View.GONE);

            mBinding.tab1Tv.setTextSize(18);
            mBinding.tab1Tv.getPaint().setFakeBoldText(true);

            // Besides clearing fake bold, the typeface is reset to normal so no bold style remains
            // on the unselected tab.
            mBinding.tab2Tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.tab2Tv.getPaint().setFakeBoldText(false);

            mBinding.tab1Tv.setTextColor(getResources().getColor(R.color.color_222222));
            mBinding.tab1Tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.tab_ff3658_bg);

            mBinding.tab2Tv.setTextSize(15);
            mBinding.tab2Tv.setTextColor(getResources().getColor(R.color.color_959595));
            mBinding.tab2Tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);


        } else {

            if (isOpen2) {
                mBinding.expandTv.setText("收起");
                mBinding.expandTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up, 0);
            } else {
                mBinding.expandTv.setText("展开更多");
                mBinding.expandTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0);
            }

            mBinding.typeShop.setVisibility(View.GONE);
            mBinding.typeBrand.setVisibility(View.VISIBLE);

            mBinding.tab2Tv.setTextSize(18);
            mBinding.tab2Tv.getPaint().setFakeBoldText(true); //加粗

            mBinding.tab2Tv.setTextColor(getResources().getColor(R.color.color_222222));
            mBinding.tab2Tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.tab_ff3658_bg);

            mBinding.tab1Tv.setTextSize(15);
            mBinding.tab1Tv.getPaint().setFakeBoldText(false);
            mBinding.tab1Tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            mBinding.tab1Tv.setTextColor(getResources().getColor(R.color.color_959595));
            mBinding.tab1Tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        }

    }


    private void onObserver() {

        // Pull-to-refresh re-requests banner, advertise and brand data but not zones, and tells
        // other listeners via RefreshHomeEvent; the spinner is stopped in the banner and error
        // observers.
        mBinding.homeSrl.setOnRefreshListener(refreshLayout -> {
            mViewModel.getGoodsBanner(goodId, "1");
            mViewModel.getAdvertiseList(goodId, 1);
            mViewModel.getBrandList(goodId);
            EventBus.getDefault().post(new RefreshHomeEvent(goodId));
        });

        //实时行情
        mViewModel.onDelayClick(mBinding.trendIv, o -> {
            BuyTrendActivity.showBuyTrendActivity(mContext, goodId, "1", "1", false, 2);

        });


        mHomeShopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping your own shop does nothing; the id comparison is skipped entirely when
                // no user is stored.
                if (mUserBean != null && TextUtils.equals(mUserLists.get(position).getId(), mUserBean.getUserId())) { //账号相同 不可跳转到，自己的抬头页
                    return;
                }
                // A type-1 user tapping another type-1 user is ignored; for example own type 1 and
                // item type 2 opens the detail page, own type 1 and item type 1 does not.
                if (mUserBean != null && mUserBean.getType() == 1 && mUserLists.get(position).getType() == 1) { //自己是买手 其他买手不可跳转相同
                    return;
                }

                // The user type is passed on as a string, e.g. 2 becomes "2".
                UserDetailActivity.showUserDetailActivity(mContext, mUserLists.get(position).getId(), mUserLists.get(position).getType() + "");

            }
        });

        mTypeItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BrandTrendListActivity.showBrandTrendListActivity(mContext, mBrandLists.get(position).getId(), mBrandLists.get(position).getName(), goodId);

            }
        });

        mZoneAdapter.setOnItemClickListener((adapter, view, position) ->
                ZoneActivity.showZoneActivity(mContext, mZoneAdapter.getItem(position).getId(), goodId));

        mViewModel.onDelayClick(mBinding.tab1Tv, o -> {
            setTab(0);
        });

        mViewModel.onDelayClick(mBinding.tab2Tv, o -> {
            setTab(1);
        });

        // Toggles the grid for the active tab: collapsing trims back to the first eight (11 stored
        // items show 8, 5 show all 5) and shows the down arrow, expanding shows the whole stored
        // list with the up arrow.
        mViewModel.onDelayClick(mBinding.expandTv, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                if (curPosition == 0) {

                    if (isOpen1) {
                        isOpen1 = false;
                        mBinding.expandTv.setText("展开更多");
                        mBinding.expandTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0);
                        if (mUserBeans != null) {
                            if (mUserBeans.size() > 8) {
                                mHomeShopAdapter.setList(mUserBeans.subList(0, 8));
                            } else {
                                mHomeShopAdapter.setList(mUserBeans);
                            }
                        }
                    } else {
                        mBinding.expandTv.setText("收起");
                        mBinding.expandTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up, 0);

                        isOpen1 = true;
                        mHomeShopAdapter.setList(mUserBeans);
                    }

                } else {

                    if (isOpen2) {
                        isOpen2 = false;
                        mBinding.expandTv.setText("展开更多");
                        mBinding.expandTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0);
                        if (mBrandBeans != null) {
                            if (mBrandBeans.size() > 8) {
                                mTypeItemAdapter.setList(mBrandBeans.subList(0, 8));
                            } else {
                                mTypeItemAdapter.setList(mBrandBeans);
                            }
                        }
                    } else {
                        mBinding.expandTv.setText("收起");
                        mBinding.expandTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up, 0);
                        isOpen2 = true;
                        mTypeItemAdapter.setList(mBrandBeans);

                    }
                }
            }
        });


    }

    private void onObserverTo() {
        mViewModel.mBannerData.observe(this, banners -> {
            // Called first so the refresh spinner stops in every branch, including the early
            // returns below.
            mBinding.homeSrl.finishRefresh();
            // The banner is hidden before the data is looked at when either application flag is
            // set.
            if (AMTApplication.getAddWx() == 1) {
                mBinding.vpShopBanner.setVisibility(View.GONE);
                return;
            }

            if (AMTApplication.getGuangGao()) {
                mBinding.vpShopBanner.setVisibility(View.GONE);
                return;
            }
            if (banners != null && banners.size() > 0) {

                // Registers the banner with this fragment's lifecycle and binds the banner items
                // with a circle indicator.
                mBinding.vpShopBanner.addBannerLifecycleObserver(this) // 添加生命周期观察者
                        .setAdapter(new ImageAdapter(banners))
                        .setIndicator(new CircleIndicator(mContext))
                        .setOnBannerListener((data, position) -> {
                            // As in the shop grid, a banner pointing at your own id is ignored;
                            // otherwise the detail page opens with type "2".
                            if (mUserBean != null && TextUtils.equals(banners.get(position).getBusiness_id(), mUserBean.getUserId())) { //账号相同 不可跳转到，自己的抬头页
                                return;
                            }
                            UserDetailActivity.showUserDetailActivity(mContext, banners.get(position).getBusiness_id(), "2");

                        });


            } else {
                mBinding.vpShopBanner.setVisibility(View.GONE);
            }

        });

        // The full result is copied into mUserBeans for the expand toggle, while the grid itself
        // gets at most the first eight items; isOpen1 is not read here.
        mViewModel.mUserData.observe(this, userBeans -> {

            mUserBeans.clear();
            mUserBeans.addAll(userBeans);

            if (userBeans != null) {
                if (userBeans.size() > 8) {
                    mHomeShopAdapter.setList(userBeans.subList(0, 8));
                } else {
                    mHomeShopAdapter.setList(userBeans);
                }
            }

        });
        // Same copy-then-trim handling as the user list, for brands and mBrandBeans.
        mViewModel.mBrandData.observe(this, brandBeans -> {

            mBrandBeans.clear();
            mBrandBeans.addAll(brandBeans);

            if (brandBeans != null) {
                if (brandBeans.size() > 8) {
                    mTypeItemAdapter.setList(brandBeans.subList(0, 8));
                } else {
                    mTypeItemAdapter.setList(brandBeans);
                }
            }


        });

        mViewModel.mZoneData.observe(this, zones -> mZoneAdapter.setList(zones));

        mViewModel.mBuyingImageData.observe(this, images -> {
            // The icon_trend_error drawable is the fallback passed to the loader for the trend
            // image.
            GlideImageLoader.loadImage(mBinding.trendIv, images, R.drawable.icon_trend_error);
        });

        // Any error stops the refresh spinner; only code 1 also hides the banner.
        mViewModel.mErrorData.observe(this, integer -> {
            mBinding.homeSrl.finishRefresh();
            if (integer != null && integer == 1) {
                mBinding.vpShopBanner.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Null checks cover calls made when no binding or banner view exists.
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
        if (mBinding != null && mBinding.vpShopBanner != null)
            mBinding.vpShopBanner.destroy();
    }

    @Override
    public void initImmersionBar() {
        // Status-bar content is drawn dark for this page.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }
}
