/*
 * Shows a paged list of TrendBean items fetched through TrendViewModel2 and filtered by the goods
 * class, zone, brand, type, view type and ad position taken from its arguments. onRefresh turns
 * those fields and mPage into a request map, and the mTrendData observer either replaces the list
 * (page 1) or appends to it. Item and child taps open user, trend or zone screens, or send like,
 * collect, share, IM and download actions. The like and collect results come back as positions
 * whose flags are flipped locally. A RefreshZoneEvent with a matching goodId resets to page 1 and
 * reloads; initClick relies on the adapter that initData creates.
 */
package com.elsadex.amt.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.elsadex.amt.bean.event.RefreshZoneEvent;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.FragmentTrendToBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.dialog.ImDialog;
import com.elsadex.amt.emoji.MyAndroidEmoji;
import com.elsadex.amt.share.WxShare;
import com.elsadex.amt.ui.home.model.TrendViewModel2;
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

public class TrendFragment extends BaseFragment<TrendViewModel2, FragmentTrendToBinding> {
    @Override
    protected TrendViewModel2 bindModel() {
        return getViewModel(this, TrendViewModel2.class);
    }


    /**
     * Sent as goods_class_id, and compared with RefreshZoneEvent.getGoodId() to decide whether an
     * event applies to this fragment.
     */
    String goodId;
    String zoneId;
    String type;
    /**
     * Not read from the arguments; it is set only by a type 2 RefreshZoneEvent, and while it is
     * empty the request sends brand_id "0".
     */
    String brandId;

    /**
     * Read from the "isZone" argument; false when the key is absent.
     */
    boolean isZone;
    private String adPosition;
    private String view_type;
    /**
     * One-based page for the next request; when it is 1, the next result replaces the list instead
     * of being appended.
     */
    int mPage = 1;
    private TrendListAdapter mTrendListAdapter;
    /**
     * Backing list given to the adapter; the positions in click callbacks and view-model results
     * index into it.
     */
    private List<TrendBean> mTrendBeans;
    private UserInfoBean mUserInfo;
    /**
     * Inflated once and attached to the adapter only when a load leaves the list empty.
     */
    private View emptyView;
      /**
       * Both values come from getInt, so each is 0 when its key is absent.
       */
      private int curItem;
      private int curP;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trend_to;
    }

    /**
     * Requires arguments to be set, because getArguments() is dereferenced without a check.
     */
    @Override
    protected void initData() {
        mUserInfo = GreenDaoManager.getUserInfo();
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
        mTrendListAdapter = new TrendListAdapter(mTrendBeans, false);
        mBinding.listRl.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.listRl.setAdapter(mTrendListAdapter);
        // Draws a 10dp gap in color_f5f5f5 between rows.
        RecyclerViewDivider itemDecoration = new RecyclerViewDivider(mContext, 0,
                SizeUtils.dp2px(10), ContextCompat.getColor(mContext, R.color.color_f5f5f5));
        mBinding.listRl.addItemDecoration(itemDecoration);

        emptyView = LayoutInflater.from(mContext).inflate(R.layout.find_empty_view, null, false);
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        Log.e("xiaotao", "22222执行onLazyAfterView"+goodId+"===="+mViewModel);
        // First load happens here, when the fragment is lazily shown, using the current mPage (1
        // on first display).
        onRefresh();
    }

    /**
     * Results are not returned; they arrive through mTrendData. For example, goodId "5" with no
     * zone, no brand and mPage 1 sends goods_class_id "5", brand_id "0", zone_id "0" and page "1".
     */
    public void onRefresh() {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("goods_class_id", goodId);
        if (TextUtils.isEmpty(brandId)) {
            params.put("brand_id", "0");
        } else {
            params.put("brand_id", brandId);
        }
        if (TextUtils.isEmpty(zoneId)) {
            params.put("zone_id", "0");
        } else {
            params.put("zone_id", zoneId);
        }
        // A null view_type is sent as an empty string, while adPosition is passed through as read.
        params.put("view_type", TextUtils.isEmpty(view_type) ? "" : view_type);
        params.put("ad_position", adPosition);
        params.put("page", mPage + "");
        params.put("size", String.valueOf(Constants.PAGESIZE));
        params.put("registration_id", DeviceUtils.getDeviceID(AMTApplication.getInstance()));
        mViewModel.getDynamic(params);

    }

    @Override
    protected void initClick() {
        // The page is incremented before the request; the mErrorData observer steps it back if the
        // load fails.
        mBinding.listSRL.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            onRefresh();
        });
        // Rows of view type 1 open the user detail screen by business id, unless that id is the
        // logged-in user's own. Every other row opens its trend detail.
        mTrendListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter.getItemViewType(position) == 1) {
                if (mUserInfo != null
                        && TextUtils.equals(mTrendBeans.get(position).getBusiness_id(), mUserInfo.getUserId())) {
                    return;
                }
                UserDetailActivity.showUserDetailActivity(mContext, mTrendBeans.get(position).getBusiness_id(), "2");
            } else {
                TrendDetailActivity.showTrendDetailActivity(mContext, mTrendBeans.get(position).getDynamic_id());
            }
        });
        mTrendListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Ignores positions that are no longer inside mTrendBeans.
            if (mTrendBeans.size() <= position) {
                return;
            }
            // The user is read again on each click, so a login that happened after initData is
            // seen; like and collect send a logged-out user to the phone login screen.
            UserInfoBean info = GreenDaoManager.getUserInfo();
            if (view.getId() == R.id.item_fragment_my_trend_like) {
                if (info != null) {
                    showLoadingDialog("");
                    // The position is passed along so that the mLikeData result can flip the right
                    // row.
                    mViewModel.setLike(mTrendBeans.get(position).getDynamic_id(), position);
                } else {
                    PhoneActivity.showPhoneActivity(mContext);
                }
            } else if (view.getId() == R.id.item_fragment_my_trend_collect) {
                if (info != null) {
                    showLoadingDialog("");
                    mViewModel.setCollection(mTrendBeans.get(position).getDynamic_id(), position);
                } else {
                    PhoneActivity.showPhoneActivity(mContext);

                }
            } else if (view.getId() == R.id.item_my_trend_headimg) {
                TrendBean bean = mTrendBeans.get(position);
                UserInfoBean userInfoBean = GreenDaoManager.getUserInfo();
                if (null == bean || null == userInfoBean) {
                    return;
                }
                if (TextUtils.equals(bean.getUser_business_id(), userInfoBean.getUserId())) {
                    return;
                }
                // When both the viewer and the item have type 1, the tap does nothing.
                if (userInfoBean.getType() == 1 && bean.getType() == 1) {

                } else {
                    UserDetailActivity.showUserDetailActivity(mContext, bean.getUser_business_id(), bean.getType() + "");
                }
            } else if (view.getId() == R.id.item_fragment_my_trend_share) {
                TrendBean bean = mTrendBeans.get(position);
                if (!InstallUtils.isWeChatAppInstalled(mContext)) {
                    AmtToastUtils.showShort(getString(R.string.install_wx_hint));
                    return;
                }
                IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, "");
                WxShare wxShare = new WxShare();
                // Only the first entry of the '|'-separated photo field is shared; for example,
                // "a.jpg|b.jpg" shares "a.jpg".
                wxShare.shenShare(wxapi, bean.getPhoto().split("\\|")[0], bean.getTitle(), bean.getDynamic_id());
            } else if (view.getId() == R.id.add_im) {
                TrendBean bean = mTrendBeans.get(position);
                if (bean == null) {
                    return;
                }
                UserInfoBean userInfoBean = GreenDaoManager.getUserInfo();
                if (userInfoBean == null) {
                    PhoneActivity.showPhoneActivity(mContext);
                    return;
                }
                // The IM dialog opens only for items posted by someone other than the logged-in
                // user.
                if (!TextUtils.equals(userInfoBean.getUserId(), bean.getUser_business_id())) {
                    new ImDialog(mContext, bean.getUser_wx(), bean.getUser_phone(), "", bean.getUser_business_id(), String.valueOf(bean.getType())).show();
                }

            } else if (view.getId() == R.id.zone_tv) {
                ZoneActivity.showZoneActivity(mContext, mTrendBeans.get(position).getZone_id(), mTrendBeans.get(position).getGoods_class_id());
            } else if (view.getId() == R.id.item_fragment_my_trend_download) {
                // The download starts only after the photo permission callback fires, and the
                // title is first passed through MyAndroidEmoji.ensure.
                AmtPermissionUtils.showPhoto(mContext, ActivityUtils.getTopActivity(), 2, permission -> {
                    showLoadingDialog("");
                    mViewModel.onDownload(mTrendBeans.get(position).getPhoto(), MyAndroidEmoji.ensure(mTrendBeans.get(position).getTitle()).toString());
                });

            }
        });

        mViewModel.onDelayClick(mBinding.topRl, o -> {
            // Tapping topRl jumps the list back to its first row.
            mBinding.listRl.getLayoutManager().scrollToPosition(0);
        });
    }

    @Override
    protected void initMonitor() {
        mViewModel.mTrendData.observe(this, new Observer<List<TrendBean>>() {
            @Override
            public void onChanged(List<TrendBean> list) {
                // Page 1 rebuilds mTrendBeans from the response; later pages go through
                // adapter.addData.
                if (mPage == 1) {
                    mTrendBeans.clear();
                    mTrendBeans.addAll(list);
                    mTrendListAdapter.setList(mTrendBeans);
                } else {
                    mTrendListAdapter.addData(list);
                }
                // A short page marks the end of the feed; for example, with PAGESIZE 10, a
                // response of 7 items stops further load-more.
                if (list.size() < Constants.PAGESIZE) {
                    mBinding.listSRL.finishLoadMoreWithNoMoreData();
                } else {
                    mBinding.listSRL.finishLoadMore();
                }
                // Shows the empty view only when the list holds no items after the load.
                if (mTrendBeans.size() == 0) {
                    mTrendListAdapter.setEmptyView(emptyView);
                }

            }
        });
        mViewModel.mErrorData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Ends the load-more spinner and steps mPage back, so the next load-more asks for
                // the failed page again.
                if (mPage > 1) {
                    mPage--;
                }
                mBinding.listSRL.finishLoadMore();
            }
        });
        // A non-null position flips that item's my_like between 1 and 0 and redraws only that row,
        // with no reload; the loading dialog closes in every case.
        mViewModel.mLikeData.observe(this, position -> {
            dismissDialog();
            if (position != null) {
                if (mTrendBeans.get(position).getDynamic_num().getMy_like() == 1) {
                    mTrendBeans.get(position).getDynamic_num().setMy_like(0);
                } else {
                    mTrendBeans.get(position).getDynamic_num().setMy_like(1);
                }
                mTrendListAdapter.notifyItemChanged(position);
            }
        });
        // Works the same way for my_collection.
        mViewModel.mCollectData.observe(this, position -> {
            dismissDialog();
            if (position != null) {
                if (mTrendBeans.get(position).getDynamic_num().getMy_collection() == 1) {
                    mTrendBeans.get(position).getDynamic_num().setMy_collection(0);
                } else {
                    mTrendBeans.get(position).getDynamic_num().setMy_collection(1);
                }
                mTrendListAdapter.notifyItemChanged(position);
            }
        });
        // Closes the loading dialog opened by the like, collect or download actions.
        mViewModel.mError.observe(this, unused -> {
            dismissDialog();
        });
    }


    @Override
    public void initImmersionBar() {
        // Dark status-bar icons for a light page background.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshZoneEvent event) {
        // Only events for this fragment's goodId apply; resetting mPage to 1 makes the reload
        // replace the list.
        if (event != null && TextUtils.equals(goodId, event.getGoodId())) {
            // type 2 events also carry a brand filter
            if (event.getType() == 2) {
                brandId = event.getBrandId();
            }
            mPage = 1;
            onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy(), matching the register call in initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
