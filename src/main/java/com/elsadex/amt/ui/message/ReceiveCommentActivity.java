/*
 * Lists the comments the user has received, paged the same way as the system messages. mPage is
 * reset on refresh, raised on load-more, read by the list observer and lowered on error. Each row
 * also lets the user reply through a dialog or open the commenter's profile, and a tap on the row
 * opens the commented post in a detail screen chosen by its dynamic type. The local user read in
 * initData gates replying and profile navigation. The mReplyData observer closes the loading
 * dialog that a reply submission opened.
 */
package com.elsadex.amt.ui.message;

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
import com.elsadex.amt.adapter.ReceiveCommentListAdapter;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.TrendComment;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.ActivityReceiveCommentBinding;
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
public class ReceiveCommentActivity extends BaseActivity<ReceiveCommentViewModel, ActivityReceiveCommentBinding> {

    /**
     * Pages start at 1. Page 1 replaces the list and higher pages are appended.
     */
    private int mPage = 1;
    private List<TrendComment> mList;
    private ReceiveCommentListAdapter mAdapter;
    private View emptyView;
    /**
     * Snapshot of the locally stored user, read once in initData. When it is null, the reply and
     * avatar actions do nothing.
     */
    private UserInfoBean userInfoBean;

    /**
     * Static launcher. The screen takes no extras.
     */
    public static void shwoReceiveCommentActivity(Context context) {
        Intent intent = new Intent(context, ReceiveCommentActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ReceiveCommentViewModel bindModel() {
        return getViewModel(ReceiveCommentViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_receive_comment;
    }

    @Override
    protected void initData() {
        userInfoBean = GreenDaoManager.getUserInfo();
        setBarTitle(getString(R.string.receive_comment));

        emptyView = LayoutInflater.from(this).inflate(R.layout.find_empty_view, null, false);

        mList = new ArrayList<>();
        mAdapter = new ReceiveCommentListAdapter(mList);

        // Adds a 10dp gap between items in the light grey colour resource.
        RecyclerViewDivider divider = new RecyclerViewDivider(this, 0,
                SizeUtils.dp2px(10), ContextCompat.getColor(this, R.color.color_f5f5f5));
        mBinding.listRl.addItemDecoration(divider);
        mBinding.listRl.setLayoutManager(new LinearLayoutManager(this));
        mBinding.listRl.setAdapter(mAdapter);

        // autoRefresh goes through the refresh listener from initClick, so the first request is
        // for page 1.
        mBinding.listSRL.autoRefresh();
    }

    @Override
    protected void initMonitor() {
        mViewModel.mListData.observe(this, new Observer<List<TrendComment>>() {
            @Override
            public void onChanged(List<TrendComment> data) {
                // On page 1 the list is rebuilt. On later pages the new comments are appended to
                // the adapter.
                if (mPage == 1) {
                    mList.clear();
                    mList.addAll(data);
                    mAdapter.setList(mList);
                } else {
                    mAdapter.addData(data);
                }

                mBinding.listSRL.finishRefresh();
                // A short page marks the end of the data. A full page keeps load-more open, so an
                // exact multiple of PAGESIZE needs one more, empty, request to end it.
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
            // Undoes the load-more increment without going below 1. For example, a failing page 4
            // sets mPage back to 3.
            if (mPage > 1) {
                mPage -= 1;
            }
            mBinding.listSRL.finishRefresh();
            mAdapter.getLoadMoreModule().loadMoreComplete();
            mAdapter.setEmptyView(emptyView);
        });
        // The loading dialog opened at submit is closed for any reply result, but the toast
        // appears only when the value is 1. Null and every other value close it silently.
        mViewModel.mReplyData.observe(this, replySuccess -> {
            dismissDialog();
            if (replySuccess != null && replySuccess == 1) {
                AmtToastUtils.showShort("已回复");
            }
        });
    }

    @Override
    protected void initClick() {
        mBinding.listSRL.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            mViewModel.getMyCommentDetails(mPage);
        });

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // mPage is decremented again when a request fails, so the failed page is requested
            // again.
            mPage += 1;
            mViewModel.getMyCommentDetails(mPage);
        });

        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // Guards against a click position that is no longer inside mList.
            if (mList.size() > i) {
                if (view.getId() == R.id.reply_tv) {
                    if (userInfoBean == null) {
                        return;
                    }
                    // The dialog is labelled with the commenter's nickname, the person being
                    // replied to.
                    CommentDialog dialog = new CommentDialog(ReceiveCommentActivity.this,
                            true, mList.get(i).getNickname());
                    dialog.setOnCommentClick(content -> {
                        showLoadingDialog("");
                        // The reply is tied to both the post (dynamic_id) and the comment (id).
                        // Both are read from mList at submit time, not when the dialog opened.
                        mViewModel.setReply(mList.get(i).getDynamic_id(), mList.get(i).getId(),
                                content);
                    });
                    dialog.showDialog();
                } else if (view.getId() == R.id.head_iv) {
                    if (userInfoBean == null) {
                        return;
                    }
                    // Tapping one's own avatar does nothing.
                    if (TextUtils.equals(mList.get(i).getUser_id(), userInfoBean.getUserId())) {
                        return;
                    }
                    // When both the current user and the commenter have type 1, no profile is
                    // opened.
                    if (userInfoBean.getType() == 1 && mList.get(i).getType() == 1) {
                        return;
                    }
                    // The commenter's type is passed as text; for example, type 2 becomes "2".
                    UserDetailActivity.showUserDetailActivity(ReceiveCommentActivity.this,
                            mList.get(i).getUser_id(),
                            String.valueOf(mList.get(i).getType()));
                }

            }
        });
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // dynamic_type "2" opens the video screen and "3" opens the graphic screen. Any other
            // value, including null, falls through to the trend screen, because TextUtils.equals
            // is null-safe.
            if (TextUtils.equals(mList.get(i).getDynamic_type(), "2")) {
                VideoDetailActivity.showVideoDetailActivity(ReceiveCommentActivity.this,
                        mList.get(i).getDynamic_id());
            } else if (TextUtils.equals(mList.get(i).getDynamic_type(), "3")) {
                GraphicDetailActivity.showGraphicDetailActivity(ReceiveCommentActivity.this,
                        mList.get(i).getDynamic_id());
            } else {
                TrendDetailActivity.showTrendDetailActivity(ReceiveCommentActivity.this,
                        mList.get(i).getDynamic_id());
            }
        });
    }
}
