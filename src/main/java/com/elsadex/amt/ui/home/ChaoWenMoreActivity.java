/*
 * Lists the ChaoWen items of one series, page by page, on its own screen, opened through
 * showChaoWenMoreActivity with the series id and category name. initData builds the list and
 * starts a refresh, whose listener resets mPage to 1 and calls onRefresh; reaching the end of the
 * list advances mPage and calls it again. Replies arrive on mChaoWenData or mChaoWenErrorData, and
 * both observers use mPage to decide between replacing, appending or rolling back.
 */
package com.elsadex.amt.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elsadex.amt.R;
import com.elsadex.amt.adapter.ChaoWenListAdapter;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.ChaoWen;
import com.elsadex.amt.databinding.ActivityChaoWenMoreBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.ui.home.model.ChaoWenMoreViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChaoWenMoreActivity extends BaseActivity<ChaoWenMoreViewModel, ActivityChaoWenMoreBinding> {
    private int mPage = 1;
    private ChaoWenListAdapter mAdapter;
    private List<ChaoWen> mList;
    String goodId;
    private String catename;

    public static void showChaoWenMoreActivity(Context context, String goodId, String catename) {
        // goodId and catename travel as intent extras under the same keys that initData reads
        // back.
        Intent intent = new Intent(context, ChaoWenMoreActivity.class);
        intent.putExtra("goodId", goodId);
        intent.putExtra("catename", catename);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_chao_wen_more;
    }

    @Override
    protected ChaoWenMoreViewModel bindModel() {
        return getViewModel(ChaoWenMoreViewModel.class);
    }

    private View emptyView;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        goodId = intent.getStringExtra("goodId");
        catename = intent.getStringExtra("catename");

        emptyView = LayoutInflater.from(this).inflate(R.layout.find_empty_view, null, false);
        mList = new ArrayList<>();
        mAdapter = new ChaoWenListAdapter(mList, catename);
        mBinding.listRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.listRv.setAdapter(mAdapter);

        // Fires the refresh listener, so the first page is requested without the user pulling
        // down.
        mBinding.listSrl.autoRefresh();
    }


    private void onRefresh() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + mPage);
        map.put("size", String.valueOf(Constants.PAGESIZE));
        // Unlike the fragment list, the id is sent here as series_id.
        map.put("series_id", goodId);
        mViewModel.getChaoWenMoreList(map);
    }


    @Override
    protected void initClick() {
        mBinding.listSrl.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            onRefresh();
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page counter moves forward before the request and is undone if the request
            // fails.
            mPage++;
            onRefresh();
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The bounds check keeps a stale click position from reading past mList.
            if (mList.size() > position)
                ChaoWenActivity.showChaoWenActivity(ChaoWenMoreActivity.this, mList.get(position).getId(), catename);
        });
    }

    @Override
    protected void initMonitor() {
        mViewModel.mChaoWenData.observe(this, new Observer<List<ChaoWen>>() {
            @Override
            public void onChanged(List<ChaoWen> data_finds) {
                // An mPage of 1 means a fresh load, so the rows are replaced; any higher page is
                // appended to what the adapter already shows.
                if (mPage == 1) {
                    mList.clear();
                    mList.addAll(data_finds);
                    mAdapter.setList(mList);
                } else mAdapter.addData(data_finds);
                mBinding.listSrl.finishRefresh();
                // A short page ends paging: with a page size of 10, 7 items call loadMoreEnd,
                // while a full 10 keeps the footer ready for another load.
                if (data_finds.size() < Constants.PAGESIZE) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }

                // The empty view is attached only when mList holds no rows after this reply.
                if (mList.size() == 0) {
                    mAdapter.setEmptyView(emptyView);
                }

            }
        });
        mViewModel.mChaoWenErrorData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mBinding.listSrl.finishRefresh();
                // A failed first page only settles the footer and keeps the current rows; a
                // failure on a later page shows the footer's failure state.
                if (mPage == 1) {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    mPage--;
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

}
