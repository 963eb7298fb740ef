/*
 * Shows the user's collected posts as a paged list and reloads it from
 * CollectViewModel.getCollectionTredn. Both refresh and load-more come from the historySRL layout,
 * so all end-of-page and error signals go back to that layout. mPage is shared between the
 * listeners that issue requests and the observer that merges replies. Page 1 replaces the rows and
 * any later page appends them. A tap on a row's btn child sends a collect request with its
 * position, and the reply flips that row's isCollect flag.
 */
package com.elsadex.amt.ui.me;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.CollectAdapter;
import com.elsadex.amt.base.BaseFragment;
import com.elsadex.amt.bean.CollectBean;
import com.elsadex.amt.databinding.FragmentCollectTrendBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.ui.me.model.CollectViewModel;
import com.elsadex.amt.ui.publice.TrendDetailActivity;
import com.elsadex.amt.ui.video.GraphicDetailActivity;
import com.elsadex.amt.ui.video.VideoDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏 动态
 */
public class CollectTrendFragment extends BaseFragment<CollectViewModel, FragmentCollectTrendBinding> {

    private View mView;
    private CollectAdapter mAdapter;
    private List<CollectBean> mList;
    /**
     * Page last requested; the list observer reads it to choose between replacing and appending.
     */
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_trend;
    }


    @Override
    protected CollectViewModel bindModel() {
        return getViewModel(CollectViewModel.class);
    }

    @Override
    protected void initData() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.find_empty_view, null, false);
        mList = new ArrayList<>();
        mAdapter = new CollectAdapter(mList, 1, true);


        mBinding.historyRl.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.historyRl.setAdapter(mAdapter);

        mBinding.historySRL.autoRefresh();
    }

    @Override
    protected void initClick() {
        mBinding.historySRL.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            mViewModel.getCollectionTredn(mPage);
        });

        // Load-more is driven by the refresh layout here, not by the adapter, so finishing and
        // no-more-data signals go to historySRL.
        mBinding.historySRL.setOnLoadMoreListener(refreshLayout -> {

            mPage++;
            mViewModel.getCollectionTredn(mPage);
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Type "2" goes to the video detail, "3" to the graphic detail, and anything else,
            // null included, to the trend detail.
            if (TextUtils.equals(mList.get(position).getDynamic_type(), "2")) {
                VideoDetailActivity.showVideoDetailActivity(mContext, mList.get(position).getDynamic_id(), "2");
            } else if (TextUtils.equals(mList.get(position).getDynamic_type(), "3")) {
                GraphicDetailActivity.showGraphicDetailActivity(mContext, mList.get(position).getDynamic_id());
            } else {
                TrendDetailActivity.showTrendDetailActivity(mContext, mList.get(position).getDynamic_id());
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn) {
                // Ignores a position beyond the current list size.
                if (mList.size() > position) {
                    showLoadingDialog("");
                    mViewModel.setCollection(mList.get(position).getDynamic_id(), position);
                }
            }
        });
    }

    @Override
    protected void initMonitor() {
        mViewModel.mListData.observe(this, new Observer<List<CollectBean>>() {
            @Override
            public void onChanged(List<CollectBean> users) {
                // Example: a refresh makes mPage 1 and the rows are replaced; a second load-more
                // makes it 3 and the rows are appended.
                if (mPage == 1) {
                    mList.clear();
                    mList.addAll(users);
                    mAdapter.setList(mList);
                } else {
                    mAdapter.addData(users);
                }

                mBinding.historySRL.finishRefresh();
                // Fewer rows than Constants.PAGESIZE marks the last page, which stops further
                // load-more until a refresh resets it.
                if (users.size() < Constants.PAGESIZE) {
                    mBinding.historySRL.finishLoadMoreWithNoMoreData();
                } else {
                    mBinding.historySRL.finishLoadMore();
                }

                if (mList.size() == 0) {
                    mAdapter.setEmptyView(mView);
                }
            }
        });

        mViewModel.mCollectData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                dismissDialog();
                if (position != null) {
                    // The size check drops a reply whose position no longer exists. A flag of 0
                    // becomes 1, any other value becomes 0, and only that row is redrawn.
                    if (mList.size() > position) {
                        if (mList.get(position).getIsCollect() == 0) {
                            mList.get(position).setIsCollect(1);
                        } else {
                            mList.get(position).setIsCollect(0);
                        }
                        mAdapter.notifyItemChanged(position);
                    }
                }
            }
        });


        mViewModel.mErrorCode.observe(this, errCode -> {
            dismissDialog();
            // A failed load-more steps the page back so the same page is requested again.
            if (mBinding.historySRL.isLoading() && mPage > 1) {
                mPage--;
            }
            // The loading state is read above, before these calls finish load-more and so end that
            // state.
            mBinding.historySRL.finishRefresh();
            mBinding.historySRL.finishLoadMore();
        });
    }

    @Override
    public void initImmersionBar() {
        // Sets only dark status-bar icons and adds no title-bar margin.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

}
