/*
 * Shows a paged list of users tied to the userId and type passed in the fragment arguments, and
 * lets the viewer open a user's detail page or toggle following them. Requests go through the view
 * model's getUserList, and answers come back on LiveData fields observed in initMonitor. mPage is
 * shared between the request builder and the observers: refresh sets it to 1, load-more raises it
 * before asking, and a failed later page lowers it again. A follow tap sends the row position to
 * the view model, and the echoed mPos flips that row's is_attention flag locally.
 */
package com.elsadex.amt.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.AttentionShopListAdapter;
import com.elsadex.amt.base.BaseFragment;
import com.elsadex.amt.bean.UserBean;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.FragmentFansBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.ui.home.model.FriendsFavsViewModel;
import com.elsadex.amt.ui.login.PhoneActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FansFragment extends BaseFragment<FriendsFavsViewModel, FragmentFansBinding> {
    private List<UserBean> mList;
    private AttentionShopListAdapter mAdapter;
    private View emptyView;
    /**
     * 1-based page number. The data observer reads it to choose between replacing the list (page
     * 1) and appending to it (later pages).
     */
    private int mPage = 1;
    String userId, type;
    private UserInfoBean mUserInfo;

    @Override
    protected FriendsFavsViewModel bindModel() {
        return getViewModel(this, FriendsFavsViewModel.class);
    }

    @Override
    protected void initData() {
        // The arguments must hold userId and type. FriendsFavsVisitorsActivity puts both in the
        // bundle for this tab.
        Bundle bundle = getArguments();
        userId = bundle.getString("userId");
        type = bundle.getString("type");

        // Read once here and used by the row click. The follow click reads the stored user again
        // on each tap.
        mUserInfo = GreenDaoManager.getUserInfo();

        // Inflated once and attached only when a successful load leaves the list empty.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.find_empty_view, null, false);
        mList = new ArrayList<>();
        mAdapter = new AttentionShopListAdapter(mList);
        mBinding.listRl.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.listRl.setAdapter(mAdapter);

    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        // autoRefresh fires the refresh listener set in initClick, which resets mPage to 1 and
        // sends the first request.
        mBinding.listSRL.autoRefresh();
    }


    /**
     * Builds the query from the current mPage, so callers must set the page first. For example,
     * after two load-mores it asks for page 3 with size Constants.PAGESIZE and the fixed type "2".
     */
    private void onRefresh() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(mPage));
        map.put("size", String.valueOf(Constants.PAGESIZE));
        map.put("user_business_id", userId);
        map.put("user_business_type", type);
        map.put("type", "2");
        mViewModel.getUserList(map);
    }

    @Override
    protected void initClick() {
        mBinding.listSRL.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            onRefresh();
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page is raised before the request. If that page fails, the error observer rolls
            // it back.
            mPage++;
            onRefresh();
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mList.size() <= position) {
                return;
            }
            if (mUserInfo == null) {
                return;
            }

            // Tapping your own row does nothing.
            if (TextUtils.equals(mList.get(position).getId(), mUserInfo.getUserId())) {
                return;
            }
            // When both the viewer and the tapped user have type 1, no detail page is opened.
            if (mUserInfo.getType() == 1 && mList.get(position).getType() == 1) {
                return;
            }

            UserDetailActivity.showUserDetailActivity(mContext, mList.get(position).getId(), String.valueOf(mList.get(position).getType()));

        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (mList.size() <= position) {
                return;
            }

            // Without a stored user the tap opens the phone login screen instead of sending a
            // follow request.
            if (view.getId() == R.id.attention_tv) {
                if (GreenDaoManager.getUserInfo() != null) {
                    showLoadingDialog("");
                    // The position goes out with the request so the answer on mPos can find the
                    // row to update.
                    mViewModel.getShowAdvertise(mList.get(position).getId(), mList.get(position).getType() + "", position);
                } else {
                    PhoneActivity.showPhoneActivity(mContext);
                }
            }

        });
    }

    @Override
    protected void initMonitor() {
        mViewModel.mUserData.observe(this, info -> {
            // Page 1 replaces the rows and later pages append to them.
            if (mPage == 1) {
                mList.clear();
                mList.addAll(info);
                mAdapter.setList(mList);
            } else {
                mAdapter.addData(info);
            }
            mBinding.listSRL.finishRefresh();
            // A short page ends load-more. With PAGESIZE 10, a page of 7 items calls loadMoreEnd.
            // A full page of 10 keeps load-more open, and the next call may return 0 items and
            // then end.
            if (info.size() < Constants.PAGESIZE) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
            if (mList.size() == 0) {
                mAdapter.setEmptyView(emptyView);
            }
        });

        mViewModel.mUserError.observe(this, info -> {
            dismissDialog();
            mBinding.listSRL.finishRefresh();
            // When a later page fails, mPage goes back so the retry asks for the same page. If
            // page 3 fails, mPage becomes 2 and the next load-more requests page 3 again.
            if (mPage == 1) {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                mPage--;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
        mViewModel.mPos.observe(this, pos -> {
            dismissDialog();
            // A null or -1 position means there is no row to change.
            if (pos == null || pos == -1) {
                return;
            }
            if (mList.size() <= pos) {
                return;
            }
            // Toggles 0 and 1 locally without reloading, and redraws only that row.
            if (mList.get(pos).getIs_attention() == 0) {
                mList.get(pos).setIs_attention(1);
            } else {
                mList.get(pos).setIs_attention(0);
            }
            mAdapter.notifyItemChanged(pos);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fans;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }
}
