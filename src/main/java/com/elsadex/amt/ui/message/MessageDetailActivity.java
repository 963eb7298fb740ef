/*
 * Shows the system message list, one page at a time, with pull-to-refresh and load-more. mPage is
 * the shared state that ties the steps together. Refresh resets it to 1 and load-more raises it
 * before each request. The list observer reads it to decide whether to replace the list or append
 * to it, and the error observer lowers it again. initClick attaches to the adapter built in
 * initData, so initData must run first.
 */
package com.elsadex.amt.ui.message;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elsadex.amt.R;
import com.elsadex.amt.adapter.MessageDetailAdapter;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.MessageBean;
import com.elsadex.amt.databinding.ActivityMessageDetailBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.ui.message.model.MessageDetailViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 */
public class MessageDetailActivity extends BaseActivity<MessageDetailViewModel, ActivityMessageDetailBinding> {

    /**
     * Pages start at 1. Page 1 means a full refresh that replaces the list.
     */
    private int mPage = 1;
    private List<MessageBean> mList;
    private MessageDetailAdapter mAdapter;
    private View emptyView;

    /**
     * Static launcher. The screen takes no extras.
     */
    public static void showMessageDetailActivity(Context context) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected MessageDetailViewModel bindModel() {
        return getViewModel(MessageDetailViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void initData() {
        setBarTitle("系统消息");

        // Inflated once with no parent and reused both for an empty result and for any failure.
        emptyView = LayoutInflater.from(this).inflate(R.layout.find_empty_view, null, false);

        mList = new ArrayList<>();
        mAdapter = new MessageDetailAdapter(mList);

        mBinding.listRl.setLayoutManager(new LinearLayoutManager(MessageDetailActivity.this));
        mBinding.listRl.setAdapter(mAdapter);

        // autoRefresh fires the refresh listener set in initClick, which requests page 1, so the
        // first load follows the same path as a manual pull.
        mBinding.listSRL.autoRefresh();
    }

    @Override
    protected void initMonitor() {
        mViewModel.mListData.observe(this, new Observer<List<MessageBean>>() {
            @Override
            public void onChanged(List<MessageBean> data) {
                // Page 1 clears and refills the backing list; a later page is appended. For
                // example, after page 2 loads, page 3's items go after page 2's.
                if (mPage == 1) {
                    mList.clear();
                    mList.addAll(data);
                    mAdapter.setList(mList);
                } else {
                    mAdapter.addData(data);
                }

                mBinding.listSRL.finishRefresh();
                // A page shorter than Constants.PAGESIZE is taken as the last one and load-more
                // stops. If the total is an exact multiple of the page size, one more request
                // returns an empty page and ends it.
                if (data.size() < Constants.PAGESIZE) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                if (mList.size() == 0) {
                    mAdapter.setEmptyView(emptyView);
                }
            }
        });
        mViewModel.mErrorData.observe(this, data -> {
            // The page never drops below 1. A failure on page 3 leaves mPage at 2, and a failure
            // on page 1 leaves it at 1.
            if (mPage > 1) {
                mPage -= 1;
            }
            mBinding.listSRL.finishRefresh();
            mAdapter.getLoadMoreModule().loadMoreComplete();
            // The empty view is set on every failure, whatever the list already holds.
            mAdapter.setEmptyView(emptyView);
        });
    }

    @Override
    protected void initClick() {
        mBinding.listSRL.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            mViewModel.getMessageList(mPage);
        });

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // mPage is incremented before the request and is rolled back by the error observer
            // when the request fails, so the next load-more retries the failed page.
            mPage += 1;
            mViewModel.getMessageList(mPage);
        });
    }
}
