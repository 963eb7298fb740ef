/*
 * Shows the likes the signed-in user has received as a paged list, and opens the liked post's
 * detail screen when a row is tapped. Pull-to-refresh and load-more both call
 * ReceivePraiseViewModel.getMyLikeDetails with mPage. Results come back through mListData and
 * failures through mErrorData, and initMonitor observes both. mPage is shared between the request
 * listeners and the observers. The list observer reads it to decide whether a result replaces the
 * list or is appended to it.
 */
package com.elsadex.amt.ui.message;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.ReceivePraiseListAdapter;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.TrendComment;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.ActivityReceivePraiseBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.ui.message.model.ReceivePraiseViewModel;
import com.elsadex.amt.ui.publice.TrendDetailActivity;
import com.elsadex.amt.ui.video.GraphicDetailActivity;
import com.elsadex.amt.ui.video.VideoDetailActivity;
import com.elsadex.amt.utils.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 功能描述:收到点赞  详情
 */
public class ReceivePraiseActivity extends BaseActivity<ReceivePraiseViewModel, ActivityReceivePraiseBinding> {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_receive_praise;
    }

    @Override
    protected ReceivePraiseViewModel bindModel() {
        return getViewModel(ReceivePraiseViewModel.class);
    }


    private UserInfoBean userInfoBean;
    /**
     * Backing list the adapter is built on. Page-1 results replace its contents, and item clicks
     * index into it by position.
     */
    private List<TrendComment> mList;
    private ReceivePraiseListAdapter mAdapter;
    private View emptyView;
    /**
     * 1-based number of the page most recently requested. It is set before each request and read
     * when the result arrives.
     */
    private int mPage = 1;


    /**
     * Opens this screen with a plain intent that carries no extras.
     */
    public static void showReceivePraiseActivity(Context mContext) {
        Intent intent = new Intent(mContext, ReceivePraiseActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initData() {
        userInfoBean = GreenDaoManager.getUserInfo();
        setBarTitle(getString(R.string.receive_praise));
        // Inflated once with no parent, so the same view can be passed to setEmptyView after an
        // empty load or a failed one.
        emptyView = LayoutInflater.from(this).inflate(R.layout.find_empty_view, null, false);
        mList = new ArrayList<>();
        mAdapter = new ReceivePraiseListAdapter(mList);
        // Draws a 10dp gap in the color_f5f5f5 color between rows.
        RecyclerViewDivider divider = new RecyclerViewDivider(this, 0, SizeUtils.dp2px(10f), ContextCompat.getColor(this, R.color.color_f5f5f5));
        mBinding.listRl.addItemDecoration(divider);
        mBinding.listRl.setLayoutManager(new LinearLayoutManager(this));
        mBinding.listRl.setAdapter(mAdapter);
        //自动刷新
        mBinding.listSRL.autoRefresh();


    }

    @Override
    protected void initClick() {
        // 刷新
        mBinding.listSRL.setOnRefreshListener(refreshLayout -> {
            // Restarting at page 1 makes the observer replace the list instead of appending to it.
            mPage = 1;
            mViewModel.getMyLikeDetails(mPage);

        });
        //加载更多
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page is advanced before the request, so the error observer can step it back if
            // the request fails.
            mPage++;
            mViewModel.getMyLikeDetails(mPage);
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //跳到相应的动态详情 2视频，3图集，其他普通动态
            TrendComment trendComment = mList.get(position);
            // Type "2" opens the video detail, "3" the gallery detail, and any other value,
            // including null, the plain post detail. Each receives the row's dynamic_id.
            if (TextUtils.equals(mList.get(position).getDynamic_type(), "2")) {//视频的动态
                VideoDetailActivity.showVideoDetailActivity(ReceivePraiseActivity.this, trendComment.getDynamic_id());
            } else if (TextUtils.equals(mList.get(position).getDynamic_type(), "3")) { //图集
                GraphicDetailActivity.showGraphicDetailActivity(ReceivePraiseActivity.this, trendComment.getDynamic_id());
            } else {//普通动态
                TrendDetailActivity.showTrendDetailActivity(ReceivePraiseActivity.this, trendComment.getDynamic_id());
            }

        });


    }

    @Override
    protected void initMonitor() {
        // A null page is treated as empty, so the size checks below never see null.
        mViewModel.mListData.observe(this, dataBeanList -> {
            if (dataBeanList == null) {
                dataBeanList = new ArrayList<>();
            }
            if (mPage == 1) {
                mList.clear();
                mList.addAll(dataBeanList);
                mAdapter.setList(mList);
            } else {
                mAdapter.addData(dataBeanList);
            }

            //处理刷新加载状态
            mBinding.listSRL.finishRefresh();
            // A page shorter than Constants.PAGESIZE is taken as the last one. For example, with a
            // size of 10, a reply of 7 items (or 0) ends load-more, while a full 10 keeps it armed
            // for the next scroll.
            if (dataBeanList.size() < Constants.PAGESIZE) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }

            //空布局
            if (mList.size() == 0) {
                // The empty view is set only when the list is still empty after this page has been
                // applied.
                mAdapter.setEmptyView(emptyView);
            }
        });

        // Any failure, whether from a refresh or a load-more, ends the refresh animation and
        // resets the load-more state.
        mViewModel.mErrorData.observe(this, errorData -> {
            //刷新,加载事件结束
            mBinding.listSRL.finishRefresh();
            // Marks load-more complete rather than ended, so a failed page can be retried by
            // scrolling again; mPage steps back so the failed page is requested again.
            if (mPage > 1) {
                mPage--;
            }
            mAdapter.getLoadMoreModule().loadMoreComplete();
            mAdapter.setEmptyView(emptyView);
        });

    }

}
