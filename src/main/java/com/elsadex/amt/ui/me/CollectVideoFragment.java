/*
 * Shows the user's collected videos in a two-column grid with pull-to-refresh and load-more, both
 * driven by historySRL. mPage is shared between the listeners that request pages from
 * CollectViewModel and the observer that merges each reply. Page 1 replaces the rows and later
 * pages append them. A tap on praise_iv sends a like request with the row position. The mLikeData
 * reply then flips that row's my_like_count flag and redraws only that row.
 */
package com.elsadex.amt.ui.me;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.VideoAdapter;
import com.elsadex.amt.base.BaseFragment;
import com.elsadex.amt.bean.VideoBean;
import com.elsadex.amt.databinding.FragmentCollectVideoBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.ui.me.model.CollectViewModel;
import com.elsadex.amt.ui.publice.TrendDetailActivity;
import com.elsadex.amt.ui.video.GraphicDetailActivity;
import com.elsadex.amt.ui.video.VideoDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏 视频
 */
public class CollectVideoFragment extends BaseFragment<CollectViewModel, FragmentCollectVideoBinding> {

    private View mView;
    private VideoAdapter mAdapter;
    private List<VideoBean> mList;
    /**
     * Page last requested; 1 makes the next reply replace the grid contents.
     */
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_video;
    }


    @Override
    protected CollectViewModel bindModel() {
        return getViewModel(CollectViewModel.class);
    }

    @Override
    protected void initData() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.find_empty_view, null, false);
        mList = new ArrayList<>();

        mAdapter = new VideoAdapter(mList, true);
        // Two cells per row; each VideoBean takes one cell.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        mBinding.historyRl.setLayoutManager(manager);
        mBinding.historyRl.setAdapter(mAdapter);

        mBinding.historySRL.autoRefresh();
    }

    @Override
    protected void initClick() {

        mBinding.historySRL.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            mViewModel.getCollectionVideo(mPage);
        });

        mBinding.historySRL.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            mViewModel.getCollectionVideo(mPage);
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
            // Only the praise_iv child reacts; the loading dialog stays up until a like reply or
            // an error arrives.
            if (view.getId() == R.id.praise_iv) {
                showLoadingDialog("");
                mViewModel.setLike(mList.get(position).getDynamic_id(), position);
            }
        });
    }

    @Override
    protected void initMonitor() {
        mViewModel.mListVideoData.observe(this, new Observer<List<VideoBean>>() {
            @Override
            public void onChanged(List<VideoBean> users) {
                // Example: after a refresh mPage is 1 and the rows are replaced; after one
                // load-more it is 2 and the reply is appended.
                if (mPage == 1) {
                    mList.clear();
                    mList.addAll(users);
                    mAdapter.setList(mList);
                } else {
                    mAdapter.addData(users);
                }

                mBinding.historySRL.finishRefresh();
                // A reply shorter than Constants.PAGESIZE marks the end, so historySRL shows no
                // more data until the next refresh.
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

        mViewModel.mLikeData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                dismissDialog();
                if (position != null) {
                    if (mList.size() > position) {
                        // my_like_count is a string flag: "1" becomes "0", and any other value,
                        // null included, becomes "1".
                        if (TextUtils.equals(mList.get(position).getMy_like_count(), "1")) {
                            mList.get(position).setMy_like_count("0");
                        } else {
                            mList.get(position).setMy_like_count("1");
                        }
                        mAdapter.notifyItemChanged(position);
                    }
                }
            }
        });


        mViewModel.mErrorCode.observe(this, errCode -> {
            dismissDialog();
            // Only a failed load-more rolls back. A failure on page 2 returns mPage to 1, so the
            // next load-more asks for page 2 again.
            if (mBinding.historySRL.isLoading() && mPage > 1) {
                mPage--;
            }
            mBinding.historySRL.finishRefresh();
            mBinding.historySRL.finishLoadMore();
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

}
