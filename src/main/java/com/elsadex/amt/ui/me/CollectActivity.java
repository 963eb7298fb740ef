/*
 * Lists CollectBean entries page by page from CollectViewModel.getCollection. Refresh resets mPage
 * to 1 and load-more raises it, and the mListData observer uses mPage to replace or append rows. A
 * row tap opens a video, graphic or trend detail screen chosen by dynamic_type. A tap on the row
 * button sends setCollection with the row position, and the mCollectData observer flips that row's
 * isCollect flag. Errors close the dialog and end whichever load is running.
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
import com.elsadex.amt.adapter.CollectAdapter;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.CollectBean;
import com.elsadex.amt.databinding.ActivityCollectBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.ui.me.model.CollectViewModel;
import com.elsadex.amt.ui.publice.TrendDetailActivity;
import com.elsadex.amt.ui.video.GraphicDetailActivity;
import com.elsadex.amt.ui.video.VideoDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseActivity<CollectViewModel, ActivityCollectBinding> {

    /**
     * Opens the screen with an explicit intent that carries no extras.
     */
    public static void showCollectActivity(Context context){
        Intent intent = new Intent(context, CollectActivity.class);
        context.startActivity(intent);
    }

    /**
     * One-based page number, read by the list observer to decide between replacing and appending
     * rows.
     */
    private int mPage = 1;
    private CollectAdapter mAdapter;
    /**
     * The list given to the adapter; click handlers and observers index rows through it.
     */
    private List<CollectBean> mList;
    private View emptyView;
    @Override
    protected CollectViewModel bindModel() {
        return getViewModel(this,CollectViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.my_collect));
        emptyView = LayoutInflater.from(this).inflate(R.layout.find_empty_view, null,false);
        mList = new ArrayList<>();
        mAdapter = new CollectAdapter(mList,1,true);
        mBinding.historyRl.setLayoutManager(new LinearLayoutManager(this));
        mBinding.historyRl.setAdapter(mAdapter);

        // Starts the first load through the refresh listener, which sets mPage to 1 before
        // requesting.
        mBinding.historySRL.autoRefresh();
    }

    @Override
    protected void initClick() {
        mBinding.historySRL.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            mViewModel.getCollection(mPage);
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage++;
            mViewModel.getCollection(mPage);
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Type "2" opens the video screen and "3" opens the graphic screen; any other value,
            // including null, opens the trend screen.
            if (TextUtils.equals(mList.get(position).getDynamic_type(),"2")) {
                VideoDetailActivity.showVideoDetailActivity(this, mList.get(position).getDynamic_id(), "2");
            }else if (TextUtils.equals(mList.get(position).getDynamic_type(),"3")) {
               GraphicDetailActivity.showGraphicDetailActivity(this, mList.get(position).getDynamic_id());
            } else {
                TrendDetailActivity.showTrendDetailActivity(this, mList.get(position).getDynamic_id());
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Reacts only to the button view and to positions inside the list.
            if (view.getId() == R.id.btn && mList.size()>position){
                showLoadingDialog("");
                // The position is returned through mCollectData so that the matching row can be
                // flipped.
                mViewModel.setCollection(mList.get(position).getDynamic_id(),position);
            }
        });
    }

    @Override
    protected void initMonitor() {
        mViewModel.mListData.observe(this, new Observer<List<CollectBean>>() {
            @Override
            public void onChanged(List<CollectBean> collectBeans) {
                // Page 1 replaces every row; later pages are appended.
                if (mPage == 1) {
                    mList.clear();
                    mList.addAll(collectBeans);
                    mAdapter.setList(mList);
                } else {
                    mAdapter.addData(collectBeans);
                }
                mBinding.historySRL.finishRefresh();
                // A page below PAGESIZE ends load-more; a full page keeps it open.
                if (collectBeans.size() < Constants.PAGESIZE) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                if (mList.size() == 0){
                    mAdapter.setEmptyView(emptyView);
                }
            }
        });
        mViewModel.mCollectData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                dismissDialog();
                // A null or out-of-range position leaves the rows untouched, but the dialog is
                // still dismissed.
                if (integer != null && mList.size()>integer){
                    // 0 becomes 1, and any other value becomes 0.
                    if (mList.get(integer).getIsCollect() == 0){
                        mList.get(integer).setIsCollect(1);
                    }else {
                        mList.get(integer).setIsCollect(0);
                    }
                    mAdapter.notifyItemChanged(integer);
                }
            }
        });
        // Any error clears the dialog and both loading states; a failed page rolls mPage back
        // so that it can be loaded again.
        mViewModel.mErrorCode.observe(this, integer -> {
            dismissDialog();
            mBinding.historySRL.finishRefresh();
            // Only a running load-more lowers mPage; any other error just clears the load-more
            // state.
            if (mAdapter.getLoadMoreModule().isLoading()) {
                mPage--;
                mAdapter.getLoadMoreModule().loadMoreFail();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        });
    }
}
