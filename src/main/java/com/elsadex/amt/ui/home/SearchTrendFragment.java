/*
 * Shows the trend tab of the search screen. A SearchEvent sets the keyword, resets to page 1 and
 * requests posts with search_type 1, ten per page, through the view model. mListData delivers
 * pages, with page 1 replacing mListBeans and later pages appended, while mListError rolls back a
 * failed later page. Row buttons drive like, collect, profile, share, contact, zone and download
 * actions. Like and collect results come back on mLikeData and mCollectData as a row position
 * whose flag is flipped locally, and mError only closes the loading dialog.
 */
package com.elsadex.amt.ui.home;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.TrendListAdapter;
import com.elsadex.amt.base.BaseFragment;
import com.elsadex.amt.bean.TrendBean;
import com.elsadex.amt.bean.event.SearchEvent;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.FragmentSearchTrendBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.dialog.ImDialog;
import com.elsadex.amt.emoji.MyAndroidEmoji;
import com.elsadex.amt.share.WxShare;
import com.elsadex.amt.ui.home.model.SearchTrendViewModel;
import com.elsadex.amt.ui.login.PhoneActivity;
import com.elsadex.amt.ui.publice.TrendDetailActivity;
import com.elsadex.amt.utils.AmtPermissionUtils;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.InstallUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchTrendFragment extends BaseFragment<SearchTrendViewModel, FragmentSearchTrendBinding> {
    /**
     * 1-based page of the latest request, shared with the rollback in the error observer.
     */
    private int mPage = 1;
    private View emptyView;

    private TrendListAdapter mAdapter;
    private List<TrendBean> mListBeans;

    /**
     * User read once in initData. Only the avatar branch uses this copy; like, collect and contact
     * read the current user again on each tap.
     */
    private UserInfoBean userInfoBean;
    /**
     * Keyword from the last SearchEvent; null until one arrives.
     */
    private String mSearch;

    @Override
    protected SearchTrendViewModel bindModel() {
        return getViewModel(this,SearchTrendViewModel.class);
    }

    @Override
    protected void initData() {
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.find_empty_view, null, false);

        mListBeans = new ArrayList<>();
        mAdapter = new TrendListAdapter(mListBeans,false);
        mBinding.listRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.listRv.setAdapter(mAdapter);

        userInfoBean = GreenDaoManager.getUserInfo();
    }

    /**
     * Same query shape as the shop tab except for search_type 1, e.g. page 2 for "rose" sends
     * page=2, size=10, search_type=1, content=rose.
     */
    private void onRefresh(){
        Map<String, String> map = new ArrayMap<>();
        map.put("page", Integer.toString(mPage));
        map.put("size", Integer.toString(10));
        map.put("search_type", Integer.toString(1));
        map.put("content", mSearch);
        mViewModel.getSearchUser(map);
    }

    @Override
    protected void initClick() {
        mBinding.listSRL.setOnRefreshListener(refreshLayout -> {
            // Refreshing restarts at page 1 with the current keyword, so the next result replaces
            // the list.
            mPage = 1;
            onRefresh();
        });

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Load-more is offered only after a full page, because the list observer ends it once
            // fewer than Constants.PAGESIZE items arrive.
            mPage++;
            onRefresh();
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A row tap opens the post's detail by its dynamic id and needs no login.
            TrendDetailActivity.showTrendDetailActivity(mContext, mListBeans.get(position).getDynamic_id());
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // One bounds check on the position covers every child button below.
            if (mListBeans.size()>position) {
                UserInfoBean userBean = GreenDaoManager.getUserInfo();

                // Like and collect need a login, otherwise PhoneActivity opens. When logged in,
                // the loading dialog stays up until mLikeData, mCollectData or mError fires.
                if (view.getId() == R.id.item_fragment_my_trend_like) {
                    if (userBean != null) {
                        showLoadingDialog("");
                        mViewModel.setLike(mListBeans.get(position).getDynamic_id(),position);
                    } else {
                        PhoneActivity.showPhoneActivity(mContext);
                    }
                }else if (view.getId() == R.id.item_fragment_my_trend_collect) {
                    if (userBean != null) {
                        showLoadingDialog("");
                        mViewModel.setCollection(mListBeans.get(position).getDynamic_id(),position);
                    } else {
                        PhoneActivity.showPhoneActivity(mContext);
                    }
                }else if (view.getId()==R.id.item_my_trend_headimg){
                    // Avatar taps are ignored with no cached user, on the user's own post, or when
                    // both user and author have type 1; otherwise the author's profile opens.
                    if (userInfoBean == null){
                        return;
                    }

                    if (TextUtils.equals(mListBeans.get(position).getUser_business_id(), userInfoBean.getUserId())){
                        return;
                    }

                    if (userInfoBean.getType()==1 && mListBeans.get(position).getType()==1){
                        return;
                    }

                    UserDetailActivity.showUserDetailActivity(mContext,mListBeans.get(position).getUser_business_id(),String.valueOf(mListBeans.get(position).getType()));
                }else if (view.getId() == R.id.item_fragment_my_trend_share) {
                    // Sharing needs WeChat installed; otherwise a hint toast is shown and nothing
                    // is sent.
                    if (!InstallUtils.isWeChatAppInstalled(mContext)) {
                        AmtToastUtils.showShort(getString(R.string.install_wx_hint));
                        return;
                    }

                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, "");
                    // Only the first image of the pipe-separated photo field is shared, e.g.
                    // "a.jpg|b.jpg" gives "a.jpg", together with the title and dynamic id.
                    new WxShare().shenShare(
                            api,
                            mListBeans.get(position).getPhoto().split("\\|")[0],
                            mListBeans.get(position).getTitle(),
                            mListBeans.get(position).getDynamic_id());
                }else if (view.getId() == R.id.add_im) {
                    // Contact needs a login. The dialog gets the author's WeChat, phone, id and
                    // type, and it is not shown on the user's own post.
                    TrendBean bean = mListBeans.get(position);
                    if (bean == null){
                        return;
                    }
                    UserInfoBean user = GreenDaoManager.getUserInfo();
                    if (user == null){
                        PhoneActivity.showPhoneActivity(mContext);
                        return;
                    }
                    if (!TextUtils.equals(user.getUserId(),bean.getUser_business_id())){
                        new ImDialog(mContext, bean.getUser_wx(),bean.getUser_phone(),"",bean.getUser_business_id(),String.valueOf(bean.getType())).show();
                    }
                }else if (view.getId()==R.id.zone_tv){
                    ZoneActivity.showZoneActivity(mContext,mListBeans.get(position).getZone_id(),mListBeans.get(position).getGoods_class_id());
                }else if (view.getId()==R.id.item_fragment_my_trend_download){
                    // The download starts only from the permission callback. It passes the whole
                    // photo string and the title after MyAndroidEmoji.ensure.
                    AmtPermissionUtils.showPhoto(mContext, SearchTrendFragment.this,
                            2, msg -> {
                                showLoadingDialog("");

                                mViewModel.onDownload(mListBeans.get(position).getPhoto(),
                                        MyAndroidEmoji.ensure(mListBeans.get(position).getTitle()).toString());
                            });
                }
            }
        });
    }

    @Override
    protected void initMonitor() {
        mViewModel.mListData.observe(this, new Observer<List<TrendBean>>() {
            @Override
            public void onChanged(List<TrendBean> trendBeans) {

                // mPage still equals the requested page, so 1 means the result belongs to a new
                // search or a refresh.
                if (mPage == 1) {
                    mListBeans.clear();
                    mListBeans.addAll(trendBeans);
                    mAdapter.setList(mListBeans);
                } else {
                    mAdapter.addData(trendBeans);
                }

                mBinding.listSRL.finishRefresh();
                if (trendBeans.size() < Constants.PAGESIZE) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }

                // The empty view is set only when the whole list is empty.
                if (mListBeans.size()==0){
                    mAdapter.setEmptyView(emptyView);
                }
            }
        });

        mViewModel.mListError.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The refresh spinner stops whichever page failed.
                mBinding.listSRL.finishRefresh();

                // Page-1 errors only reset the load-more state. Errors on later pages mark it
                // failed so the user can retry; mPage is rolled back so the retry asks for the
                // same page again.
                if (mPage == 1) {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    mPage--;
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });

        mViewModel.mLikeData.observe(this, position -> {
            dismissDialog();

            if (position !=null) {
                // The position is the one sent with setLike. Only 1 flips to 0, any other value
                // becomes 1, and only that row is redrawn.
                if (mListBeans.get(position).getDynamic_num().getMy_like() == 1) {
                    mListBeans.get(position).getDynamic_num().setMy_like(0);
                } else {
                    mListBeans.get(position).getDynamic_num().setMy_like(1);
                }

                mAdapter.notifyItemChanged(position);
            }
        });

        mViewModel.mCollectData.observe(this, position -> {
            dismissDialog();
            if (position !=null) {
                // Same toggle for the collection flag of the row sent with setCollection.
                if (mListBeans.get(position).getDynamic_num().getMy_collection() == 1) {
                    mListBeans.get(position).getDynamic_num().setMy_collection(0);
                } else {
                    mListBeans.get(position).getDynamic_num().setMy_collection(1);
                }

                mAdapter.notifyItemChanged(position);
            }
        });

        // Any value on mError only closes the loading dialog and leaves row state as it was.
        mViewModel.mError.observe(this, position -> dismissDialog());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchEvent event) {
        if (event !=null){
            mSearch = event.getmSearchKey();
            mPage = 1;
            onRefresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscriber is registered only between onStart and onStop, so a SearchEvent posted
        // while this fragment is stopped is missed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_trend;
    }


}
