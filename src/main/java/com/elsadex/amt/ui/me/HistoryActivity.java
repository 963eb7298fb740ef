/*
 * Lists the user's browsing history page by page, with pull-to-refresh and load-more. mPage is
 * shared by the refresh and load-more listeners and by both observers. Page 1 replaces the list,
 * higher pages append, and the error observer steps a failed page back. Tapping an entry opens a
 * detail screen chosen by its dynamic type.
 */
package com.elsadex.amt.ui.me;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elsadex.amt.R;
import com.elsadex.amt.adapter.HistoryAdapter;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.HistoryBean;
import com.elsadex.amt.databinding.ActivityHistoryBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.ui.me.model.HistoryViewModel;
import com.elsadex.amt.ui.publice.TrendDetailActivity;
import com.elsadex.amt.ui.video.GraphicDetailActivity;
import com.elsadex.amt.ui.video.VideoDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的浏览历史
 */
public class HistoryActivity extends BaseActivity<HistoryViewModel, ActivityHistoryBinding> {

    /**
     * Inflated without a parent and handed to the adapter only once a load leaves mList empty.
     */
    private View emptyView;
    private HistoryAdapter mAdapter;
    /**
     * Backing list given to HistoryAdapter. Item clicks read entries from it by adapter position.
     */
    private List<HistoryBean> mList;

    /**
     * Page for the next request, starting at 1. onChanged uses it to choose between replacing and
     * appending.
     */
    private int mPage = 1;

    public static void showHistoryActivity(Context context) {
        Intent intent = new Intent(context, HistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected HistoryViewModel bindModel() {
        return getViewModel(this, HistoryViewModel.class);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.browsing_history));
        emptyView = LayoutInflater.from(HistoryActivity.this).inflate(R.layout.find_empty_view, null, false);

        mList = new ArrayList<>();
        mAdapter = new HistoryAdapter(mList);
        mBinding.historyRl.setLayoutManager(new LinearLayoutManager(this));
        mBinding.historyRl.setAdapter(mAdapter);

        // The first page is requested before initMonitor registers the observer. LiveData passes
        // its latest value to an observer once it becomes active, so an early result is still
        // shown.
        mViewModel.getHistory(mPage);
    }

    @Override
    protected void initClick() {
        mBinding.historySRL.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes the next result replace the list instead of appending to it.
            mPage = 1;
            mViewModel.getHistory(mPage);
        });

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page is advanced before the request; a failed load rolls it back, so a
            // retry asks for the same page again.
            mPage++;
            mViewModel.getHistory(mPage);
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Type "2" opens the video detail, "3" opens the graphic detail, and any other value,
            // null included, opens the trend detail.
            if (TextUtils.equals(mList.get(position).getDynamic_type(), "2")) {
                VideoDetailActivity.showVideoDetailActivity(HistoryActivity.this, mList.get(position).getDynamic_id(), "2");
            } else if (TextUtils.equals(mList.get(position).getDynamic_type(), "3")) {
                GraphicDetailActivity.showGraphicDetailActivity(HistoryActivity.this, mList.get(position).getDynamic_id());
            } else {
                TrendDetailActivity.showTrendDetailActivity(HistoryActivity.this, mList.get(position).getDynamic_id());
            }
        });

    }

    @Override
    protected void initMonitor() {
        mViewModel.mListData.observe(this, new Observer<List<HistoryBean>>() {
            @Override
            public void onChanged(List<HistoryBean> list) {
                if (mPage == 1) {
                    mList.clear();
                    mList.addAll(list);
                    mAdapter.setList(mList);
                } else {
                    mAdapter.addData(list);
                }
                mBinding.historySRL.finishRefresh();
                // A page shorter than Constants.PAGESIZE is taken as the last one, so load-more
                // stops. A full page leaves load-more enabled, even if the next page turns out
                // empty.
                if (list.size() < Constants.PAGESIZE) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                if (mList.size() == 0) {
                    mAdapter.setEmptyView(emptyView);
                }
            }
        });

        mViewModel.mErrorCode.observe(HistoryActivity.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mBinding.historySRL.finishRefresh();
                // Page 1 is never decremented, so a failed refresh still asks for page 1 next
                // time.
                if (mPage > 1) {
                    mPage--;
                }
                // Marking the load complete rather than ended keeps load-more available for a
                // retry.
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_history;
    }
}
