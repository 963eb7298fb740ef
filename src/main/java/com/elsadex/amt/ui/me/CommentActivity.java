/*
 * Lists the comments the current user has posted as a paged list with pull-to-refresh from
 * commentSRL and load-more from the adapter. Refresh sets mPage to 1 and load-more increments it
 * before calling CommentViewModel.getComment. The list observer uses mPage to replace or append
 * rows and stops load-more on a short page. Tapping a row opens the video, graphic or trend detail
 * for its dynamic_type.
 */
package com.elsadex.amt.ui.me;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.MyCommentListAdapter;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.TrendBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.ActivityCommentBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.ui.me.model.CommentViewModel;
import com.elsadex.amt.ui.publice.TrendDetailActivity;
import com.elsadex.amt.ui.video.GraphicDetailActivity;
import com.elsadex.amt.ui.video.VideoDetailActivity;
import com.elsadex.amt.utils.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends BaseActivity<CommentViewModel, ActivityCommentBinding> {

    /**
     * Backing rows; item clicks read from this list by adapter position.
     */
    private List<TrendBean> mTrendBeans;
    private View emptyView;
    private MyCommentListAdapter mAdapter;
    /**
     * Page last requested; 1 makes the next reply replace the rows.
     */
    private int mPage = 1;

    public static void showCommentActivity(Context mContext) {
        Intent intent = new Intent(mContext, CommentActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected CommentViewModel bindModel() {
        return getViewModel(this, CommentViewModel.class);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.my_comment));

        // Adds a 10dp gap in color_f5f5f5 between comment rows.
        RecyclerViewDivider decor = new RecyclerViewDivider(this,
                0, SizeUtils.dp2px(10), ContextCompat.getColor(this, R.color.color_f5f5f5));
        mBinding.commentRl.addItemDecoration(decor);

        mTrendBeans = new ArrayList<>();

        // The adapter receives the user info stored by GreenDaoManager along with the rows.
        mAdapter = new MyCommentListAdapter(mTrendBeans, GreenDaoManager.getUserInfo());
        mBinding.commentRl.setLayoutManager(new LinearLayoutManager(this));
        mBinding.commentRl.setAdapter(mAdapter);

        // Shown only when a reply leaves the list with no rows.
        emptyView = LayoutInflater.from(this).inflate(R.layout.find_empty_view, null, false);

        mBinding.commentSRL.autoRefresh();
    }

    @Override
    protected void initClick() {
        mBinding.commentSRL.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            mViewModel.getComment(mPage);
        });

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage++;
            mViewModel.getComment(mPage);
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // "2" goes to the video detail, "3" to the graphic detail, and any other value, null
            // included, to the trend detail.
            if (TextUtils.equals(mTrendBeans.get(position).getDynamic_type(), "2")) {
                VideoDetailActivity.showVideoDetailActivity(this, mTrendBeans.get(position).getDynamic_id(), "2");
            } else if (TextUtils.equals(mTrendBeans.get(position).getDynamic_type(), "3")) {
                GraphicDetailActivity.showGraphicDetailActivity(this, mTrendBeans.get(position).getDynamic_id());
            } else {
                TrendDetailActivity.showTrendDetailActivity(this, mTrendBeans.get(position).getDynamic_id());
            }
        });

    }

    @Override
    protected void initMonitor() {
        mViewModel.mListData.observe(this, new Observer<List<TrendBean>>() {
            @Override
            public void onChanged(List<TrendBean> users) {
                // Example: a refresh sets mPage to 1 and the old comments are dropped; a load-more
                // sets it to 2 and the reply is appended.
                if (mPage == 1) {
                    mTrendBeans.clear();
                    mTrendBeans.addAll(users);
                    mAdapter.setList(mTrendBeans);
                } else {
                    mAdapter.addData(users);
                }

                mBinding.commentSRL.finishRefresh();
                // Fewer rows than Constants.PAGESIZE is taken as the last page, which ends
                // load-more until the next refresh.
                if (users.size() < Constants.PAGESIZE) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }

                if (mTrendBeans.size() == 0) {
                    mAdapter.setEmptyView(emptyView);
                }
            }
        });

        mViewModel.mErrorCode.observe(this, errCode -> {
            dismissDialog();
            mBinding.commentSRL.finishRefresh();
            // The page steps back on any error once mPage is above 1, whether or not a load-more
            // was running. A failed request for page 2 returns mPage to 1, and a failed refresh
            // leaves it at 1.
            if (mPage > 1) {
                mPage--;
            }
            mAdapter.getLoadMoreModule().loadMoreComplete();
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_comment;
    }


}
