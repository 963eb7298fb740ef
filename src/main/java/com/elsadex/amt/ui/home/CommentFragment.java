/*
 * Lists, page by page, the entries that getUserComment returns for the user id in the fragment
 * arguments, drawn by MyCommentListAdapter with the user passed in. An automatic refresh once the
 * lazy view is ready resets mPage to 1 and calls onRefresh, and reaching the end of the list
 * advances mPage and calls it again. Results come through mTrendData and failures through
 * mUserError, and mPage decides whether rows are replaced or appended, or the page is rolled back.
 * Tapping a row opens the trend detail for its dynamic id.
 */
package com.elsadex.amt.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.MyCommentListAdapter;
import com.elsadex.amt.base.BaseFragment;
import com.elsadex.amt.bean.TrendBean;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.databinding.FragmentFansBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.ui.home.model.FriendsFavsViewModel;
import com.elsadex.amt.ui.publice.TrendDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentFragment extends BaseFragment<FriendsFavsViewModel, FragmentFansBinding> {
    private MyCommentListAdapter mAdapter;
    private List<TrendBean> mList;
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
        return getViewModel(this, FriendsFavsViewModel.class);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        userId = bundle.getString("userId");
        type = bundle.getString("type");
        // The user must be in the arguments as a Serializable UserInfoBean under "user"; the
        // adapter receives it at construction.
        mUserInfo = (UserInfoBean) bundle.getSerializable("user");
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.find_empty_view, null, false);

        mList = new ArrayList<>();
        mAdapter = new MyCommentListAdapter(mList, mUserInfo);
        mBinding.listRl.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.listRl.setAdapter(mAdapter);

    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        // Fires the refresh listener set in initClick, which loads page 1.
        mBinding.listSRL.autoRefresh();

    }

    private void onRefresh() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + mPage);
        map.put("size", String.valueOf(Constants.PAGESIZE));
        // Uses the same user_id key as CollectFragment, but the request goes to getUserComment.
        map.put("user_id", userId);
        mViewModel.getUserComment(map);

    }

    @Override
    protected void initClick() {
        mBinding.listSRL.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            onRefresh();
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage++;
            // A failed request steps mPage back, so retrying asks for the same page again.
            onRefresh();
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The bounds check keeps a stale position from reading past mList.
            if (mList.size() > position) TrendDetailActivity.showTrendDetailActivity(mContext, mList.get(position).getDynamic_id());
        });
    }

    @Override
    protected void initMonitor() {
        mViewModel.mTrendData.observe(this, list -> {
            // Page 1 replaces all rows; later pages are appended through the adapter.
            if (mPage == 1) {
                mList.clear();
                mList.addAll(list);
                mAdapter.setList(mList);
            } else {
                mAdapter.addData(list);
            }
            mBinding.listSRL.finishRefresh();
            // Fewer rows than Constants.PAGESIZE end paging: with a page size of 10, 4 rows call
            // loadMoreEnd, while 10 rows leave more loads possible.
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
            // Closes the dialog and the refresh header before handling the page state.
            dismissDialog();
            mBinding.listSRL.finishRefresh();
            // A first-page failure keeps the current rows and only settles the footer; a failure
            // on a later page shows the footer's failure state.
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
