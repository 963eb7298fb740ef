/*
 * Shows a paged list of trend posts for one goods category, with an optional zone, loaded through
 * TrendViewModel. initData reads the fragment arguments and sets up the list, and onLazyAfterView
 * makes the first request through onRefresh, which builds the query from the fields and mPage.
 * Results come back through mTrendData, which replaces the list on page 1 and appends on later
 * pages. Row and child-view clicks open other screens or call like, collect and download on the
 * view model, and their results flip flags in mTrendBeans by position. A RefreshHomeEvent with a
 * matching goodId reloads from page 1; EventBus registration starts in initData and ends in
 * onDestroy.
 */
package com.elsadex.amt.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.AMTApplication;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.TrendListAdapter;
import com.elsadex.amt.base.BaseFragment;
import com.elsadex.amt.bean.TrendBean;
import com.elsadex.amt.bean.event.RefreshHomeEvent;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.FragmentTrendBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.dialog.ImDialog;
import com.elsadex.amt.emoji.MyAndroidEmoji;
import com.elsadex.amt.share.WxShare;
import com.elsadex.amt.ui.home.model.TrendViewModel;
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

public class TrendFragment2 extends BaseFragment<TrendViewModel, FragmentTrendBinding> {

    /**
     * The list handed to the adapter; click positions and the positions returned by mLikeData and
     * mCollectData all index into it.
     */
    private List<TrendBean> mTrendBeans;
    private TrendListAdapter mTrendListAdapter;
    private View emptyView;

    /**
     * One-based page number sent as "page"; while it is 1, the next result replaces the list
     * instead of being appended.
     */
    int mPage = 1;
    String type, goodId, brandId, zoneId;
    private String adPosition;
    private String view_type;
    private int curItem, curP;
    /**
     * A snapshot taken once in initData, used only by the row click; the child-view handlers read
     * the user again on every click.
     */
    private UserInfoBean mUserInfo;
    boolean isZone;

    @Override
    protected TrendViewModel bindModel() {
        return getViewModel(this, TrendViewModel.class);
    }

    @Override
    protected void initData() {
        mUserInfo = GreenDaoManager.getUserInfo();
        // Arguments are required here, since a fragment created without them fails on the next
        // line; missing string keys come back null and missing ints come back 0.
        Bundle bundle = getArguments();
        goodId = bundle.getString("goodId");
        zoneId = bundle.getString("zoneId");
        type = bundle.getString("type");
        adPosition = bundle.getString("adPosition");
        view_type = bundle.getString("view_type");
        curItem = bundle.getInt("curItem");
        curP = bundle.getInt("curP");
        isZone = bundle.getBoolean("isZone", false);
        mTrendBeans = new ArrayList<>();
        // The cast holds because mTrendBeans is created as an ArrayList on the line above.
        mTrendListAdapter = new TrendListAdapter((ArrayList<TrendBean>) mTrendBeans, false);
        mBinding.listRl.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.listRl.setAdapter(mTrendListAdapter);
        RecyclerViewDivider divider = new RecyclerViewDivider(mContext, 0,
                SizeUtils.dp2px(10), ContextCompat.getColor(mContext, R.color.color_f5f5f5));
        mBinding.listRl.addItemDecoration(divider);
        // Inflated once with no parent, and attached only when a load leaves the list empty.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.find_empty_view, null, false);
        // EventBus throws if the same subscriber registers twice, so this guard keeps a repeated
        // initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        // The first load waits until the fragment is shown, and mPage is still at its initial 1.
        onRefresh();
    }

    /**
     * Sends whatever page mPage holds now, so callers set it first: load-more adds one, and the
     * refresh event resets it to 1.
     */
    public void onRefresh() {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("goods_class_id", goodId);
        // A null or empty brandId or zoneId goes out as "0", so both keys are always present in
        // the request.
        if (TextUtils.isEmpty(brandId)) {
            map.put("brand_id", "0");
        } else map.put("brand_id", brandId);
        if (TextUtils.isEmpty(zoneId))
            map.put("zone_id", "0");
        else map.put("zone_id", zoneId);
        map.put("view_type", view_type);
        map.put("ad_position", adPosition);
        map.put("page", mPage + "");
        map.put("size", String.valueOf(Constants.PAGESIZE));
        map.put("registration_id", DeviceUtils.getDeviceID(AMTApplication.getInstance()));
        // The answer arrives later through mTrendData on success or mErrorData on failure.
        mViewModel.getDynamic(map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trend;
    }

    @Override
    protected void initClick() {
        mBinding.listSRL.setOnLoadMoreListener(refreshLayout -> {
            // The page advances before the request; if the request fails, mErrorData ends the
            // spinner and steps mPage back.
            mPage = mPage + 1;
            onRefresh();
        });
        mTrendListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows of view type 1 open the poster's user page with "2", unless that business is
            // the cached user; every other row opens the post detail by dynamic id.
            if (adapter.getItemViewType(position) == 1) {
                if (mUserInfo != null && TextUtils.equals(mTrendBeans.get(position).getBusiness_id(), mUserInfo.getUserId())) {
                    return;
                }
                UserDetailActivity.showUserDetailActivity(mContext, mTrendBeans.get(position).getBusiness_id(), "2");
            } else
                TrendDetailActivity.showTrendDetailActivity(mContext, mTrendBeans.get(position).getDynamic_id());
        });
        mTrendListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Positions at or past the end of the list are ignored, so a click that arrives after
            // the list shrank does nothing.
            if (mTrendBeans.size() > position) {
                UserInfoBean userInfo = GreenDaoManager.getUserInfo();
                if (view.getId() == R.id.item_fragment_my_trend_like) {
                    if (userInfo != null) {
                        // The loading dialog is closed by the mLikeData or mError observer; the
                        // position passed with the call lets the result find its row.
                        showLoadingDialog("");
                        mViewModel.setLike(mTrendBeans.get(position).getDynamic_id(), position);
                    } else {
                        PhoneActivity.showPhoneActivity(mContext);
                    }
                } else if (view.getId() == R.id.item_fragment_my_trend_collect) {
                    if (userInfo != null) {
                        showLoadingDialog("");
                        mViewModel.setCollection(mTrendBeans.get(position).getDynamic_id(), position);
                    } else {
                        PhoneActivity.showPhoneActivity(mContext);
                    }
                } else if (view.getId() == R.id.item_my_trend_headimg) {
                    TrendBean bean = mTrendBeans.get(position);
                    UserInfoBean user = GreenDaoManager.getUserInfo();
                    if (bean == null || user == null)
                        return;
                    if (TextUtils.equals(bean.getUser_business_id(), user.getUserId())) {//本人
                        return;
                    }
                    // When the user and the post both have type 1, the click is ignored; in every
                    // other case the post type is passed as a string.
                    if (user.getType() == 1 && bean.getType() == 1) {//双方类型都为1时不跳转

                    } else {
                        UserDetailActivity.showUserDetailActivity(mContext, bean.getUser_business_id(), String.valueOf(bean.getType()));
                    }
                } else if (view.getId() == R.id.item_fragment_my_trend_share) {
                    TrendBean bean = mTrendBeans.get(position);
                    if (!InstallUtils.isWeChatAppInstalled(mContext)) {
                        AmtToastUtils.showShort(getString(R.string.install_wx_hint));
                        return;
                    }
                    IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, "");
                    WxShare share = new WxShare();
                    // Only the first entry of the '|'-separated photo field is shared, so
                    // "a.jpg|b.jpg" shares "a.jpg".
                    share.shenShare(iwxapi, bean.getPhoto().split("\\|")[0], bean.getTitle(), bean.getDynamic_id());
                } else if (view.getId() == R.id.add_im) {
                    TrendBean bean = mTrendBeans.get(position);
                    if (bean == null)
                        return;
                    UserInfoBean user = GreenDaoManager.getUserInfo();
                    if (user == null) {
                        PhoneActivity.showPhoneActivity(mContext);
                        return;
                    }
                    // The contact dialog opens only for someone else's post; on your own post the
                    // tap does nothing.
                    if (!TextUtils.equals(user.getUserId(), bean.getUser_business_id())) {
                        ImDialog imDialog = new ImDialog(mContext, bean.getUser_wx(),
                                bean.getUser_phone(), "", bean.getUser_business_id(), String.valueOf(bean.getType()));
                        imDialog.show();
                    }
                } else if (view.getId() == R.id.zone_tv) {
                    ZoneActivity.showZoneActivity(mContext, mTrendBeans.get(position).getZone_id(), mTrendBeans.get(position).getGoods_class_id());
                } else if (view.getId() == R.id.item_fragment_my_trend_download) {
                    // The download starts inside the callback that AmtPermissionUtils.showPhoto
                    // invokes, and the title is first passed through MyAndroidEmoji.ensure.
                    AmtPermissionUtils.showPhoto(mContext, ActivityUtils.getTopActivity(), 2, granted -> {
                        showLoadingDialog("");
                        mViewModel.onDownload(mTrendBeans.get(position).getPhoto(), MyAndroidEmoji.ensure(mTrendBeans.get(position).getTitle()).toString());

                    });
                }
            }
        });
        // Tapping the top bar scrolls the list back to its first row.
        mViewModel.onDelayClick(mBinding.topRl, aVoid -> mBinding.listRl.getLayoutManager().scrollToPosition(0));
    }

    @Override
    protected void initMonitor() {
        mViewModel.mTrendData.observe(this, new Observer<List<TrendBean>>() {
            @Override
            public void onChanged(List<TrendBean> trendBeans) {
                List<TrendBean> lists = new ArrayList<>();
                // When getGuangGao() is true, only posts with a non-null dynamic_num and an empty
                // url are kept; a page of 10 with 2 url entries shows 8.
                if (AMTApplication.getGuangGao()) {
                    for (TrendBean bean : trendBeans) {
                        if (bean.getDynamic_num() != null && TextUtils.isEmpty(bean.getUrl())) {
                            lists.add(bean);
                        }
                    }
                } else {
                    lists.addAll(trendBeans);
                }
                // Page 1 clears the list and refills it with this page; later pages go to the
                // adapter through addData instead of into mTrendBeans directly.
                if (mPage == 1) {
                    mTrendBeans.clear();
                    mTrendBeans.addAll(lists);
                    mTrendListAdapter.setList(mTrendBeans);
                } else {
                    mTrendListAdapter.addData(lists);
                }
                // A short server page (under 10 before filtering) ends paging, so filtering does
                // not stop paging early.
                if (trendBeans.size() < Constants.PAGESIZE) {
                    mBinding.listSRL.finishLoadMoreWithNoMoreData();
                } else mBinding.listSRL.finishLoadMore();

                // The empty view is attached only when the list holds nothing after this update.
                if (mTrendBeans.size() == 0) {
                    mTrendListAdapter.setEmptyView(emptyView);
                }
            }
        });
        mViewModel.mErrorData.observe(this, o -> {
            // mPage is never taken below 1, so a failed first load leaves it at 1.
            if (mPage > 1) {
                mPage--;
            }
            mBinding.listSRL.finishLoadMore();
        });
        mViewModel.mLikeData.observe(this, integer -> {
            dismissDialog();
            if (integer != null) {
                // This toggles the local flag without reading a server value: my_like 1 becomes 0,
                // and any other value becomes 1. The changed row is then redrawn.
                if (mTrendBeans.get(integer).getDynamic_num().getMy_like() == 1) {
                    mTrendBeans.get(integer).getDynamic_num().setMy_like(0);
                } else {
                    mTrendBeans.get(integer).getDynamic_num().setMy_like(1);
                }
                mTrendListAdapter.notifyItemChanged(integer);
            }
        });
        mViewModel.mCollectData.observe(this, integer -> {
            dismissDialog();
            if (integer != null) {
                // The collection flag toggles the same way, with 1 becoming 0 and anything else
                // becoming 1.
                if (mTrendBeans.get(integer).getDynamic_num().getMy_collection() == 1) {
                    mTrendBeans.get(integer).getDynamic_num().setMy_collection(0);
                } else {
                    mTrendBeans.get(integer).getDynamic_num().setMy_collection(1);
                }
                mTrendListAdapter.notifyItemChanged(integer);
            }
        });
        // A failed like or collect only closes the dialog, and the row keeps its old state.
        mViewModel.mError.observe(this, integer -> dismissDialog());
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Delivered on the main thread because the reload leads to list updates; only events for this
     * fragment's goodId restart from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHomeEvent event) {
        if (event != null) {
            if (TextUtils.equals(goodId, event.getGoodId())) {
                mPage = 1;
                onRefresh();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Ends the registration that initData made, before the base class tears down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }
}
