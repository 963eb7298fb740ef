/*
 * Shows one pictures-and-text post, loaded by the id passed in the starting intent. initData reads
 * the cached user and requests the details. The mTrendData observer stores the bean in trend and
 * fills the views, and every click handler does nothing until trend is set. Follow, like, collect
 * and comment send a logged-out user to PhoneActivity. Their observers flip local state only on a
 * 1 result, without reloading the post. Delete posts refresh events and closes the screen. The
 * comment dialog is held in a field so that Back and onDestroy can act on it.
 */
package com.elsadex.amt.ui.video;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.TrendPhotoAdapter;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.TrendBean;
import com.elsadex.amt.bean.event.DeletMyTrendEvent;
import com.elsadex.amt.bean.event.RefreshFocusEvent;
import com.elsadex.amt.bean.event.RefreshVideoEvent;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.ActivityGraphicDetailBinding;
import com.elsadex.amt.dialog.BaseBackDialog;
import com.elsadex.amt.dialog.CommentListDialog;
import com.elsadex.amt.emoji.MyAndroidEmoji;
import com.elsadex.amt.pup.List1Window;
import com.elsadex.amt.share.WxShare;
import com.elsadex.amt.ui.home.UserDetailActivity;
import com.elsadex.amt.ui.login.PhoneActivity;
import com.elsadex.amt.ui.publice.TouchImageViewActivity;
import com.elsadex.amt.ui.publice.UserReportActivity;
import com.elsadex.amt.ui.video.model.VideoDetailViewModel;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.GlideImageLoader;
import com.elsadex.amt.utils.InstallUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

/**
 * Detail of a graphic (pictures and text) post from the video tab: poster, text and photos, with
 * follow, like, collect, comment list and WeChat share.
 */
public class GraphicDetailActivity extends BaseActivity<VideoDetailViewModel, ActivityGraphicDetailBinding> {
    /**
     * Read once in initData. A null value means logged out, both for the login-gated actions and
     * for deciding whether the post is the viewer's own.
     */
    private UserInfoBean mUserInfo;
    /**
     * Null until the first successful mTrendData value; each click handler returns early while it
     * is null.
     */
    private TrendBean trend;
    private String dynamicId;
    /**
     * The last comment dialog opened. It is used by onBackPressed and dismissed in onDestroy.
     */
    private CommentListDialog mCommentDialog;

    /**
     * The "id" extra becomes dynamicId in initData and is the only input needed to load the post.
     */
    public static void showGraphicDetailActivity(Context context, String id) {
        Intent intent = new Intent(context, GraphicDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_graphic_detail;
    }

    @Override
    protected VideoDetailViewModel bindModel() {
        return getViewModel(VideoDetailViewModel.class);
    }

    @Override
    protected void initImmersionBar() {
        // Pushes the title bar below the status bar, because the immersion bar draws behind it.
        ImmersionBar.setTitleBarMarginTop(this, mActionBarRl);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    protected void initData() {
        setBarTitle("详情");
        setRightIv(R.drawable.h6_more);
        // Widens the "more" icon's touch area to 40dp.
        mRightIv.getLayoutParams().width = SizeUtils.dp2px(40);
        mUserInfo = GreenDaoManager.getUserInfo();
        dynamicId = getIntent().getStringExtra("id");
        // Lets the photo grid scroll together with the enclosing page rather than on its own.
        mBinding.photoRv.setNestedScrollingEnabled(false);

        // The loading dialog is closed by the mTrendData observer or, on a request error, by the
        // mErrorData observer.
        showLoadingDialog("");
        mViewModel.getTrendDetails(dynamicId);
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mRightIv, v -> {
            if (trend == null) return;
            showMoreDialog();
        });
        mViewModel.onDelayClick(mBinding.headIv, v -> {
            if (trend == null) return;
            // Tapping the poster's avatar opens their profile, except on the viewer's own post,
            // where it does nothing.
            if (mUserInfo == null || !TextUtils.equals(trend.getUser_business_id(), mUserInfo.getUserId())) {
                UserDetailActivity.showUserDetailActivity(this, trend.getUser_business_id(), String.valueOf(trend.getType()));
            }
        });
        mViewModel.onDelayClick(mBinding.focusTv, v -> {
            if (trend == null) return;
            if (mUserInfo == null) {
                PhoneActivity.showPhoneActivity(this);
                return;
            }
            showLoadingDialog("");
            // The follow result arrives in mAttentionData, which toggles the button text.
            mViewModel.getShowAdvertise(trend.getUser_business_id(), String.valueOf(trend.getType()));
        });
        mViewModel.onDelayClick(mBinding.likeTv, v -> {
            if (trend == null) return;
            if (mUserInfo == null) {
                PhoneActivity.showPhoneActivity(this);
                return;
            }
            showLoadingDialog("");
            mViewModel.setLike(trend.getDynamic_id());
        });
        mViewModel.onDelayClick(mBinding.collectTv, v -> {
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
            // A new dialog is created on each tap and replaces the stored reference.
            mCommentDialog = new CommentListDialog(this, trend.getDynamic_id());
            mCommentDialog.showDialog();
        });
        mViewModel.onDelayClick(mBinding.shareTv, v -> {
            if (trend == null) return;
            // Shares only when the WeChat app is present. The preview uses the first photo, so
            // "a.jpg|b.jpg" gives "a.jpg", and a post without photos passes an empty string.
            if (InstallUtils.isWeChatAppInstalled(this)) {
                IWXAPI mWXapi = WXAPIFactory.createWXAPI(this, "");
                String photo = TextUtils.isEmpty(trend.getPhoto()) ? "" : trend.getPhoto().split("\\|")[0];
                new WxShare().shenShare(mWXapi, photo, trend.getTitle(), trend.getDynamic_id());
            } else {
                AmtToastUtils.showShort(getString(R.string.install_wx_hint));
            }
        });
    }

    @Override
    protected void initMonitor() {
        mViewModel.mTrendData.observe(this, bean -> {
            dismissDialog();
            // On a null bean, trend keeps its earlier value; on first load that leaves every
            // button inert.
            if (bean == null) {
                AmtToastUtils.showShort("获取详情失败");
                return;
            }
            trend = bean;
            setDetail();
        });
        mViewModel.mErrorData.observe(this, integer -> dismissDialog());
        mViewModel.mLikeData.observe(this, integer -> {
            dismissDialog();
            // Acts only on a 1 result, and flips my_like locally instead of reloading. For
            // example, my_like 0 becomes 1 with liked true, and the current count text plus the
            // new state go to VideoDetailActivity.step.
            if (integer == null || integer != 1 || trend == null || trend.getDynamic_num() == null) return;
            boolean liked = trend.getDynamic_num().getMy_like() != 1;
            trend.getDynamic_num().setMy_like(liked ? 1 : 0);
            setLikeView(liked);
            mBinding.likeTv.setText(VideoDetailActivity.step(mBinding.likeTv.getText().toString(), liked));
        });
        mViewModel.mCollectData.observe(this, integer -> {
            dismissDialog();
            if (integer == null || integer != 1 || trend == null || trend.getDynamic_num() == null) return;
            // Same local toggle as like, applied to my_collection and the collect count.
            boolean collected = trend.getDynamic_num().getMy_collection() != 1;
            trend.getDynamic_num().setMy_collection(collected ? 1 : 0);
            setCollectView(collected);
            mBinding.collectTv.setText(VideoDetailActivity.step(mBinding.collectTv.getText().toString(), collected));
        });
        mViewModel.mAttentionData.observe(this, integer -> {
            dismissDialog();
            if (integer == null || integer != 1 || trend == null) return;
            // Any value other than "1" becomes "1" and "1" becomes "0". RefreshFocusEvent is then
            // posted for any EventBus subscribers.
            trend.setIs_attention(TextUtils.equals(trend.getIs_attention(), "1") ? "0" : "1");
            setFocusView();
            EventBus.getDefault().post(new RefreshFocusEvent());
        });
        mViewModel.mDeleteData.observe(this, integer -> {
            dismissDialog();
            // Only success is handled beyond closing the loading dialog. Both refresh events are
            // posted before finish so that listening screens can update.
            if (integer != null && integer == 1) {
                EventBus.getDefault().post(new DeletMyTrendEvent());
                EventBus.getDefault().post(new RefreshVideoEvent());
                AmtToastUtils.showShort("动态删除成功");
                finish();
            }
        });
    }

    private void setDetail() {
        GlideImageLoader.loadCircleImage(mBinding.headIv, trend.getHead_img(), R.drawable.headimg);
        // Type 1 posters are shown by nickname, others by name; the same rule is passed to the
        // image viewer.
        mBinding.nameTv.setText(trend.getType() == 1 ? trend.getNickname() : trend.getName());
        mBinding.contentTv.setText(MyAndroidEmoji.ensure(trend.getTitle()));
        // The content view is hidden entirely when the title is empty.
        mBinding.contentTv.setVisibility(TextUtils.isEmpty(trend.getTitle()) ? View.GONE : View.VISIBLE);
        mBinding.timeTv.setText(trend.getGenerate_time());
        // No follow button on the viewer's own post.
        boolean own = mUserInfo != null && TextUtils.equals(trend.getUser_business_id(), mUserInfo.getUserId());
        mBinding.focusTv.setVisibility(own ? View.GONE : View.VISIBLE);
        setFocusView();

        if (TextUtils.isEmpty(trend.getPhoto())) {
            mBinding.photoRv.setVisibility(View.GONE);
        } else {
            String[] images = trend.getPhoto().split("\\|");
            mBinding.photoRv.setVisibility(View.VISIBLE);
            // One column for one photo, two for two, three for more.
            mBinding.photoRv.setLayoutManager(new GridLayoutManager(this, Math.min(images.length, 3)));
            // The photo list is the pipe-split photo string. For example, 5 photos give min(5, 3)
            // = 3 columns.
            TrendPhotoAdapter photoAdapter = new TrendPhotoAdapter(3, 3, 0, false, true, 0, 0);
            photoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                Intent intent = new Intent(this, TouchImageViewActivity.class);
                // The viewer gets the full unsplit photo string plus the tapped position, along
                // with the poster's details.
                intent.putExtra("images", trend.getPhoto());
                intent.putExtra("position", position);
                intent.putExtra("vip", trend.getVip());
                intent.putExtra("img", trend.getHead_img());
                intent.putExtra("name", trend.getType() == 1 ? trend.getNickname() : trend.getName());
                intent.putExtra("wx", trend.getWx());
                intent.putExtra("userId", trend.getUser_business_id());
                intent.putExtra("userType", trend.getType());
                intent.putExtra("userNumber", trend.getNumber());
                startActivity(intent);
            });
            mBinding.photoRv.setAdapter(photoAdapter);
            photoAdapter.setList(Arrays.asList(images));
        }

        // Counts and icon states are filled only when dynamic_num is present; otherwise the layout
        // defaults remain.
        if (trend.getDynamic_num() != null) {
            setLikeView(trend.getDynamic_num().getMy_like() == 1);
            setCollectView(trend.getDynamic_num().getMy_collection() == 1);
            mBinding.likeTv.setText(trend.getDynamic_num().getLike_count());
            mBinding.collectTv.setText(trend.getDynamic_num().getCollection_count());
            mBinding.commentTv.setText(trend.getDynamic_num().getComment_count());
        }
    }

    private void setLikeView(boolean liked) {
        mBinding.likeTv.setCompoundDrawablesWithIntrinsicBounds(liked ? R.drawable.trend_like_pressed : R.drawable.icon_trend_like, 0, 0, 0);
    }

    private void setCollectView(boolean collected) {
        mBinding.collectTv.setCompoundDrawablesWithIntrinsicBounds(collected ? R.drawable.icon_trend_collect_pressed : R.drawable.icon_trend_collect, 0, 0, 0);
    }

    private void setFocusView() {
        // Is_attention "1" shows the followed label; every other value shows the follow label.
        mBinding.focusTv.setText(TextUtils.equals(trend.getIs_attention(), "1") ? "已关注" : "关注");
    }

    private void showMoreDialog() {
        // The owner may delete the post, everyone else may report it.
        if (mUserInfo != null && TextUtils.equals(trend.getUser_business_id(), mUserInfo.getUserId())) {
            // The owner's single menu entry opens a confirmation dialog, and the delete request is
            // sent only when its listener reports 2.
            new List1Window(this, "删除", 0, i -> {
                BaseBackDialog dialog = new BaseBackDialog(this, 0, getString(R.string.delete_trend_hint), getString(R.string.cancel), getString(R.string.dialog_sure), true);
                dialog.setOnButClickListener(presult -> {
                    if (presult == 2) {
                        showLoadingDialog("");
                        mViewModel.deleteTrend(trend.getDynamic_id());
                    }
                });
                dialog.showDialog();
            }).show();
        } else {
            // Reporting opens UserReportActivity for a logged-in viewer and the phone login
            // otherwise.
            new List1Window(this, "举报", 0, i -> {
                if (mUserInfo != null) {
                    UserReportActivity.showUserReportActivity(this, trend.getUser_business_id(), String.valueOf(trend.getType()));
                } else {
                    PhoneActivity.showPhoneActivity(this);
                }
            }).show();
        }
    }

    @Override
    public void onBackPressed() {
        // While the comment dialog is showing it handles Back itself, so the activity is not
        // closed.
        if (mCommentDialog != null && mCommentDialog.isShowing()) {
            mCommentDialog.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mCommentDialog != null) {
            // Dismisses the dialog before the activity is destroyed so its window does not outlive
            // the activity.
            mCommentDialog.dismissDialog();
        }
        super.onDestroy();
    }
}
