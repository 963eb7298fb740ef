/*
 * Shows a user's collected trends page by page in a pull-to-refresh list, for the user id given in
 * the fragment arguments. Once the lazy view is ready, an automatic refresh resets mPage to 1 and
 * calls onRefresh, and scrolling to the end advances mPage and calls it again. The view model
 * reports results through mTrendCollectData and failures through mUserError, and both observers
 * rely on mPage to replace, append or roll back. Tapping a row opens the trend detail for that
 * item's dynamic id.
 */
package com.elsadex.amt.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.CollectAdapter;
import com.elsadex.amt.base.BaseFragment;
import com.elsadex.amt.bean.CollectBean;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.FragmentFansBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.ui.home.model.FriendsFavsViewModel;
import com.elsadex.amt.ui.publice.TrendDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectFragment extends BaseFragment<FriendsFavsViewModel, FragmentFansBinding> {
    private CollectAdapter mAdapter;
    private List<CollectBean> mList;
    private int mPage = 1;
    String userId;
    String type;
    private UserInfoBean mUserInfo;
    private View emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fans;
    }

    @Override
    protected FriendsFavsViewModel bindModel() {
        // The fragment itself is passed to getViewModel here, whereas ChaoWenItemFragment passes
        // only the class.
        return getViewModel(this, FriendsFavsViewModel.class);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // The arguments bundle must be present; userId becomes the user_id query value.
        userId = bundle.getString("userId");
        type = bundle.getString("type");
        mUserInfo = GreenDaoManager.getUserInfo();
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.find_empty_view, null, false);

        mList = new ArrayList<>();
        mAdapter = new CollectAdapter(mList, 1, false);
        mBinding.listRl.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.listRl.setAdapter(mAdapter);

    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        // Fires the refresh listener from initClick, so the first page loads once the view is
        // shown lazily.
        mBinding.listSRL.autoRefresh();

    }

    private void onRefresh() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + mPage);
        map.put("size", String.valueOf(Constants.PAGESIZE));
        map.put("user_id", userId);
        mViewModel.getUserCollection(map);

    }

    @Override
    protected void initClick() {
        mBinding.listSRL.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            onRefresh();
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Incremented before the call and stepped back on failure, so a retry requests the
            // same page again.
            mPage++;
            onRefresh();
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The bounds check keeps a stale position from reading past mList.
            if (mList.size() > position) TrendDetailActivity.showTrendDetailActivity(mContext, mList.get(position).getDynamic_id());
        });
    }

    @Override
    protected void initMonitor() {
        mViewModel.mTrendCollectData.observe(this, list -> {
            // A result for page 1 replaces every row; later pages are appended through the
            // adapter.
            if (mPage == 1) {
                mList.clear();
                mList.addAll(list);
                mAdapter.setList(mList);
            } else {
                mAdapter.addData(list);
            }
            mBinding.listSRL.finishRefresh();
            // A short reply marks the end: with a page size of 10, 8 items call loadMoreEnd and
            // stop paging, while 10 items keep it open.
            if (list.size() < Constants.PAGESIZE) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }

            if (mList.size() == 0) {
                mAdapter.setEmptyView(emptyView);
            }

        });

        mViewModel.mUserError.observe(this, integer -> {
            // Any error first closes the dialog and the refresh header, so neither stays on screen
            // after a failure.
            dismissDialog();
            mBinding.listSRL.finishRefresh();
            // A first-page failure keeps the old rows and only settles the footer; a failure on a
            // later page shows the footer's failure state.
            if (mPage == 1) {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                mPage--;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }


    @Override

    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

}
