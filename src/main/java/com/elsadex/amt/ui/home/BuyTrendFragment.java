/*
 * Shows a paged list of trend posts from BuyTrendViewModel and handles the actions on each row.
 * The first auto refresh, a pull-to-refresh or a RefreshDingEvent resets mPage to 1 and calls
 * onRefresh, while load-more bumps mPage first. onRefresh builds the query map, and the mTrendData
 * observer then either replaces the list for page 1 or appends to it. mPage is the state shared
 * between requests and replies, so the error observer steps it back after a failed later page.
 * Like and collect requests pass the row index to the view model, and their observers flip the
 * flag at that index and redraw the row.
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
import com.elsadex.amt.base.BaseFragment;
import com.elsadex.amt.bean.TrendBean;
import com.elsadex.amt.bean.event.RefreshDingEvent;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.FragmentBuyTrendBinding;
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

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyTrendFragment extends BaseFragment<BuyTrendViewModel, FragmentBuyTrendBinding> {
    private TrendListAdapter mAdapter;
    /**
     * List that every click handler indexes by adapter position, so its entries must stay in step
     * with the adapter's rows. Page 1 replaces its contents and later pages append.
     */
    private List<TrendBean> mListBeans;
    /**
     * 1-based page number sent as "page". It is set before each request so the reply observer can
     * tell the first page from a later one.
     */
    private int mPage = 1;
    private View emptyView;

    String goodId;
    String type;
    private String adPosition;
    boolean isZone;
    private int curItem;
    /**
     * brandId and zoneId are sent as given, or as "0" when null or empty.
     */
    String brandId;
    String zoneId;

    /**
     * Opens BuyTrendActivity, which reads these extras; the fragment itself never reads them.
     */
    public static void showBuyTrendActivity(Context context, String goodId, String type, String adPosition, boolean isZone, int curItem) {
        Intent intent = new Intent(context, BuyTrendActivity.class);
        intent.putExtra("goodId", goodId);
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
    protected void initData() {
        mListBeans = new ArrayList<>();
        mAdapter = new TrendListAdapter(mListBeans, false, 1);
        mBinding.historyRl.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.historyRl.setAdapter(mAdapter);

        RecyclerViewDivider divider = new RecyclerViewDivider(mContext, LinearLayoutManager.HORIZONTAL, SizeUtils.dp2px(10), ContextCompat.getColor(mContext, R.color.color_f5f5f5));
        mBinding.historyRl.addItemDecoration(divider);

        // Inflated once with no parent and attached by the data observer only when the list ends
        // up empty.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.find_empty_view, null, false);
        // autoRefresh fires the layout's refresh listener set in initClick, which resets mPage and
        // issues the first request.
        mBinding.historySRL.autoRefresh();
        // Paired with the unregister in onDestroy. EventBus rejects a second registration of the
        // same subscriber, so initData must run only once per instance.
        EventBus.getDefault().register(this);
    }

    /**
     * Builds the request for page mPage and hands it to the view model. The result arrives later
     * through mTrendData or mErrorData. Example: with no stored user, empty brandId and zoneId and
     * mPage 2, the map holds type 1, brand_id 0, zone_id 0, ad_position 1, page 2, the page size
     * and the device id, but no goods_class_id.
     */
    public void onRefresh() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        // The class id is sent only when user info is stored.
        UserInfoBean userInfo = GreenDaoManager.getUserInfo();
        if (userInfo != null) {
            map.put("goods_class_id", userInfo.getGoods_class_id());
        }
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
        map.put("ad_position", "1");
        map.put("page", mPage + "");
        map.put("size", String.valueOf(Constants.PAGESIZE));
        map.put("registration_id", DeviceUtils.getDeviceID(AMTApplication.getInstance()));
        mViewModel.getDynamic(map);
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.toTop, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Jumps straight to the first row without animation.
                mBinding.historyRl.getLayoutManager().scrollToPosition(0);
            }
        });
        mBinding.historySRL.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh always reloads from the first page.
            mPage = 1;
            onRefresh();
        });
        // Bumps the page before requesting. A failed load steps it back in the error observer.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage += 1;
            onRefresh();
        });
        // Rows of view type 1 open the poster's user page, except for the signed-in user's own
        // business_id. Every other type opens the trend detail by dynamic_id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserInfoBean userInfoBean = GreenDaoManager.getUserInfo();
            if (adapter.getItemViewType(position) != 1) {
                TrendDetailActivity.showTrendDetailActivity(mContext, mListBeans.get(position).getDynamic_id());
            } else {
                if (userInfoBean != null && TextUtils.equals(mListBeans.get(position).getBusiness_id(), userInfoBean.getUserId())) {
                    return;
                }
                UserDetailActivity.showUserDetailActivity(mContext, mListBeans.get(position).getBusiness_id(), "2");
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // Clicks whose position is past the current end of the list are ignored.
            if (mListBeans.size() > i) {
                UserInfoBean userInfo = GreenDaoManager.getUserInfo();
                // Like and collect need a signed-in user, and otherwise the phone login screen
                // opens. The loading dialog is closed by the mLikeData, mCollectData or mError
                // observer.
                if (view.getId() == R.id.item_fragment_my_trend_like) {
                    if (userInfo != null) {
                        showLoadingDialog("");
                        mViewModel.setLike(mListBeans.get(i).getDynamic_id(), i);
                    } else {
                        PhoneActivity.showPhoneActivity(mContext);
                    }
                } else if (view.getId() == R.id.item_fragment_my_trend_collect) {
                    if (userInfo != null) {
                        showLoadingDialog("");
                        mViewModel.setCollection(mListBeans.get(i).getDynamic_id(), i);
                    } else {
                        PhoneActivity.showPhoneActivity(mContext);
                    }
                } else if (view.getId() == R.id.item_my_trend_headimg) {
                    // No user page opens when signed out, for the user's own post, or when both
                    // the user and the post have type 1.
                    TrendBean trendBean = mListBeans.get(i);
                    UserInfoBean userInfoBean = GreenDaoManager.getUserInfo();
                    if (trendBean == null || userInfoBean == null) {
                        return;
                    }
                    if (TextUtils.equals(trendBean.getUser_business_id(), userInfoBean.getUserId())) {
                        return;
                    }
                    if (userInfoBean.getType() == 1 && trendBean.getType() == 1) {
                        return;
                    }
                    UserDetailActivity.showUserDetailActivity(mContext, trendBean.getUser_business_id(), String.valueOf(trendBean.getType()));

                } else if (view.getId() == R.id.item_fragment_my_trend_share) {
                    TrendBean trendBean = mListBeans.get(i);
                    // Sharing needs WeChat installed. Only the first entry of the pipe-separated
                    // photo field is shared, so "a.jpg|b.jpg" gives "a.jpg".
                    if (!InstallUtils.isWeChatAppInstalled(mContext)) {
                        AmtToastUtils.showShort(getString(R.string.install_wx_hint));
                        return;
                    }
                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, "");
                    WxShare mWXShare = new WxShare();
                    mWXShare.shenShare(api, trendBean.getPhoto().split("\\|")[0], trendBean.getTitle(), trendBean.getDynamic_id());
                } else if (view.getId() == R.id.add_im) {
                    // Opens the contact dialog with the poster's WeChat and phone. It requires
                    // sign-in and does nothing for the user's own posts.
                    TrendBean trendBean = mListBeans.get(i);
                    if (trendBean == null) {
                        return;
                    }
                    UserInfoBean userInfo1 = GreenDaoManager.getUserInfo();
                    if (userInfo1 == null) {
                        PhoneActivity.showPhoneActivity(mContext);
                        return;
                    }
                    if (TextUtils.equals(userInfo1.getUserId(), trendBean.getUser_business_id())) {
                        return;
                    }
                    new ImDialog(mContext, trendBean.getUser_wx(), trendBean.getUser_phone(), "", trendBean.getUser_business_id(), String.valueOf(trendBean.getType()))
                            .show();

                } else if (view.getId() == R.id.zone_tv) {
                    // Opens the zone screen for this row's zone and goods class.
                    ZoneActivity.showZoneActivity(mContext, mListBeans.get(i).getZone_id(), mListBeans.get(i).getGoods_class_id());
                } else if (view.getId() == R.id.item_fragment_my_trend_download) {
                    // The download starts from the permission helper's callback. It passes the
                    // full photo string, with the title run through MyAndroidEmoji.ensure.
                    AmtPermissionUtils.showPhoto(mContext, getActivity(), 2, granted -> {
                        showLoadingDialog("");
                        mViewModel.onDownload(mListBeans.get(i).getPhoto(), MyAndroidEmoji.ensure(mListBeans.get(i).getTitle()).toString());
                    });
                } else if (view.getId() == R.id.tvPostBuy) {
                    // Posting a purchase needs sign-in, and users of type 2 are refused with a
                    // toast. Others open the release screen preset to this row's goods class.
                    UserInfoBean userInfoBean = GreenDaoManager.getUserInfo();
                    if (userInfoBean == null) {
                        PhoneActivity.showPhoneActivity(mContext);
                    } else {
                        if (userInfoBean.getType() == 2) {
                            AmtToastUtils.showShort(getString(R.string.merchants_cannot_post_purchases));
                        } else {
                            ReleaseTrendActivity.showReleaseTrendActivity(mContext, mListBeans.get(i).getGoods_class_id());
                        }
                    }

                }
            }
        });
    }

    @Override
    protected void initMonitor() {
        // Handles each page reply: it filters the reply, then replaces the list for page 1 or
        // appends for later pages.
        mViewModel.mTrendData.observe(this, data -> {
            List<TrendBean> data1 = new ArrayList<>();
            // When the flag is set, items with no dynamic_num or with a non-empty url are dropped.
            // The end check below uses the unfiltered server page.
            if (AMTApplication.getGuangGao()) {
                for (TrendBean item : data) {
                    if (item.getDynamic_num() == null || !TextUtils.isEmpty(item.getUrl())) {
                        continue;
                    }
                    data1.add(item);
                }
            } else {
                data1.addAll(data);
            }

            // mPage still holds the page that was requested, because the listeners set it before
            // calling onRefresh.
            if (mPage == 1) {
                mListBeans.clear();
                mListBeans.addAll(data1);
                mAdapter.setList(mListBeans);
            } else {
                mAdapter.addData(data1);
            }
            // Stops the pull-to-refresh spinner for first and later pages alike.
            mBinding.historySRL.finishRefresh();
            // A server page shorter than 10 ends load-more. Items removed by filtering do not
            // count toward that.
            if (data.size() < Constants.PAGESIZE) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // The empty view appears only when nothing is left after filtering, for example when
            // every item of the first page had a url.
            if (mListBeans.size() == 0) {
                mAdapter.setEmptyView(emptyView);
            }
        });
        // A failed first page leaves mPage at 1 and only closes the load-more state. A failed
        // later page is stepped back so that a retry asks for it again: if page 3 fails, mPage
        // returns to 2 and the next load-more requests 3.
        mViewModel.mErrorData.observe(this, integer -> {
            mBinding.historySRL.finishRefresh();
            if (mPage == 1) {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                mPage -= 1;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
        // The value is used as a row position. my_like 1 becomes 0, any other value becomes 1, and
        // only that row is redrawn. A null value only closes the dialog.
        mViewModel.mLikeData.observe(this, likeId -> {
            dismissDialog();
            if (likeId != null) {
                if (mListBeans.get(likeId).getDynamic_num().getMy_like() == 1) {
                    mListBeans.get(likeId).getDynamic_num().setMy_like(0);
                } else {
                    mListBeans.get(likeId).getDynamic_num().setMy_like(1);
                }
                mAdapter.notifyItemChanged(likeId);
            }
        });
        // Same toggle as for likes, applied to my_collection.
        mViewModel.mCollectData.observe(this, callId -> {
            dismissDialog();
            if (callId != null) {
                if (mListBeans.get(callId).getDynamic_num().getMy_collection() == 1) {
                    mListBeans.get(callId).getDynamic_num().setMy_collection(0);
                } else {
                    mListBeans.get(callId).getDynamic_num().setMy_collection(1);
                }
                mAdapter.notifyItemChanged(callId);
            }
        });
        // Any view-model error only closes the loading dialog opened for like, collect or
        // download.
        mViewModel.mError.observe(this, integer -> {
            dismissDialog();
        });
    }

    /**
     * Any non-null RefreshDingEvent reloads from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshDingEvent orderBean) {
        if (orderBean != null) {
            mPage = 1;
            onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_trend;
    }
}
