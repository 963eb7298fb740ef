/*
 * Shows a paged list of ChaoWen items for the category given in the fragment arguments, inside a
 * pull-to-refresh layout. A pull, or the automatic refresh fired once the lazy view is ready,
 * resets mPage to 1 and calls onRefresh, and reaching the end of the list advances mPage and calls
 * it again. Replies arrive on mChaoWenData or mChaoWenErrorData, and both observers read mPage to
 * tell a first-page reload from an appended page. Tapping a row opens ChaoWenActivity for that
 * item's id.
 */
package com.elsadex.amt.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.ChaoWenListAdapter;
import com.elsadex.amt.base.BaseFragment;
import com.elsadex.amt.bean.ChaoWen;
import com.elsadex.amt.databinding.FragmentChaoWenItemBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.ui.home.model.ChaoWenListViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChaoWenItemFragment extends BaseFragment<ChaoWenListViewModel, FragmentChaoWenItemBinding> {
    /**
     * Page number sent with each request; it starts at 1, and the value 1 makes a result replace
     * the list rather than extend it.
     */
    int mPage = 1;
    ChaoWenListAdapter mAdapter;
    List<ChaoWen> mList;
    private String goodId;
    private String catename;

    private View emptyView;
    int position;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chao_wen_item;
    }

    @Override
    protected ChaoWenListViewModel bindModel() {
        return getViewModel(ChaoWenListViewModel.class);
    }

    @Override
    protected void initData() {
        // The arguments bundle must be present and carry goodId, catename and position; goodId
        // becomes the class_id filter, and catename goes to both the adapter and the detail
        // screen.
        Bundle bundle = getArguments();
        goodId = bundle.getString("goodId");
        catename = bundle.getString("catename");
        position = bundle.getInt("position");

        mList = new ArrayList<>();
        mAdapter = new ChaoWenListAdapter(mList, catename);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.listRl.setHasFixedSize(false);
        mBinding.listRl.setLayoutManager(layoutManager);
        mBinding.listRl.setAdapter(mAdapter);
        // Inflated with no parent so the adapter can attach it later as its empty view.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.find_empty_view, null, false);
    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        // autoRefresh shows the refresh header and fires the listener set in initClick, which
        // loads page 1.
        mBinding.listSRL.autoRefresh();

    }

    private void onRefresh() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + mPage);
        map.put("size", String.valueOf(Constants.PAGESIZE));
        map.put("class_id", goodId);
        mViewModel.getChaoWenList(map);
    }


    @Override
    protected void initClick() {
        mBinding.listSRL.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            onRefresh();
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // mPage is bumped before the request and rolled back on failure, so a retry
            // after loadMoreFail asks for the same page again.
            mPage++;
            onRefresh();
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The bounds check keeps a stale click position from reading past the end of mList.
            if (mList.size() > position)
                ChaoWenActivity.showChaoWenActivity(getContext(), mList.get(position).getId(), catename);
        });
    }

    @Override
    protected void initMonitor() {
        mViewModel.mChaoWenData.observe(this, list -> {
            if (mPage == 1) {
                mList.clear();
                mList.addAll(list);
                mAdapter.setList(mList);
            } else mAdapter.addData(list);
            mBinding.listSRL.finishRefresh();
            // A reply shorter than Constants.PAGESIZE is taken as the last page: with a page size
            // of 10, a reply of 7 items calls loadMoreEnd and stops further loads, while exactly
            // 10 leaves loading enabled.
            if (list.size() < Constants.PAGESIZE) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }

            if (mList.size() == 0) {
                mAdapter.setEmptyView(emptyView);
            }

        });

        mViewModel.mChaoWenErrorData.observe(this, errorCode -> {
            dismissDialog();
            mBinding.listSRL.finishRefresh();
            // A failed first page only settles the load-more footer and leaves the current rows in
            // place; a failed later page shows the footer's failure state.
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
