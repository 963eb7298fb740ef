/*
 * Shows the same list of received likes as ReceivePraiseActivity, but inside a fragment whose
 * setup is deferred to onLazyAfterView. The three init hooks are left empty. onLazyAfterView
 * builds the list, starts a refresh, and then wires up listeners and observers. Refresh and
 * load-more request pages from ReceivePraiseViewModel using mPage. The observers read mPage to
 * decide whether a result replaces the list or is appended to it, and step it back on failure.
 */
package com.elsadex.amt.ui.message;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.ReceivePraiseListAdapter;
import com.elsadex.amt.base.BaseFragment;
import com.elsadex.amt.bean.TrendComment;
import com.elsadex.amt.databinding.FragmentReceivePraiseBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.ui.message.model.ReceivePraiseViewModel;
import com.elsadex.amt.ui.publice.TrendDetailActivity;
import com.elsadex.amt.ui.video.GraphicDetailActivity;
import com.elsadex.amt.ui.video.VideoDetailActivity;
import com.elsadex.amt.utils.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:收到点赞  详情
 */
public class ReceivePraiseFragment extends BaseFragment<ReceivePraiseViewModel, FragmentReceivePraiseBinding> {


    @Override
    protected ReceivePraiseViewModel bindModel() {
        return getViewModel(ReceivePraiseViewModel.class);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_receive_praise;
    }


    /**
     * Backing list the adapter is built on. Clicks read rows from it by position.
     */
    private List<TrendComment> mList;
    private ReceivePraiseListAdapter mAdapter;
    private View emptyView;
    /**
     * 1-based page most recently requested. It is shared by the listeners that set it and the
     * observers that read it.
     */
    private int mPage = 1;






    /**
     * Empty; list setup runs in onLazyAfterView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {

    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        // All list setup happens here. The adapter is created before onClick and onMonitor run,
        // because both of them dereference mAdapter.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.find_empty_view, null, false);
        mList = new ArrayList<>();
        mAdapter = new ReceivePraiseListAdapter(mList);
        // Adds a 10dp divider between rows in the color_f5f5f5 color.
        RecyclerViewDivider divider = new RecyclerViewDivider(mContext, 0, SizeUtils.dp2px(10f), ContextCompat.getColor(mContext, R.color.color_f5f5f5));
        mBinding.listRl.addItemDecoration(divider);
        mBinding.listRl.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.listRl.setAdapter(mAdapter);
        //自动刷新
        mBinding.listSRL.autoRefresh();

        onClick();
        onMonitor();

    }

    private void onClick() {
        // 刷新
        mBinding.listSRL.setOnRefreshListener(refreshLayout -> {
            // Page 1 tells the observer to replace the list rather than append to it.
            mPage = 1;
            mViewModel.getMyLikeDetails(mPage);

        });
        //加载更多
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Incremented before the request. The error observer undoes this on failure.
            mPage++;
            mViewModel.getMyLikeDetails(mPage);
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //跳到相应的动态详情 2视频，3图集，其他普通动态
            TrendComment trendComment = mList.get(position);
            // Type "2" routes to the video detail and "3" to the gallery detail. Any other type,
            // including null, routes to the plain post detail.
            if (TextUtils.equals(mList.get(position).getDynamic_type(), "2")) {//视频的动态
                VideoDetailActivity.showVideoDetailActivity(mContext, trendComment.getDynamic_id());
            } else if (TextUtils.equals(mList.get(position).getDynamic_type(), "3")) { //图集
                GraphicDetailActivity.showGraphicDetailActivity(mContext, trendComment.getDynamic_id());
            } else {//普通动态
                TrendDetailActivity.showTrendDetailActivity(mContext, trendComment.getDynamic_id());
            }

        });


    }

    private void onMonitor() {

        mViewModel.mListData.observe(this, dataBeanList -> {
            // A null result is turned into an empty list, so the size checks below can run.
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
            // A short page ends paging. With a page size of 10, receiving 4 items marks load-more
            // as ended, while receiving exactly 10 leaves it ready for another page.
            if (dataBeanList.size() < Constants.PAGESIZE) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }

            //空布局
            if (mList.size() == 0) {
                // The empty view is applied only when nothing is shown after this page has been
                // merged in.
                mAdapter.setEmptyView(emptyView);
            }
        });

        mViewModel.mErrorData.observe(this, errorData -> {
            //刷新,加载事件结束
            mBinding.listSRL.finishRefresh();
            // Load-more is completed rather than ended, so scrolling can retry; mPage steps
            // back so the failed page is requested again.
            if (mPage > 1) {
                mPage--;
            }
            mAdapter.getLoadMoreModule().loadMoreComplete();
            mAdapter.setEmptyView(emptyView);
        });
    }

    @Override
    public void initImmersionBar() {
        // Uses dark status bar icons while this fragment is shown.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

}
