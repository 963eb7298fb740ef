/*
 * Shows a paged, pull-to-refresh list of buy-request trend posts for one goods class and handles
 * the actions on each entry. initData reads the launch extras and sets up the list. onRefresh
 * turns those extras plus mPage into the query for BuyTrendViewModel.getDynamic, and initMonitor
 * folds the results back into mListBeans. mPage is the shared cursor: refresh and the refresh
 * event reset it to 1, load more increments it, and a failed load more steps it back. Entry clicks
 * lead to detail, user, zone, ImDialog, share, like, collect and download actions, and several of
 * them need a logged-in user from GreenDaoManager.
 */
package com.elsadex.amt.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.elsadex.amt.AMTApplication;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.TrendListAdapter;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.TrendBean;
import com.elsadex.amt.bean.event.RefreshDingEvent;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.ActivityBuyTrendBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.dialog.ImDialog;
import com.elsadex.amt.emoji.MyAndroidEmoji;
import com.elsadex.amt.share.WxShare;
import com.elsadex.amt.ui.home.model.BuyTrendViewModel;
import com.elsadex.amt.ui.login.PhoneActivity;
import com.elsadex.amt.ui.publice.TrendDetailActivity;
import com.elsadex.amt.utils.AmtPermissionUtils;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.DeviceUtils;
import com.elsadex.amt.utils.InstallUtils;
import com.elsadex.amt.utils.RecyclerViewDivider;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 求购动态界面
 */
public class BuyTrendActivity extends BaseActivity<BuyTrendViewModel, ActivityBuyTrendBinding> {

    /**
     * brandId is read only in onRefresh; when it is null or empty the query sends brand_id "0".
     */
    String brandId;
    String type;
    String zoneId;
    String goodId;
    boolean isZone;

    private List<TrendBean> mListBeans;
    private TrendListAdapter mAdapter;
    /**
     * Page cursor starting at 1; page 1 replaces the list and higher pages append to it.
     */
    private int mPage = 1;
    private View emptyView;

    private String adPosition;
    private int curItem;

    /**
     * Passes the goods class, type, ad position, zone flag and current item as extras. No zoneId
     * extra is put here, so launches through this method leave zoneId null and onRefresh sends
     * zone_id "0".
     */
    public static void showBuyTrendActivity(Context context, String goodsClassId, String type, String adPosition,
                                            boolean isZone, int curItem) {
        Intent intent = new Intent(context, BuyTrendActivity.class);
        intent.putExtra("goodId", goodsClassId);
        intent.putExtra("type", type);
        intent.putExtra("adPosition", adPosition);
        intent.putExtra("isZone", isZone);
        intent.putExtra("curItem", curItem);
        context.startActivity(intent);
    }

    @Override
    protected BuyTrendViewModel bindModel() {
        return getViewModel(this, BuyTrendViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_buy_trend;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        goodId = intent.getStringExtra("goodId");
        zoneId = intent.getStringExtra("zoneId");
        type = intent.getStringExtra("type");
        adPosition = intent.getStringExtra("adPosition");
        curItem = intent.getIntExtra("curItem", 0);
        isZone = intent.getBooleanExtra("isZone", false);

        setRightTv("发布求购", R.color.color_1463fb);
        setBarTitle(getString(R.string.buying_news));

        mListBeans = new ArrayList<>();
        // The adapter is given mListBeans, which the observers below edit before notifying it.
        mAdapter = new TrendListAdapter(mListBeans, false);
        mBinding.historyRl.setLayoutManager(new LinearLayoutManager(this));
        mBinding.historyRl.setAdapter(mAdapter);
        RecyclerViewDivider dividerItemDecoration = new RecyclerViewDivider(
                this, 0,
                SizeUtils.dp2px(10), ContextCompat.getColor(this, R.color.color_f5f5f5));
        mBinding.historyRl.addItemDecoration(dividerItemDecoration);
        // The empty view is inflated once here and attached only when the list is still empty
        // after a result arrives.
        emptyView = LayoutInflater.from(this).inflate(R.layout.find_empty_view, null, false);

        // The first page is loaded by triggering pull-to-refresh, whose listener resets mPage and
        // calls onRefresh.
        mBinding.historySRL.autoRefresh();
        // Registered here and unregistered in onDestroy so that RefreshDingEvent can reload the
        // list.
        EventBus.getDefault().register(this);
    }


    public void onRefresh() {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("goods_class_id", goodId);
        // Null or empty brand and zone ids are sent as "0" rather than left out; a null zoneId,
        // for example, yields zone_id=0.
        if (TextUtils.isEmpty(brandId)) {
            map.put("brand_id", "0");
        } else {
            map.put("brand_id", brandId);
        }

        if (TextUtils.isEmpty(zoneId)) {
            map.put("zone_id", "0");
        } else {
            map.put("zone_id", zoneId);
        }
        map.put("ad_position", adPosition);
        // The current mPage is sent along with Constants.PAGESIZE, and the data observer compares
        // the returned size with the same constant to detect the last page.
        map.put("page", "" + mPage);
        map.put("size", String.valueOf(Constants.PAGESIZE));
        map.put("registration_id", DeviceUtils.getDeviceID(AMTApplication.getInstance()));
        mViewModel.getDynamic(map);
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.toTop, v -> mBinding.historyRl.getLayoutManager().scrollToPosition(0));
        mBinding.historySRL.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            onRefresh();
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Load more advances the page before requesting; if that request fails, the error
            // observer steps mPage back.
            mPage++;
            onRefresh();
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserInfoBean userInfoBean = GreenDaoManager.getUserInfo();
            // Entries of view type 1 open the poster's user page, and all other types open the
            // trend detail. A user who taps their own type 1 entry stays on this screen.
            if (adapter.getItemViewType(position) != 1) {
                TrendDetailActivity.showTrendDetailActivity(this, mListBeans.get(position).getDynamic_id());
            } else {
                if (userInfoBean != null
                        && TextUtils.equals(mListBeans.get(position).getBusiness_id(), userInfoBean.getUserId()))
                    return;
                UserDetailActivity.showUserDetailActivity(this, mListBeans.get(position).getBusiness_id(), "2");
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Guards against a click on a position that is no longer in mListBeans.
            if (mListBeans.size() > position) {
                UserInfoBean userInfoBean = GreenDaoManager.getUserInfo();
                if (view.getId() == R.id.item_fragment_my_trend_like) {
                    if (userInfoBean != null) {
                        // The loading dialog opened here for like or collect is closed by the
                        // mLikeData, mCollectData or mError observer.
                        showLoadingDialog("");
                        mViewModel.setLike(mListBeans.get(position).getDynamic_id(), position);
                    } else {
                        PhoneActivity.showPhoneActivity(BuyTrendActivity.this);
                    }
                } else if (view.getId() == R.id.item_fragment_my_trend_collect) {
                    if (userInfoBean != null) {
                        showLoadingDialog("");
                        mViewModel.setCollection(mListBeans.get(position).getDynamic_id(), position);
                    } else {
                        PhoneActivity.showPhoneActivity(BuyTrendActivity.this);
                    }
                } else if (view.getId() == R.id.item_my_trend_headimg) {
                    TrendBean trendBean = mListBeans.get(position);
                    UserInfoBean userInfo = GreenDaoManager.getUserInfo();
                    // Header taps need a logged-in user. They are ignored for the user's own posts
                    // and when both the user and the post are type 1.
                    if (trendBean == null || userInfo == null) return;
                    if (TextUtils.equals(trendBean.getUser_business_id(), userInfo.getUserId())) return;
                    if (userInfo.getType() == 1 && trendBean.getType() == 1)
                        return;
                    UserDetailActivity.showUserDetailActivity(BuyTrendActivity.this, trendBean.getUser_business_id(),
                            String.valueOf(trendBean.getType()));
                } else if (view.getId() == R.id.item_fragment_my_trend_share) {
                    TrendBean trendBean = mListBeans.get(position);
                    if (!InstallUtils.isWeChatAppInstalled(this)) {
                        AmtToastUtils.showShort(getString(R.string.install_wx_hint));
                        return;
                    }
                    IWXAPI api = WXAPIFactory.createWXAPI(this, "");
                    // photo holds several paths joined by "|", and only the first is shared;
                    // "a.jpg|b.jpg", for example, gives "a.jpg".
                    new WxShare().shenShare(api, trendBean.getPhoto().split("\\|")[0], trendBean.getTitle(), trendBean.getDynamic_id());
                } else if (view.getId() == R.id.add_im) {
                    TrendBean trendBean = mListBeans.get(position);
                    if (trendBean == null) return;
                    UserInfoBean userInfo = GreenDaoManager.getUserInfo();
                    if (userInfo == null) {
                        PhoneActivity.showPhoneActivity(BuyTrendActivity.this);
                        return;
                    }
                    // The dialog opens only for someone else's post and is given the poster's wx,
                    // phone, business id and type.
                    if (!TextUtils.equals(userInfo.getUserId(), trendBean.getUser_business_id()))
                        new ImDialog(this, trendBean.getUser_wx(),
                                trendBean.getUser_phone(), "",
                                trendBean.getUser_business_id(), String.valueOf(trendBean.getType())).show();
                } else if (view.getId() == R.id.zone_tv) {
                    ZoneActivity.showZoneActivity(BuyTrendActivity.this, mListBeans.get(position).getZone_id(),
                            mListBeans.get(position).getGoods_class_id());
                } else if (view.getId() == R.id.item_fragment_my_trend_download) {
                    // The loading dialog and the download start only inside the permission
                    // callback. The title passes through MyAndroidEmoji.ensure before it is sent.
                    AmtPermissionUtils.showPhoto(BuyTrendActivity.this, this, 2, b -> {
                        showLoadingDialog("");
                        mViewModel.onDownload(mListBeans.get(position).getPhoto(), MyAndroidEmoji.ensure(mListBeans.get(position).getTitle()).toString());
                    });
                }
            }
        });

        mViewModel.onDelayClick(mRightTv, v -> {
            UserInfoBean userInfo = GreenDaoManager.getUserInfo();
            if (userInfo == null) {
                PhoneActivity.showPhoneActivity(BuyTrendActivity.this);
            } else if (userInfo.getType() == 2) {
                AmtToastUtils.showShort(getString(R.string.merchants_cannot_post_purchases));
            } else {
                ReleaseTrendActivity.showReleaseTrendActivity(this, goodId);
            }
        });
    }

    @Override
    protected void initMonitor() {
        mViewModel.mTrendData.observe(this, dynamicValue -> {
            // Page 1 replaces the list contents, and later pages are appended through addData.
            if (mPage == 1) {
                mListBeans.clear();
                mListBeans.addAll(dynamicValue);
                mAdapter.setList(mListBeans);
            } else {
                mAdapter.addData(dynamicValue);
            }

            mBinding.historySRL.finishRefresh();
            // A page shorter than Constants.PAGESIZE means there is no more data, so load more is
            // ended. A full page keeps load more enabled, even if the next page turns out empty.
            if (dynamicValue.size() < Constants.PAGESIZE) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }

            if (mListBeans.size() == 0) {
                mAdapter.setEmptyView(emptyView);
            }
        });

        mViewModel.mErrorData.observe(this, msg -> {
            mBinding.historySRL.finishRefresh();
            // A failed first page only stops the spinners. A failed later page undoes the
            // increment so the retry asks for the same page: failing on page 3 sets mPage back to
            // 2, and the next load more requests 3 again.
            if (mPage == 1) {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                mPage--;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        });

        mViewModel.mLikeData.observe(this, integer -> {
            dismissDialog();
            if (integer != null) {
                // The emitted value is the clicked position. The flag is flipped locally between 0
                // and 1 instead of reloading, and only that row is redrawn.
                if (mListBeans.get(integer).getDynamic_num().getMy_like() == 1) {
                    mListBeans.get(integer).getDynamic_num().setMy_like(0);
                } else {
                    mListBeans.get(integer).getDynamic_num().setMy_like(1);
                }
                mAdapter.notifyItemChanged(integer);
            }
        });
        mViewModel.mCollectData.observe(this, integer -> {
            dismissDialog();
            if (integer != null) {
                // The same local toggle, applied to my_collection.
                if (mListBeans.get(integer).getDynamic_num().getMy_collection() == 1) {
                    mListBeans.get(integer).getDynamic_num().setMy_collection(0);
                } else {
                    mListBeans.get(integer).getDynamic_num().setMy_collection(1);
                }
                mAdapter.notifyItemChanged(integer);
            }
        });
        // A failure reported through mError only closes the loading dialog and leaves the list as
        // it is.
        mViewModel.mError.observe(this, code -> dismissDialog());
    }

    /**
     * Delivered on the main thread; any non-null event reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshDingEvent event) {
        if (event != null) {
            mPage = 1;
            onRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the bus from delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
