/*
 * Hosts the received-comments list inside a fragment, with the same paging, reply, profile and
 * detail navigation as the activity version. Nothing is set up in initData, initClick or
 * initMonitor. All setup waits for onLazyAfterView, which builds the list, starts a refresh and
 * then registers the listeners and observers. mPage is shared between the refresh and load-more
 * listeners and the two observers, which set, raise, read and roll it back. userInfoBean is read
 * at lazy load and gates the reply and avatar actions.
 */
package com.elsadex.amt.ui.message;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.ReceiveCommentListAdapter;
import com.elsadex.amt.base.BaseFragment;
import com.elsadex.amt.bean.TrendComment;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.FragmentReceiveCommentBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.dialog.CommentDialog;
import com.elsadex.amt.ui.home.UserDetailActivity;
import com.elsadex.amt.ui.message.model.ReceiveCommentViewModel;
import com.elsadex.amt.ui.publice.TrendDetailActivity;
import com.elsadex.amt.ui.video.GraphicDetailActivity;
import com.elsadex.amt.ui.video.VideoDetailActivity;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 收到评论
 */
public class ReceiveCommentFragment extends BaseFragment<ReceiveCommentViewModel, FragmentReceiveCommentBinding> {

    /**
     * 1-based page number. Page 1 means the list is replaced.
     */
    private int mPage = 1;
    private List<TrendComment> mList;
    private ReceiveCommentListAdapter mAdapter;
    private View emptyView;
    /**
     * Local user snapshot. Null disables replying and opening profiles.
     */
    private UserInfoBean userInfoBean;

    @Override
    protected ReceiveCommentViewModel bindModel() {
        return getViewModel(ReceiveCommentViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_receive_comment;
    }

    /**
     * Left empty because the setup needs the lazy view callback below.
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
        // The base lazy hook runs before this fragment's own setup.
        super.onLazyAfterView();

        // The user is read each time the lazy hook runs.
        userInfoBean = GreenDaoManager.getUserInfo();

        // Inflated with no parent and reused for an empty list and for failures.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.find_empty_view, null, false);

        mList = new ArrayList<>();
        mAdapter = new ReceiveCommentListAdapter(mList);

        RecyclerViewDivider divider = new RecyclerViewDivider(mContext, 0,
                SizeUtils.dp2px(10), ContextCompat.getColor(mContext, R.color.color_f5f5f5));
        mBinding.listRl.addItemDecoration(divider);
        mBinding.listRl.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.listRl.setAdapter(mAdapter);

        // Starts the first load of page 1 through the refresh path.
        mBinding.listSRL.autoRefresh();

        // Both helpers attach to the mAdapter created above, so they must run after it exists.
        onClick();
        onMonitor();
    }

    private void onClick() {
        mBinding.listSRL.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            mViewModel.getMyCommentDetails(mPage);
        });

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Raised before the request. The error observer lowers it again, so a failed page is
            // requested again on the next load-more.
            mPage += 1;
            mViewModel.getMyCommentDetails(mPage);
        });

        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // Ignores clicks whose position is past the end of mList.
            if (mList.size() > i) {
                if (view.getId() == R.id.reply_tv) {
                    if (userInfoBean == null) {
                        return;
                    }
                    // The dialog shows the nickname of the commenter being answered.
                    CommentDialog dialog = new CommentDialog(mContext,
                            true, mList.get(i).getNickname());
                    dialog.setOnCommentClick(content -> {
                        // The loading dialog stays up until mReplyData delivers a result.
                        showLoadingDialog("");
                        // The reply needs the post id and the comment id, read from mList when the
                        // user submits.
                        mViewModel.setReply(mList.get(i).getDynamic_id(), mList.get(i).getId(),
                                content);
                    });
                    dialog.showDialog();
                } else if (view.getId() == R.id.head_iv) {
                    if (userInfoBean == null) {
                        return;
                    }
                    // No navigation to the current user's own profile.
                    if (TextUtils.equals(mList.get(i).getUser_id(), userInfoBean.getUserId())) {
                        return;
                    }
                    // No profile is opened when both users have type 1.
                    if (userInfoBean.getType() == 1 && mList.get(i).getType() == 1) {
                        return;
                    }
                    UserDetailActivity.showUserDetailActivity(mContext,
                            mList.get(i).getUser_id(),
                            String.valueOf(mList.get(i).getType()));
                }

            }
        });
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // "2" opens the video detail and "3" opens the graphic detail. Any other value, null
            // included, opens the trend detail.
            if (TextUtils.equals(mList.get(i).getDynamic_type(), "2")) {
                VideoDetailActivity.showVideoDetailActivity(mContext, mList.get(i).getDynamic_id());
            } else if (TextUtils.equals(mList.get(i).getDynamic_type(), "3")) {
                GraphicDetailActivity.showGraphicDetailActivity(mContext, mList.get(i).getDynamic_id());
            } else {
                TrendDetailActivity.showTrendDetailActivity(mContext, mList.get(i).getDynamic_id());
            }
        });
    }

    private void onMonitor() {
        mViewModel.mListData.observe(this, new Observer<List<TrendComment>>() {
            @Override
            public void onChanged(List<TrendComment> data) {
                // Page 1 replaces the backing list; later pages are appended through the adapter.
                if (mPage == 1) {
                    mList.clear();
                    mList.addAll(data);
                    mAdapter.setList(mList);
                } else {
                    mAdapter.addData(data);
                }

                mBinding.listSRL.finishRefresh();
                // Fewer than PAGESIZE items ends load-more. A full page allows one more request.
                if (data.size() < Constants.PAGESIZE) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // The empty view is set only when nothing has been loaded.
                if (mList.size() == 0) {
                    mAdapter.setEmptyView(emptyView);
                }
            }
        });
        mViewModel.mErrorData.observe(this, data -> {
            // A failed load-more returns mPage to the last page that loaded, and page 1 stays at
            // 1.
            if (mPage > 1) {
                mPage -= 1;
            }
            mBinding.listSRL.finishRefresh();
            mAdapter.getLoadMoreModule().loadMoreComplete();
            // Every failure sets the empty view, whatever the list already holds.
            mAdapter.setEmptyView(emptyView);
        });
        // Any reply result closes the loading dialog. Only the value 1 shows the "已回复" toast.
        mViewModel.mReplyData.observe(this, replySuccess -> {
            dismissDialog();
            if (replySuccess != null && replySuccess == 1) {
                AmtToastUtils.showShort("已回复");
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Uses dark status-bar icons for this fragment.
        ImmersionBar.with(this)
                .statusBarDarkFont(true).init();
    }
}
