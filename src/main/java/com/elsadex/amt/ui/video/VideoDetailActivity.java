/*
 * Shows one post full screen with a sideways pager of video posts, where only the page that
 * settles in view plays. Two view-model streams drive it: mTrendData puts the detail of the
 * current post in trend, which every action button needs, and mVideoDatas fills mVideoBeans page
 * by page for the pager. A swipe that settles on a new page sets mCurrent, calls playCurrent and
 * asks for that post's detail; pages attached later start themselves through the attach listener.
 * Like, collect and delete answer through their own LiveData, where counts are moved locally
 * instead of reloaded.
 */
package com.elsadex.amt.ui.video;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.AMTApplication;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.VideoDetailAdapter;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.TrendBean;
import com.elsadex.amt.bean.VideoBean;
import com.elsadex.amt.bean.event.DeletMyTrendEvent;
import com.elsadex.amt.bean.event.RefreshVideoEvent;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.ActivityVideoDetailBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.dialog.BaseBackDialog;
import com.elsadex.amt.dialog.CommentListDialog;
import com.elsadex.amt.dialog.ImDialog;
import com.elsadex.amt.emoji.MyAndroidEmoji;
import com.elsadex.amt.pup.List1Window;
import com.elsadex.amt.share.WxShare;
import com.elsadex.amt.ui.home.UserDetailActivity;
import com.elsadex.amt.ui.login.PhoneActivity;
import com.elsadex.amt.ui.publice.UserReportActivity;
import com.elsadex.amt.ui.video.model.VideoDetailViewModel;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.GlideImageLoader;
import com.elsadex.amt.utils.InstallUtils;
import com.elsadex.amt.view.MyClickListener;
import com.elsadex.amt.view.listvideo.ListVideoView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Full-screen detail of a video post. The posts can be swiped sideways; the one that settles in
 * view is loaded as the current post, and the actions on the right act on it.
 */
public class VideoDetailActivity extends BaseActivity<VideoDetailViewModel, ActivityVideoDetailBinding> {
    private UserInfoBean mUserInfo;
    /**
     * Detail of the post in view; null until the first detail arrives, and every action below
     * returns early while it is null.
     */
    private TrendBean trend;
    /**
     * Id of the post in view; it starts as the launch id and follows each settled swipe.
     */
    private String dynamicId;
    /**
     * The post the swipe list was requested for; later pages are asked for with the same id.
     */
    private String listId;
    private String userId;

    private List<VideoBean> mVideoBeans;
    private VideoDetailAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Page of the swipe list last asked for; the error observer steps it back after a failure.
     */
    private int mPage = 1;
    /**
     * Adapter position of the page that plays; the attach listener and playCurrent compare against
     * it.
     */
    private int mCurrent = 0;
    /** The viewer paused the current video with a tap. */
    private boolean mPaused;
    private CommentListDialog mCommentDialog;

    public static void showVideoDetailActivity(Context context, String id) {
        // Without a type the launch passes "2".
        showVideoDetailActivity(context, id, "2", null);
    }

    public static void showVideoDetailActivity(Context context, String id, String type) {
        showVideoDetailActivity(context, id, type, null);
    }

    /**
     * With a userId the swipe list holds only that merchant's videos.
     */
    public static void showVideoDetailActivity(Context context, String id, String type, String userId) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_detail;
    }

    @Override
    protected VideoDetailViewModel bindModel() {
        return getViewModel(VideoDetailViewModel.class);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
    }

    @Override
    protected void initData() {
        mUserInfo = GreenDaoManager.getUserInfo();
        Intent intent = getIntent();
        dynamicId = intent.getStringExtra("id");
        userId = intent.getStringExtra("userId");

        mVideoBeans = new ArrayList<>();
        mAdapter = new VideoDetailAdapter(mBinding.recyclerView);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        // One post per screen: a swipe always settles on a single page.
        new PagerSnapHelper().attachToRecyclerView(mBinding.recyclerView);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setList(mVideoBeans);
        // Each page shows its post's cover as it scrolls into view.
        mBinding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                int position = mBinding.recyclerView.getChildAdapterPosition(view);
                if (position >= 0 && position < mVideoBeans.size()) {
                    ImageView cover = view.findViewById(R.id.cover_image);
                    GlideImageLoader.loadImage(cover, firstPhoto(mVideoBeans.get(position).getPhoto()), R.drawable.icon_trend_error);
                    // playCurrent reaches only pages already attached, so a page laid out after it
                    // (such as the first page when the list arrives before layout) starts here
                    // instead; a page the viewer paused stays still.
                    if (position == mCurrent && !mPaused) {
                        ((ListVideoView) view.findViewById(R.id.videoView)).play(videoUrl(position));
                    }
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
        // The pause mark shows only while the viewer has paused the video.
        mBinding.pauseIv.setVisibility(View.GONE);
        // A tap on any page toggles the current video, found through mCurrent, not the video of
        // the tapped page.
        mAdapter.setOnItemClickListener((adapter, view, position) -> togglePause());

        // Detail and list are requested together; the loading dialog closes on the detail result
        // or on an error.
        showLoadingDialog("");
        // listId is fixed here, so later pages are anchored on the post that was opened.
        listId = dynamicId;
        mViewModel.getTrendDetails(dynamicId);
        mViewModel.getVideoList(listId, userId, mPage);
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.ivClose, v -> finish());
        mBinding.publicSwipeRecyclerview.setOnRefreshListener(() -> {
            // Refresh anchors the list on the post now in view, because dynamicId has followed the
            // swipes by this point.
            mPage = 1;
            listId = dynamicId;
            mViewModel.getTrendDetails(dynamicId);
            mViewModel.getVideoList(listId, userId, mPage);
        });
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only a settled pager counts, so half-way drags never change the playing page.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
                // With the snap helper the settled page is the only fully visible one; -1 or the
                // current page means nothing changes.
                int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (position < 0 || position >= mVideoBeans.size() || position == mCurrent) return;
                mCurrent = position;
                playCurrent();
                VideoBean bean = mVideoBeans.get(position);
                // List rows may lack dynamic_id, and then their own id names the post.
                dynamicId = TextUtils.isEmpty(bean.getDynamic_id()) ? bean.getId() : bean.getDynamic_id();
                mViewModel.getTrendDetails(dynamicId);
                // The next page is fetched when the last loaded post is reached.
                if (position == mVideoBeans.size() - 1 && mVideoBeans.size() >= mPage * Constants.PAGESIZE) {
                    mPage++;
                    mViewModel.getVideoList(listId, userId, mPage);
                }
            }
        });
        // A double tap likes the post; it never takes a like back.
        mBinding.loveRl.setOnClickListener(new MyClickListener.MyClickCallBack() {
            @Override
            public void oneClick() {
            }

            @Override
            public void doubleClick() {
                // A logged-out viewer goes to phone login; without the count block nothing is
                // sent, and unlike the heart button no loading dialog is shown.
                if (trend == null) return;
                if (mUserInfo == null) {
                    PhoneActivity.showPhoneActivity(VideoDetailActivity.this);
                } else if (trend.getDynamic_num() != null && trend.getDynamic_num().getMy_like() != 1) {
                    mViewModel.setLike(trend.getDynamic_id());
                }
            }
        });
        // The heart sends setLike whatever the current flag; the flag and the count change only
        // when mLikeData reports 1.
        mViewModel.onDelayClick(mBinding.heartButton, v -> {
            if (trend == null) return;
            if (mUserInfo == null) {
                PhoneActivity.showPhoneActivity(this);
                return;
            }
            showLoadingDialog("");
            mViewModel.setLike(trend.getDynamic_id());
        });
        mViewModel.onDelayClick(mBinding.starButton, v -> {
            if (trend == null) return;
            if (mUserInfo == null) {
                PhoneActivity.showPhoneActivity(this);
                return;
            }
            showLoadingDialog("");
            mViewModel.setCollection(trend.getDynamic_id());
        });
        mViewModel.onDelayClick(mBinding.commentTv, v -> {
            if (trend == null) return;
            if (mUserInfo == null) {
                PhoneActivity.showPhoneActivity(this);
                return;
            }
            mCommentDialog = new CommentListDialog(this, trend.getDynamic_id());
            mCommentDialog.showDialog();
        });
        mViewModel.onDelayClick(mBinding.shareTv, v -> {
            if (trend == null) return;
            // Sharing needs WeChat installed; the shared card uses the first photo, the title and
            // the post id.
            if (InstallUtils.isWeChatAppInstalled(this)) {
                IWXAPI mWXapi = WXAPIFactory.createWXAPI(this, "");
                new WxShare().shenShare(mWXapi, firstPhoto(trend.getPhoto()), trend.getTitle(), trend.getDynamic_id());
            } else {
                AmtToastUtils.showShort(getString(R.string.install_wx_hint));
            }
        });
        mViewModel.onDelayClick(mBinding.headIv, v -> {
            if (trend == null) return;
            // Nothing happens on the viewer's own post.
            if (mUserInfo == null || !TextUtils.equals(trend.getUser_business_id(), mUserInfo.getUserId())) {
                UserDetailActivity.showUserDetailActivity(this, trend.getUser_business_id(), String.valueOf(trend.getType()));
            }
        });
        mViewModel.onDelayClick(mBinding.addWx, v -> {
            if (trend == null) return;
            if (mUserInfo == null) {
                PhoneActivity.showPhoneActivity(this);
            } else if (!TextUtils.equals(mUserInfo.getUserId(), trend.getNumber())) {
                new ImDialog(this, trend.getWx(), trend.getUser_phone(), trend.getQq(), trend.getUser_business_id(), String.valueOf(trend.getType())).show();
            }
        });
        mViewModel.onDelayClick(mBinding.moreIv, v -> {
            if (trend == null) return;
            showMoreDialog();
        });
    }

    @Override
    protected void initMonitor() {
        mViewModel.mTrendData.observe(this, bean -> {
            // A detail result also ends a pull-to-refresh, since refresh asks for the detail and
            // the list again.
            dismissDialog();
            mBinding.publicSwipeRecyclerview.setRefreshing(false);
            if (bean == null) {
                AmtToastUtils.showShort("获取详情失败");
                return;
            }
            trend = bean;
            setDetail();
            // Replaying after the detail lets a row without its own video address pick up the
            // detail's address through videoUrl.
            if (!mPaused) playCurrent();
        });
        mViewModel.mVideoDatas.observe(this, list -> {
            mBinding.publicSwipeRecyclerview.setRefreshing(false);
            if (list == null) return;
            // Page 1 replaces the whole list and restarts at its first page; later pages are
            // appended and the playing page stays.
            if (mPage == 1) {
                mVideoBeans.clear();
                mVideoBeans.addAll(list);
                mAdapter.setList(mVideoBeans);
                mCurrent = 0;
                mBinding.recyclerView.scrollToPosition(0);
                playCurrent();
            } else {
                mAdapter.addData(list);
            }
            // The single cover stands in only while there are no pages to swipe through.
            mBinding.coverIv.setVisibility(mVideoBeans.isEmpty() ? View.VISIBLE : View.GONE);
        });
        mViewModel.mErrorData.observe(this, integer -> {
            dismissDialog();
            // Stepping the page back makes the next arrival at the last row ask for the same page
            // again: after an error on page 2, mPage returns to 1, and the next try asks for 2.
            if (mPage > 1) {
                mPage--;
            }
            mBinding.publicSwipeRecyclerview.setRefreshing(false);
        });
        // Like and collect flip the flag locally and move the count by one.
        mViewModel.mLikeData.observe(this, integer -> {
            dismissDialog();
            if (integer == null || integer != 1 || trend == null || trend.getDynamic_num() == null) return;
            // The new state is the opposite of the stored flag, and the shown count moves by one
            // through step instead of being reloaded.
            boolean liked = trend.getDynamic_num().getMy_like() != 1;
            trend.getDynamic_num().setMy_like(liked ? 1 : 0);
            mBinding.heartButton.setSelected(liked);
            mBinding.likeTv.setText(step(mBinding.likeTv.getText().toString(), liked));
        });
        mViewModel.mCollectData.observe(this, integer -> {
            dismissDialog();
            // The same flip as for likes, on my_collection and the collect count.
            if (integer == null || integer != 1 || trend == null || trend.getDynamic_num() == null) return;
            boolean collected = trend.getDynamic_num().getMy_collection() != 1;
            trend.getDynamic_num().setMy_collection(collected ? 1 : 0);
            mBinding.starButton.setSelected(collected);
            mBinding.collectTv.setText(step(mBinding.collectTv.getText().toString(), collected));
        });
        mViewModel.mDeleteData.observe(this, integer -> {
            dismissDialog();
            if (integer != null && integer == 1) {
                // Success posts a delete event and a refresh event, then closes; any other value
                // only closes the loading dialog.
                EventBus.getDefault().post(new DeletMyTrendEvent());
                EventBus.getDefault().post(new RefreshVideoEvent());
                AmtToastUtils.showShort("动态删除成功");
                finish();
            }
        });
    }

    private void setDetail() {
        GlideImageLoader.loadImage(mBinding.coverIv, firstPhoto(trend.getPhoto()), R.drawable.icon_trend_error);
        GlideImageLoader.loadCircleImage(mBinding.headIv, trend.getHead_img(), R.drawable.headimg);
        // Type 1 posts show the nickname and other types the name; the contact button uses the
        // same type test.
        mBinding.nameTv.setText(trend.getType() == 1 ? trend.getNickname() : trend.getName());
        mBinding.contentTv.setText(MyAndroidEmoji.ensure(trend.getTitle()));
        mBinding.contentTv.setVisibility(TextUtils.isEmpty(trend.getTitle()) ? View.GONE : View.VISIBLE);
        // Merchants (vip 1 or 2) carry the shop tag; vip 2 also the vip badge.
        mBinding.shopTagIv.setVisibility(trend.getVip() == 1 || trend.getVip() == 2 ? View.VISIBLE : View.GONE);
        mBinding.shopVip.setVisibility(trend.getVip() == 2 ? View.VISIBLE : View.GONE);
        mBinding.addWx.setVisibility(AMTApplication.getIm() && trend.getType() != 1 ? View.VISIBLE : View.GONE);
        setCounts();
    }

    private void setCounts() {
        // Without the count block the buttons and counts keep whatever the previous post showed.
        if (trend.getDynamic_num() == null) return;
        mBinding.heartButton.setSelected(trend.getDynamic_num().getMy_like() == 1);
        mBinding.starButton.setSelected(trend.getDynamic_num().getMy_collection() == 1);
        mBinding.likeTv.setText(trend.getDynamic_num().getLike_count());
        mBinding.collectTv.setText(trend.getDynamic_num().getCollection_count());
        mBinding.commentTv.setText(trend.getDynamic_num().getComment_count());
    }

    private void showMoreDialog() {
        // The owner may delete the post, everyone else may report it.
        if (mUserInfo != null && TextUtils.equals(trend.getUser_business_id(), mUserInfo.getUserId())) {
            new List1Window(this, "删除", 0, i -> {
                BaseBackDialog dialog = new BaseBackDialog(this, 0, getString(R.string.delete_trend_hint), getString(R.string.cancel), getString(R.string.dialog_sure), true);
                dialog.setOnButClickListener(presult -> {
                    // Deleting needs confirmation; result 2 is the confirm button and starts
                    // deleteTrend behind the loading dialog.
                    if (presult == 2) {
                        showLoadingDialog("");
                        mViewModel.deleteTrend(trend.getDynamic_id());
                    }
                });
                dialog.showDialog();
            }).show();
        } else {
            new List1Window(this, "举报", 0, i -> {
                // Reporting needs a login; a logged-out viewer is sent to phone login.
                if (mUserInfo != null) {
                    UserReportActivity.showUserReportActivity(this, trend.getUser_business_id(), String.valueOf(trend.getType()));
                } else {
                    PhoneActivity.showPhoneActivity(this);
                }
            }).show();
        }
    }

    /**
     * Plays the current page's video and stops the others; a new page starts unpaused.
     */
    private void playCurrent() {
        // Clearing mPaused here means a new page or a reload drops a tap pause.
        mPaused = false;
        mBinding.pauseIv.setVisibility(View.GONE);
        // Only attached children are visited; each one not at mCurrent is released, so a single
        // position plays.
        for (int i = 0; i < mBinding.recyclerView.getChildCount(); i++) {
            View page = mBinding.recyclerView.getChildAt(i);
            int position = mBinding.recyclerView.getChildAdapterPosition(page);
            ListVideoView video = page.findViewById(R.id.videoView);
            if (position == mCurrent && position < mVideoBeans.size()) {
                video.play(videoUrl(position));
            } else {
                video.release();
            }
        }
    }

    /**
     * The page's video address; a list row without one plays the address its post's detail brought.
     */
    private String videoUrl(int position) {
        VideoBean bean = mVideoBeans.get(position);
        // The fallback applies only when trend is the detail of this very row, matched by
        // dynamic_id.
        if (TextUtils.isEmpty(bean.getVideo_url()) && trend != null && TextUtils.equals(trend.getDynamic_id(), bean.getDynamic_id())) {
            return trend.getVideo_url();
        }
        return bean.getVideo_url();
    }

    private ListVideoView currentVideo() {
        // Null while the current page is not laid out; pause, resume and taps then do nothing.
        View page = mLayoutManager.findViewByPosition(mCurrent);
        return page == null ? null : page.findViewById(R.id.videoView);
    }

    /**
     * A tap on the video pauses it and shows the pause mark; the next tap plays on.
     */
    private void togglePause() {
        ListVideoView video = currentVideo();
        if (video == null) return;
        mPaused = !mPaused;
        if (mPaused) {
            video.pause();
        } else {
            video.start();
        }
        mBinding.pauseIv.setVisibility(mPaused ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ListVideoView video = currentVideo();
        // Leaving the screen pauses the video without touching mPaused.
        if (video != null) video.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ListVideoView video = currentVideo();
        // Coming back resumes only if the viewer had not paused it.
        if (video != null && !mPaused) video.start();
    }

    private static String firstPhoto(String photo) {
        // The photo field holds addresses separated by "|"; "a.jpg|b.jpg" gives "a.jpg", and an
        // empty or null field gives "".
        return TextUtils.isEmpty(photo) ? "" : photo.split("\\|")[0];
    }

    /**
     * Moves a numeric count string up or down by one, e.g. "12" to "13".
     */
    static String step(String count, boolean up) {
        int n;
        try {
            // Text that is not a plain integer counts as 0, so "abc" stepped up gives "1"; the
            // result never goes below 0, so "0" stepped down stays "0".
            n = Integer.parseInt(count);
        } catch (NumberFormatException e) {
            n = 0;
        }
        return String.valueOf(Math.max(0, up ? n + 1 : n - 1));
    }

    @Override
    public void onBackPressed() {
        // An open comment dialog takes the back press first, so back closes it before the screen.
        if (mCommentDialog != null && mCommentDialog.isShowing()) {
            mCommentDialog.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mCommentDialog != null) {
            // The comment dialog is dismissed before the activity is torn down.
            mCommentDialog.dismissDialog();
        }
        super.onDestroy();
    }
}
