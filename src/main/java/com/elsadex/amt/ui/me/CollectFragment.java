/*
 * Shows the user's collected posts as a paged list with pull-to-refresh and load-more, and opens a
 * detail screen when a row is tapped. Refresh sets mPage to 1 and load-more increments it, and
 * each then asks CollectViewModel for that page. The list observer reads the same mPage to decide
 * whether to replace or append, so mPage is shared state between a request and its reply. A tap on
 * a row's btn child sends a collect request carrying the row position, and the reply toggles that
 * row's flag locally.
 */
package com.elsadex.amt.ui.me;

import android.content.Context;
import android.content.Intent;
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
import com.elsadex.amt.databinding.FragmentCollectBinding;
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
public class CollectFragment extends BaseFragment<CollectViewModel, FragmentCollectBinding> {

    /**
     * Empty-state view, inflated once with no parent and attached to the adapter when a reply
     * leaves the list empty.
     */
    private View mView;
    private CollectAdapter mAdapter;
    private List<CollectBean> mList;
    /**
     * Page last requested; 1 means the next list reply replaces the rows instead of appending.
     */
    private int mPage = 1;

    public static CollectFragment newInstance() {
        return new CollectFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect;
    }


    @Override
    protected CollectViewModel bindModel() {
        return getViewModel(this, CollectViewModel.class);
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
            mViewModel.getCollection(mPage);
        });

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {

            mPage++;
            mViewModel.getCollection(mPage);
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Type "2" opens the video detail, "3" the graphic detail, and any other value, null
            // included, the trend detail.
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
                // Skips a position that lies past the end, for example after a refresh has shrunk
                // the list.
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
                // Example: after a refresh mPage is 1 and the old rows are dropped; after two
                // load-mores mPage is 3 and the reply's rows are appended.
                if (mPage == 1) {
                    mList.clear();
                    mList.addAll(users);
                    mAdapter.setList(mList);
                } else {
                    mAdapter.addData(users);
                }

                mBinding.historySRL.finishRefresh();
                // A reply shorter than Constants.PAGESIZE is treated as the last page, which turns
                // load-more off until the next refresh.
                if (users.size() < Constants.PAGESIZE) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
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
                // The position is the one sent with setCollection. The size check drops it if the
                // list has shrunk since then. A flag of 0 becomes 1, any other value becomes 0,
                // and only that row is redrawn.
                if (position != null) {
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
            // isLoading is read before loadMoreComplete ends the loading state, so only a failed
            // load-more rolls back. A failed request for page 3 leaves mPage at 2, and the next
            // load-more asks for page 3 again.
            if (mAdapter.getLoadMoreModule().isLoading() && mPage > 1) {
                mPage--;
            }
            mBinding.historySRL.finishRefresh();
            mAdapter.getLoadMoreModule().loadMoreComplete();
        });
    }


    public static void showCollectActivity(Context mContext) {
        Intent intent = new Intent(mContext, CollectActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void initImmersionBar() {
        // Moves the action bar below the status bar and switches the status bar to dark icons.
        ImmersionBar.setTitleBarMarginTop(this, mBinding.actionBar);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

}
