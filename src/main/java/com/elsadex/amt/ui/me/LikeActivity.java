/*
 * Lists the content the user has liked, page by page, with pull-to-refresh and load-more through
 * LikeViewModel. The field mPage ties the parts together: the refresh listener resets it, the
 * load-more listener advances it, the list observer reads it to replace or append, and the error
 * observer steps it back. Tapping an entry opens a video, graphic or trend detail screen according
 * to its dynamic type.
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
import com.elsadex.amt.adapter.LikeAdapter;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.LikeBean;
import com.elsadex.amt.databinding.ActivityLikeBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.ui.me.model.LikeViewModel;
import com.elsadex.amt.ui.publice.TrendDetailActivity;
import com.elsadex.amt.ui.video.GraphicDetailActivity;
import com.elsadex.amt.ui.video.VideoDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我喜欢的
 */
public class LikeActivity extends BaseActivity<LikeViewModel, ActivityLikeBinding> {

    /**
     * Placeholder inflated once without a parent. The adapter shows it only after a load leaves
     * mList empty.
     */
    private View emptyView;
    private LikeAdapter mAdapter;
    /**
     * Backing list for LikeAdapter. Item clicks look up entries in it by position.
     */
    private List<LikeBean> mList;

    /**
     * Page for the next request, starting at 1. A value of 1 makes the next result replace the
     * list, and a higher value makes it append.
     */
    private int mPage = 1;

    public static void showLikeActivity(Context context) {
        Intent intent = new Intent(context, LikeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected LikeViewModel bindModel() {
        return getViewModel(this, LikeViewModel.class);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.l_like_it));
        emptyView = LayoutInflater.from(LikeActivity.this).inflate(R.layout.find_empty_view, null, false);

        mList = new ArrayList<>();
        mAdapter = new LikeAdapter(mList);
        mBinding.historyRl.setLayoutManager(new LinearLayoutManager(this));
        mBinding.historyRl.setAdapter(mAdapter);

        // The first page is requested here, before the observer exists. LiveData still delivers
        // its latest value once the observer registered in initMonitor becomes active.
        mViewModel.getMyLike(mPage);
    }

    @Override
    protected void initClick() {
        mBinding.historySRL.setOnRefreshListener(refreshLayout -> {
            // Going back to page 1 makes the incoming result replace the whole list.
            mPage = 1;
            mViewModel.getMyLike(mPage);
        });

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page is advanced before the request and rolled back on error, so a retry
            // requests the same page again.
            mPage++;
            mViewModel.getMyLike(mPage);
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // "2" opens the video detail, "3" opens the graphic detail, and every other value,
            // null included, falls through to the trend detail.
            if (TextUtils.equals(mList.get(position).getDynamic_type(), "2")) {
                VideoDetailActivity.showVideoDetailActivity(LikeActivity.this, mList.get(position).getDynamic_id(), "2");
            } else if (TextUtils.equals(mList.get(position).getDynamic_type(), "3")) {
                GraphicDetailActivity.showGraphicDetailActivity(LikeActivity.this, mList.get(position).getDynamic_id());
            } else {
                TrendDetailActivity.showTrendDetailActivity(LikeActivity.this, mList.get(position).getDynamic_id());
            }
        });

    }

    @Override
    protected void initMonitor() {
        mViewModel.mListData.observe(this, new Observer<List<LikeBean>>() {
            @Override
            public void onChanged(List<LikeBean> list) {
                // Page 1 clears and refills mList before handing it to the adapter, so a refresh
                // drops old entries.
                if (mPage == 1) {
                    mList.clear();
                    mList.addAll(list);
                    mAdapter.setList(mList);
                } else {
                    mAdapter.addData(list);
                }
                mBinding.historySRL.finishRefresh();
                // A page with fewer than Constants.PAGESIZE items marks the end of the list and
                // stops load-more. A full page keeps it enabled.
                if (list.size() < Constants.PAGESIZE) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // The empty view is set only when nothing at all is loaded, not when a later page
                // comes back empty.
                if (mList.size() == 0) {
                    mAdapter.setEmptyView(emptyView);
                }
            }
        });

        mViewModel.mErrorCode.observe(LikeActivity.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mBinding.historySRL.finishRefresh();
                // Errors stop the refresh and load-more spinners; the list stays as it is and a
                // failed load-more page is rolled back so it can be requested again.
                if (mPage > 1) {
                    mPage--;
                }
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_like;
    }
}
