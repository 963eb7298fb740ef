/*
 * Shows the profile page of another account, chosen by the user id and type passed in the
 * launching intent. initData sets up the horizontal video row and the post list and asks the view
 * model for the profile; the mUserData observer then stores userInfoDetail, requests the count
 * summary, fills the header through oninitData and loads page 1 of posts and the video row. Most
 * tap handlers do nothing until userInfoDetail is set, and those that act for the viewer check the
 * logged-in record and open PhoneActivity when there is none. mPage is shared by the refresh and
 * load-more listeners, the list observers and the error observer. A RefreshFocusEvent on EventBus
 * reloads the profile; registration in initData is paired with the unregister in onDestroy.
 */
package com.elsadex.amt.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.AMTApplication;
import com.elsadex.amt.MainActivity;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.TrendListAdapter2;
import com.elsadex.amt.adapter.TrendVideoAdapter;
import com.elsadex.amt.adapter.banner.ImageStringAdapter;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.BusinessDetailsDataCount;
import com.elsadex.amt.bean.TrendBean;
import com.elsadex.amt.bean.UserDetailsDataCount;
import com.elsadex.amt.bean.VideoBean;
import com.elsadex.amt.bean.event.RefreshFocusEvent;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.ActivityUserDetailBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.dialog.BaseBackDialog;
import com.elsadex.amt.dialog.ImDialog;
import com.elsadex.amt.dialog.PraiseDialog;
import com.elsadex.amt.dialog.TipDialog;
import com.elsadex.amt.emoji.MyAndroidEmoji;
import com.elsadex.amt.pup.List1Window;
import com.elsadex.amt.share.WxShare;
import com.elsadex.amt.ui.home.model.UserDetailViewModel;
import com.elsadex.amt.ui.login.PhoneActivity;
import com.elsadex.amt.ui.me.FanActivity;
import com.elsadex.amt.ui.me.MyVideoActivity;
import com.elsadex.amt.ui.me.ShowActivity;
import com.elsadex.amt.ui.publice.TouchImageViewActivity;
import com.elsadex.amt.ui.publice.TrendDetailActivity;
import com.elsadex.amt.ui.publice.UserReportActivity;
import com.elsadex.amt.ui.video.GraphicDetailActivity;
import com.elsadex.amt.ui.video.VideoDetailActivity;
import com.elsadex.amt.ui.webview.WebViewActivity;
import com.elsadex.amt.utils.AmtPermissionUtils;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.GlideImageLoader;
import com.elsadex.amt.utils.HelpUtil;
import com.elsadex.amt.utils.InstallUtils;
import com.elsadex.amt.utils.RecyclerViewDivider;
import com.elsadex.amt.utils.TimeUtil;
import com.elsadex.amt.utils.ViewGradientDrawable;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.listener.OnPageChangeListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserDetailActivity extends BaseActivity<UserDetailViewModel, ActivityUserDetailBinding> {
    /**
     * Logged-in viewer's record, read once in initData; null means nobody is logged in, and chat,
     * report, follow and phone copy then open PhoneActivity or do nothing.
     */
    private UserInfoBean mUserInfo;
    /**
     * Count summary for a normal-user profile; null until the mUserCount observer runs, and the
     * tab handlers for type "1" return early while it is null.
     */
    private UserDetailsDataCount mUserDetailsDataCount;
    /**
     * Count summary for a merchant profile; null until the mBusinessCount observer runs, and the
     * like-count dialogs return early while it is null.
     */
    private BusinessDetailsDataCount mBusinessDetailsDataCount;
    private View emptyView;
    /**
     * Page number sent with each getVideo request.
     */
    private int mVideoPage = 1;
    /**
     * Page of the post list. 1 means the next result replaces the list; it is reset to 1 on
     * pull-to-refresh and on each new profile, raised by load more, and lowered again by the error
     * observer for code -4. The video observer also reads it to choose between replace and append.
     */
    private int mPage = 1;
    private TrendVideoAdapter videoAdapter;
    private List<VideoBean> mVideoList;
    private List<TrendBean> mTrendList;
    private TrendListAdapter2 mTrendAdapter;
    // "1" for a normal user, otherwise a merchant
    String type;
    /**
     * Profile id from the intent; reused by the RefreshFocusEvent reload and passed to ImDialog.
     */
    private String mUserId;
    /**
     * True when the last video response filled a whole page.
     */
    private boolean moreVide;
    /**
     * Profile of the account being shown; null until the first mUserData result, which is why
     * nearly every tap handler checks it first.
     */
    private UserInfoBean userInfoDetail;
    /**
     * Photo URLs of a merchant profile split on '|'; a banner position indexes it to get the
     * shared-element transition name.
     */
    private String[] mPhotoArr;
    /**
     * bannerPosition, isTrend and bannerView record the last banner tap just before the image
     * viewer opens.
     */
    private int bannerPosition;
    private boolean isTrend;
    private View bannerView;
    /**
     * Copy of the extras handed back in onActivityReenter.
     */
    private Bundle bundle;
    /**
     * When true, leaving this page goes on to the main screen or the login screen instead of only
     * closing it.
     */
    boolean isSplash;

    /**
     * Launches the page with the "user_id" and "type" extras that initData reads; isSplash is left
     * out, so it defaults to false.
     */
    public static void showUserDetailActivity(Context context, String userId, String type) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Same launch as above, but also sets the isSplash extra that changes what back and the left
     * toolbar button do.
     */
    public static void showUserDetailActivity(Context context, String userId, String type, boolean isSplash) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("type", type);
        intent.putExtra("isSplash", isSplash);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_user_detail;
    }

    @Override
    protected UserDetailViewModel bindModel() {
        return getViewModel(UserDetailViewModel.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    /**
     * The lists made here are the same instances given to the adapters, so the observers fill them
     * and then hand them back with setList.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Read once; later login changes during this page are not picked up in mUserInfo.
        mUserInfo = GreenDaoManager.getUserInfo();
        mUserId = intent.getStringExtra("user_id");
        type = intent.getStringExtra("type");
        isSplash = intent.getBooleanExtra("isSplash",false);
        // Inflated without a parent; it becomes the post adapter's empty view when a response
        // leaves the list empty.
        emptyView = LayoutInflater.from(this).inflate(R.layout.find_empty_view, null, false);
        ViewGradientDrawable.setViewGradientDrawable(mBinding.addWx, 0, 0, 8, 0, R.color.color_1e97ff, R.color.color_135bfb, R.color.color_135bfb, GradientDrawable.Orientation.LEFT_RIGHT);
        ViewGradientDrawable.setViewGradientDrawable(mBinding.numTv, 0f, 0, 23, R.color.color_50000000);
        ViewGradientDrawable.setViewGradientDrawable(mBinding.shopAuth, 0f, 0, 15, R.color.color_1466fb);
        ViewGradientDrawable.setViewGradientDrawable(mBinding.copyTv, 1f, R.color.color_1466fb, 2, 0);
        ViewGradientDrawable.setViewGradientDrawable(mBinding.tabLl, 0, 0, 10f, 10f, 0f, 0f, R.color.color_ffffff);
        ViewGradientDrawable.setViewGradientDrawable(mBinding.huangguanRl, 0, 0, 10f, 10f, 0f, 0f, R.color.color_ffffff);
        mVideoList = new ArrayList<>();
        videoAdapter = new TrendVideoAdapter(mVideoList);
        // The video row scrolls horizontally; the post list below uses a vertical manager with a
        // 10dp divider.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.videoRv.setHasFixedSize(true);
        mBinding.videoRv.setLayoutManager(manager);
        mBinding.videoRv.setAdapter(videoAdapter);


        mTrendList = new ArrayList<>();
        mTrendAdapter = new TrendListAdapter2(mTrendList, false);
        RecyclerViewDivider divider = new RecyclerViewDivider(this, 0, SizeUtils.dp2px(10f), ContextCompat.getColor(this, R.color.color_f5f5f5));
        mBinding.rv.addItemDecoration(divider);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(mTrendAdapter);

        // Starts the load chain; the profile arrives in the mUserData observer, which requests
        // everything else.
        mViewModel.getUserDetail(mUserId, type);

        // The add-contact button is shown only while AMTApplication.getIm() is true; the same flag
        // also gates the merchant notice in oninitData.
        if (AMTApplication.getIm()) {
            mBinding.addWx.setVisibility(View.VISIBLE);
        } else {
            mBinding.addWx.setVisibility(View.GONE);
        }

        // Registered here and unregistered in onDestroy, so RefreshFocusEvent reaches this page
        // only while it exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected boolean initLeftClick() {
        return false;
    }

    /**
     * Same routing as onBackPressed so that the toolbar button and the system back key behave
     * alike.
     */
    @Override
    protected void onLeftClick() {
        super.onLeftClick();
        // With isSplash, a logged-in viewer triggers login(), whose result the mLogin observer
        // turns into MainActivity or PhoneActivity; with no stored user, PhoneActivity opens at
        // once.
        if (isSplash) {
            if (GreenDaoManager.getUserInfo() != null) {
                mViewModel.login();
            }else {
                PhoneActivity.showPhoneActivity(this);
            }
        }else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; each branch either finishes the page itself or hands
        // off to login.
        if (isSplash) {
            if (GreenDaoManager.getUserInfo() != null) {
                mViewModel.login();
            }else {
                PhoneActivity.showPhoneActivity(this);
            }
        }else {
            finish();
        }
    }

    @Override
    protected void initClick() {
        // Show the title once the header has scrolled under the toolbar
        mBinding.appBarLayout.addOnOffsetChangedListener(
                (AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> {
                    // Shows the toolbar title once the header has scrolled to within one toolbar
                    // height of the top. Example: headRl 600px and toolbar 150px give a threshold
                    // of 450, so the title appears at an offset of -450 or beyond and hides again
                    // when the offset is -449.
                    if (Math.abs(verticalOffset) >= mBinding.headRl.getHeight() - mBinding.toolbar.getHeight()) {
                        mBinding.titleTv.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.titleTv.setVisibility(View.GONE);
                    }
                });

        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoBean videoBean = mVideoList.get(position);
            // dynamic_type "2" opens the video detail page; any other value, null included, opens
            // the graphic detail page.
            if (TextUtils.equals(videoBean.getDynamic_type(), "2")) {
                VideoDetailActivity.showVideoDetailActivity(UserDetailActivity.this, videoBean.getId(), "2");
            } else {
                GraphicDetailActivity.showGraphicDetailActivity(this, videoBean.getId());
            }
        });

        mBinding.swipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Before the profile loads there is no id to page by, but finishRefresh must still be
            // called or the refresh indicator keeps spinning.
            if (userInfoDetail == null) {
                mBinding.swipeRefreshLayout.finishRefresh();
                return;
            }
            // Reset to page 1 so that the mTrendData observer replaces the list instead of
            // appending to it.
            mPage = 1;
            mViewModel.getListData(mPage, userInfoDetail.getUserId(), type);
        });

        mBinding.swipeRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (userInfoDetail == null) {
                mBinding.swipeRefreshLayout.finishLoadMore();
                return;
            }
            // Raised before the request; if the request fails with -4, the error observer lowers
            // it again so the same page is asked for next time.
            mPage++;
            mViewModel.getListData(mPage, userInfoDetail.getUserId(), type);
        });

        mTrendAdapter.setOnItemClickListener((adapter, view, position) -> TrendDetailActivity.showTrendDetailActivity(this, mTrendList.get(position).getDynamic_id()));

        mTrendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Taps on a row position beyond the current list size are ignored.
            if (mTrendList.size() > position) {
                // Reads the stored user again here instead of using mUserInfo, so a login made
                // after this page opened counts for like and collect.
                UserInfoBean userInfo = GreenDaoManager.getUserInfo();
                if (view.getId() == R.id.item_fragment_my_trend_like) {
                    if (userInfo != null) {
                        // The loading dialog is closed in the mLikeData or mErrorData observer.
                        showLoadingDialog("");
                        // The row position travels with the request, and the mLikeData observer
                        // uses it to flip that row's my_like.
                        mViewModel.setLike(mTrendList.get(position).getDynamic_id(), position);
                    } else {
                        PhoneActivity.showPhoneActivity(UserDetailActivity.this);
                    }
                } else if (view.getId() == R.id.item_fragment_my_trend_collect) {
                    if (userInfo != null) {
                        showLoadingDialog("");
                        mViewModel.setCollection(mTrendList.get(position).getDynamic_id(), position);
                    } else {
                        PhoneActivity.showPhoneActivity(this);
                    }
                } else if (view.getId() == R.id.item_fragment_my_trend_share) {
                    if (InstallUtils.isWeChatAppInstalled(this)) {
                        // The share image is the first entry of the post's '|'-separated photo
                        // string.
                        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "");
                        new WxShare().shenShare(wxapi, mTrendList.get(position).getPhoto().split("\\|")[0], mTrendList.get(position).getTitle(), mTrendList.get(position).getDynamic_id());
                    } else {
                        AmtToastUtils.showShort(getString(R.string.install_wx_hint));
                    }
                } else if (view.getId() == R.id.add_im) {
                    if (mUserInfo != null) {
                        imChat();
                    } else {
                        PhoneActivity.showPhoneActivity(this);
                    }
                } else if (view.getId() == R.id.zone_tv) {
                    ZoneActivity.showZoneActivity(this, mTrendList.get(position).getZone_id(), mTrendList.get(position).getGoods_class_id());
                } else if (view.getId() == R.id.item_fragment_my_trend_download) {
                    // The download runs inside the permission callback with the post's full photo
                    // string and its title passed through MyAndroidEmoji.ensure.
                    AmtPermissionUtils.showPhoto(this, this, 2, isSuccess -> {
                        showLoadingDialog("");
                        mViewModel.onDownload(mTrendList.get(position).getPhoto(), MyAndroidEmoji.ensure(mTrendList.get(position).getTitle()).toString());
                    });
                }
            }
        });

        // Opens the profile's ad_url in a web view titled with the nickname; an empty or missing
        // URL shows a toast instead.
        mViewModel.onDelayClick(mBinding.adTv, view -> {
            if (userInfoDetail != null && !TextUtils.isEmpty(userInfoDetail.getAd_url())) {
                WebViewActivity.showWebViewActivity(this, userInfoDetail.getNickname(), userInfoDetail.getAd_url());
            } else {
                AmtToastUtils.showShort("\u6682\u65e0\u4ea7\u54c1\u94fe\u63a5");
            }
        });


        mViewModel.onDelayClick(mBinding.toTop, v -> mBinding.rv.getLayoutManager().scrollToPosition(0));

        // Routed through onBackPressed so the isSplash rule also applies to the header back icon.
        mViewModel.onDelayClick(mBinding.backIv, v -> onBackPressed());

        mViewModel.onDelayClick(mBinding.moreIv, v -> {
            // A one-entry popup; choosing the entry opens the report page for a logged-in viewer
            // and does nothing before the profile loads.
            List1Window window = new List1Window(this, "\u4e3e\u62a5", 0, s -> {
                if (userInfoDetail == null) return;
                if (mUserInfo != null) {
                    UserReportActivity.showUserReportActivity(this, userInfoDetail.getUserId(), String.valueOf(userInfoDetail.getType()));
                } else {
                    PhoneActivity.showPhoneActivity(this);
                }
            });
            window.show();
        });

        mViewModel.onDelayClick(mBinding.shareIv, v -> {
            if (userInfoDetail == null) return;
            if (InstallUtils.isWeChatAppInstalled(this)) {
                IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "");
                // Shares the profile with its id, a fixed message, the name and the first photo
                // from the '|'-separated photo string.
                new WxShare().shenShareUser(wxapi, userInfoDetail.getUserId(), "\u6211\u5728\u8fd0\u52a8\u978b\u8d27\u6e90\u4e0a\u53d1\u73b0\u4e86\u8d27\u6e90\uff0c\u6f6e\u4eba\u7701\u94b1\u5fc5\u5907\uff0c\u901f\u6765\uff01", userInfoDetail.getName(), userInfoDetail.getPhoto().split("\\|")[0]);
            } else {
                AmtToastUtils.showShort(getString(R.string.install_wx_hint));
            }
        });

        // Same profile share, bound to the second header's share view.
        mViewModel.onDelayClick(mBinding.wxShareH, v -> {
            if (userInfoDetail == null) return;
            if (InstallUtils.isWeChatAppInstalled(this)) {
                IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "");
                new WxShare().shenShareUser(wxapi, userInfoDetail.getUserId(), "\u6211\u5728\u8fd0\u52a8\u978b\u8d27\u6e90\u4e0a\u53d1\u73b0\u4e86\u8d27\u6e90\uff0c\u6f6e\u4eba\u7701\u94b1\u5fc5\u5907\uff0c\u901f\u6765\uff01", userInfoDetail.getName(), userInfoDetail.getPhoto().split("\\|")[0]);
            } else {
                AmtToastUtils.showShort(getString(R.string.install_wx_hint));
            }
        });


        // The add-contact, chat and chat-H buttons all go through imChat when a viewer is logged
        // in, and otherwise open PhoneActivity.
        mViewModel.onDelayClick(mBinding.addWx, v -> {
            if (mUserInfo != null) {
                imChat();
            } else {
                PhoneActivity.showPhoneActivity(this);
            }
        });

        // Sends the profile id and type to getShowAdvertise; the follow label and icons are
        // switched in the mAttentionData observer.
        mViewModel.onDelayClick(mBinding.attentionTv, v -> {
            if (userInfoDetail == null) return;
            if (mUserInfo != null) {
                showLoadingDialog("");
                mViewModel.getShowAdvertise(userInfoDetail.getUserId(), String.valueOf(userInfoDetail.getType()));
            } else {
                PhoneActivity.showPhoneActivity(this);
            }
        });
        // Same follow action bound to the second header's button.
        mViewModel.onDelayClick(mBinding.attentionTvH, v -> {
            if (userInfoDetail == null) return;
            if (mUserInfo != null) {
                showLoadingDialog("");
                mViewModel.getShowAdvertise(userInfoDetail.getUserId(), String.valueOf(userInfoDetail.getType()));
            } else {
                PhoneActivity.showPhoneActivity(this);
            }
        });


        mViewModel.onDelayClick(mBinding.chatTv, v -> {
            if (mUserInfo != null) {
                imChat();
            } else {
                PhoneActivity.showPhoneActivity(this);
            }
        });
        mViewModel.onDelayClick(mBinding.chatTvH, v -> {
            if (mUserInfo != null) {
                imChat();
            } else {
                PhoneActivity.showPhoneActivity(this);
            }
        });


        // Both header variants of the first tab share onItem1.
        mViewModel.onDelayClick(mBinding.tab1.tabRl, v -> {
           onItem1();
        });
        mViewModel.onDelayClick(mBinding.tab1H.tabRl, v -> {
            onItem1();
        });

        mViewModel.onDelayClick(mBinding.tab2.tabRl, v -> {
            if (userInfoDetail == null) return;

            // type holds the loaded profile's type once oninitData has run. A normal user opens
            // the list screen at index 1; a merchant opens the fan list.
            if (TextUtils.equals(type, "1")) {
                if (mUserDetailsDataCount == null) return;
                FriendsFavsVisitorsActivity.show(this, 1, userInfoDetail.getUserId(), userInfoDetail.getType() + "", mUserDetailsDataCount, userInfoDetail);
            } else {
                FanActivity.showFanActivity(this, userInfoDetail.getUserId() + "", userInfoDetail.getType() + "");
            }
        });
        // In the second header, the second tab opens the profile's video list.
        mViewModel.onDelayClick(mBinding.tab2H.tabRl, v -> {
            if (userInfoDetail == null) return;

            MyVideoActivity.showMyVideoActivity(this, userInfoDetail.getUserId());
        });

        mViewModel.onDelayClick(mBinding.tab3.tabRl, v -> {
            if (userInfoDetail == null) return;
            // A normal user opens the list screen at index 2; a merchant shows the praise dialog
            // with the like count.
            if (TextUtils.equals(type, "1")) {
                if (mUserDetailsDataCount == null) return;
                FriendsFavsVisitorsActivity.show(UserDetailActivity.this, 2, userInfoDetail.getUserId(), userInfoDetail.getType() + "", mUserDetailsDataCount, userInfoDetail);
            } else {
                if (mBusinessDetailsDataCount == null) return;
                new PraiseDialog(this, userInfoDetail.getNickname(), mBusinessDetailsDataCount.getLike_count() + "").showDialog();
            }
        });

        // In the second header, the third tab opens the fan list.
        mViewModel.onDelayClick(mBinding.tab3H.tabRl, v -> {
            if (userInfoDetail == null) return;
            FanActivity.showFanActivity(this, userInfoDetail.getUserId() + "", userInfoDetail.getType() + "");
        });
        mViewModel.onDelayClick(mBinding.tab4.tabRl, v -> {
            if (userInfoDetail == null) return;
            // Acts only for a normal-user profile; for other types the tap does nothing.
            if (TextUtils.equals(type, "1")) {
                if (mUserDetailsDataCount == null) return;
                FriendsFavsVisitorsActivity.show(UserDetailActivity.this, 3, userInfoDetail.getUserId(), userInfoDetail.getType() + "", mUserDetailsDataCount, userInfoDetail);
            }
        });
        // In the second header, the fourth tab shows the praise dialog with the merchant like
        // count.
        mViewModel.onDelayClick(mBinding.tab4H.tabRl, v -> {
            if (userInfoDetail == null) return;
            if (mBusinessDetailsDataCount == null) return;
            new PraiseDialog(this, userInfoDetail.getNickname(), mBusinessDetailsDataCount.getLike_count() + "").showDialog();
        });

        mViewModel.onDelayClick(mBinding.copyTv, v -> {
            if (userInfoDetail == null) return;
            if (mUserInfo == null) return;
            // Only a viewer with type 2 and vip 0 gets the settle dialog. Examples: type 2 with
            // vip 1 copies, type 1 with vip 0 copies, type 2 with vip 0 sees the dialog.
            if (mUserInfo.getVip() != 0 || mUserInfo.getType() != 2) {
                ClipboardUtils.copyText(userInfoDetail.getPhone());
                AmtToastUtils.showShort("\u624b\u673a\u53f7\u7801\u5df2\u590d\u5236\u5230\u526a\u8d34\u677f");
            } else {
                showHintSettleDialog(getResources().getString(R.string.shop_check_hint),
                        getResources().getString(R.string.perfect_userinfo_exit_give_up),
                        getResources().getString(R.string.to_move_into), "2",
                        true, false);
            }
        });
    }

    /**
     * Normal-user profiles open the list screen at index 0; merchant profiles open ShowActivity
     * with the profile's id and type.
     */
    private void onItem1() {
        if (userInfoDetail == null) return;
        if (TextUtils.equals(type, "1")) {
            if (mUserDetailsDataCount == null) return;
            FriendsFavsVisitorsActivity.show(this, 0, userInfoDetail.getUserId(), userInfoDetail.getType() + "", mUserDetailsDataCount, userInfoDetail);
        } else {
            ShowActivity.showShowActivity(UserDetailActivity.this, userInfoDetail.getUserId(), String.valueOf(userInfoDetail.getType()));
        }
    }

    /**
     * Opens the contact dialog; for normal users only merchants with vip 2 or 3 may contact them.
     */
    private void imChat() {
        // Worked cases: a type-1 profile with a type-1 viewer shows a toast; a type-1 profile with
        // a vip 2 or 3 viewer of another type opens the dialog; other vip values get the settle
        // dialog; a profile of any other type opens the dialog for any logged-in viewer.
        if (userInfoDetail == null || mUserInfo == null) return;
        if (userInfoDetail.getType() == 1) {
            if (mUserInfo.getType() == 1) {
                AmtToastUtils.showShort("\u5546\u5bb6\u624d\u53ef\u4ee5\u8054\u7cfb\u7528\u6237");
            } else {
                if (mUserInfo.getVip() == 2 || mUserInfo.getVip() == 3) {
                    // The dialog gets mUserId from the intent, not the id from the loaded profile.
                    ImDialog dialog = new ImDialog(this, userInfoDetail.getWx(), userInfoDetail.getPhone(), userInfoDetail.getQq(), mUserId, String.valueOf(userInfoDetail.getType()));
                    dialog.show();

                } else {
                    showHintSettleDialog(getResources().getString(R.string.shop_copy_chat),
                            getResources().getString(R.string.perfect_userinfo_exit_give_up),
                            getResources().getString(R.string.to_move_into), "2",
                            true, false);
                }
            }
        } else {
            ImDialog dialog = new ImDialog(this, userInfoDetail.getWx(), userInfoDetail.getPhone(), userInfoDetail.getQq(), mUserId, String.valueOf(userInfoDetail.getType()));
            dialog.show();
        }
    }

    @Override
    protected void initMonitor() {
        // A login result of 2 opens the main screen; any other value, null included, opens
        // PhoneActivity. Both paths close this page.
        mViewModel.mLogin.observe(this, integer -> {
            if (integer != null && integer==2) {
                MainActivity.showMainActivity(this);
                finish();
            }else {
                PhoneActivity.showPhoneActivity(this);
                finish();
            }
        });
        mViewModel.mTrendData.observe(this, trendList -> {
            // Page 1 clears and refills mTrendList before setList; later pages go to addData. The
            // item click handlers index mTrendList by position.
            if (mPage == 1) {
                mTrendList.clear();
                mTrendList.addAll(trendList);
                mTrendAdapter.setList(mTrendList);
            } else {
                mTrendAdapter.addData(trendList);
            }
            // finishRefresh is called on every result, so it also covers a refresh that finished
            // during load more.
            mBinding.swipeRefreshLayout.finishRefresh();
            // A short page ends paging. Example: if PAGESIZE were 10, 7 rows would switch to
            // no-more-data, while 10 rows would leave load more enabled.
            if (trendList.size() < Constants.PAGESIZE) {
                mBinding.swipeRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mBinding.swipeRefreshLayout.finishLoadMore();
            }

            // The empty view is attached only when the list ends up empty after this result.
            if (mTrendList.size() == 0) {
                mTrendAdapter.setEmptyView(emptyView);
            }
        });

        mViewModel.mUserCount.observe(this, mUserDetailsDataCount -> {
            this.mUserDetailsDataCount = mUserDetailsDataCount;
            // The four user counts fill tab1 to tab4 in the order fan, attention, comment and
            // collection.
            setTab(this.mUserDetailsDataCount.getFan_count(), this.mUserDetailsDataCount.getAttention_count(), this.mUserDetailsDataCount.getComment_count(), this.mUserDetailsDataCount.getCollection_count());
        });

        mViewModel.mBusinessCount.observe(this, mBusinessDetailsDataCount1 -> {
            this.mBusinessDetailsDataCount = mBusinessDetailsDataCount1;
            // getMerchantCount is only called from the mUserData observer after userInfoDetail is
            // assigned. A vip-3 merchant fills the four second-header tabs; other merchants fill
            // three tabs in the first header.
            if (userInfoDetail.getVip() == 3) {
                setTabHuangGuan(this.mBusinessDetailsDataCount.getAttention_count(), this.mBusinessDetailsDataCount.getVideo_count(), this.mBusinessDetailsDataCount.getFan_count(), this.mBusinessDetailsDataCount.getLike_count());
            } else {
                setTab(mBusinessDetailsDataCount.getAttention_count(), mBusinessDetailsDataCount.getFan_count(), mBusinessDetailsDataCount.getLike_count());
            }

            Spannable sp;
            String trendNum = HelpUtil.formatString(R.string.invitation_intr1, "\u8fd0\u52a8\u978b\u8d27\u6e90", mBusinessDetailsDataCount.getDynamic_count());
            int trendNumEnd = trendNum.length();
            sp = new SpannableString(trendNum);
            // The first three characters keep the TextView's own style; from index 3 to the end
            // the text is 11sp and gray.
            sp.setSpan(new AbsoluteSizeSpan(11, true), 3, trendNumEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.color_c0c1ca)), 3, trendNumEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mBinding.tvTab1.setText(sp);
        });

        mViewModel.mAttentionData.observe(this, integer -> {
            dismissDialog();
            // Flips the local follow flag and swaps the text, color and icons of both follow
            // buttons to match, without reloading the profile.
            if (TextUtils.equals(userInfoDetail.getIs_attention(), "1")) {
                userInfoDetail.setIs_attention("0");
                mBinding.attentionTv.setText(R.string.attention);
                mBinding.attentionTv.setTextColor(getResources().getColor(R.color.color_ffffff));
                mBinding.attentionTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_attention_normal, 0, 0);
                mBinding.attentionTvH.setImageResource(R.drawable.user_attention_n_huangguan_);
            } else {
                mBinding.attentionTvH.setImageResource(R.drawable.user_attention_p_huangguan__);
                userInfoDetail.setIs_attention("1");
                mBinding.attentionTv.setText(R.string.has_attention);
                mBinding.attentionTv.setTextColor(getResources().getColor(R.color.color_656565));
                mBinding.attentionTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_attention_pressed, 0, 0);
            }
        });

        mViewModel.mErrorData.observe(this, o -> {
            dismissDialog();
            // -4 is a failed page of posts; a failed later page is requested again.
            if (o == -4 && mPage > 1) {
                mPage--;
            }
            // Both finish calls run so that whichever of refresh or load more was in progress
            // stops.
            mBinding.swipeRefreshLayout.finishLoadMore();
            mBinding.swipeRefreshLayout.finishRefresh();
        });

        mViewModel.mUserData.observe(this, userInfoBean -> {
            // Also reached again after a RefreshFocusEvent reload, which resets the post list to
            // page 1.
            userInfoDetail = userInfoBean;

            // On the first load type still holds the intent's value here; oninitData then replaces
            // it with the profile's own type, which the list request below uses.
            if (TextUtils.equals(type, "1")) {
                mViewModel.getUserCount(userInfoDetail.getUserId());
            } else {
                mViewModel.getMerchantCount(userInfoDetail.getUserId());
            }

            oninitData(userInfoDetail);
            mPage = 1;
            mViewModel.getListData(mPage, userInfoDetail.getUserId(), type);
            mViewModel.getVideo(userInfoDetail.getUserId(), mVideoPage);

        });
        mViewModel.mVideoListData.observe(this, videoBeans -> {
            if (videoBeans != null) {
                // Chooses between replace and append using mPage, the post-list page.
                if (mPage == 1) {
                    mVideoList.clear();
                    mVideoList.addAll(videoBeans);
                    videoAdapter.setList(mVideoList);
                } else {
                    videoAdapter.addData(videoBeans);
                }
                // A page shorter than PAGESIZE marks the video row as having no more items.
                if (videoBeans.size() < Constants.PAGESIZE) {
                    moreVide = false;
                } else {
                    moreVide = true;
                }
                // The row is hidden when it is empty or when the response is null.
                if (mVideoList.size() == 0) {
                    mBinding.videoRv.setVisibility(View.GONE);
                } else {
                    mBinding.videoRv.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.videoRv.setVisibility(View.GONE);
            }
        });

        mViewModel.mLikeData.observe(this, integer -> {
            dismissDialog();
            if (integer != null) {
                // The observed value is the row position sent with setLike; my_like flips between
                // 0 and 1 and only that row is redrawn.
                if (mTrendList.get(integer).getDynamic_num().getMy_like() == 1) {
                    mTrendList.get(integer).getDynamic_num().setMy_like(0);
                } else {
                    mTrendList.get(integer).getDynamic_num().setMy_like(1);
                }
                mTrendAdapter.notifyItemChanged(integer);
            }
        });

        mViewModel.mCollectData.observe(this, integer -> {
            dismissDialog();
            if (integer != null) {
                // Same toggle for my_collection, using the position sent with setCollection.
                if (mTrendList.get(integer).getDynamic_num().getMy_collection() == 1) {
                    mTrendList.get(integer).getDynamic_num().setMy_collection(0);
                } else {
                    mTrendList.get(integer).getDynamic_num().setMy_collection(1);
                }
                mTrendAdapter.notifyItemChanged(integer);
            }
        });


        mViewModel.mCertificationData.observe(this, o -> {
            // Result of the shopIn request sent from the settle dialog.
            dismissDialog();
            AmtToastUtils.showShort(getString(R.string.shop_in_hint));
        });
    }

    /**
     * Picks a header layout: a normal user gets the standard header with four tabs; a vip-2
     * merchant gets the photo banner header; other merchants get the standard header with rl and
     * tab4 hidden. It then fills the fields shared by all of them.
     */
    private void oninitData(UserInfoBean userInfoDetail) {
        // Overwrites the intent's type with the profile's, so every later branch on type follows
        // the loaded profile.
        type = userInfoDetail.getType() + "";
        if (TextUtils.equals(type, "1")) {
            mBinding.activityInvitationBottomLl.setVisibility(View.VISIBLE);
            mBinding.activityInvitationBottomLlHuangguan.setVisibility(View.GONE);
            mBinding.vipRl.setVisibility(View.VISIBLE);
            mBinding.huangguanFl.setVisibility(View.GONE);
            mBinding.rl.setVisibility(View.VISIBLE);
            mBinding.tab4.tabRl.setVisibility(View.VISIBLE);
            // Zero counts are shown until the mUserCount observer fills in the real numbers.
            setTab("0", "0", "0", "0");
            GlideImageLoader.loadBackGround(mBinding.appBarLayout, userInfoDetail.getBackground(), R.drawable.icon_user_bg);
        } else {
            if (userInfoDetail.getVip() == 2) {
                mBinding.activityInvitationBottomLl.setVisibility(View.GONE);
                mBinding.activityInvitationBottomLlHuangguan.setVisibility(View.GONE);
                mBinding.vipRl.setVisibility(View.GONE);
                mBinding.huangguanFl.setVisibility(View.VISIBLE);

                // Photo banner in the header
                if (!TextUtils.isEmpty(userInfoDetail.getPhoto())) {
                    // Example: "a.jpg|b.jpg|c.jpg" gives 3 images and the label "1/3"; selecting
                    // page position 1 shows "2/3".
                    mPhotoArr = userInfoDetail.getPhoto().split("\\|");
                    if (mPhotoArr.length > 0) {
                        mBinding.numTv.setText("1/" + mPhotoArr.length);
                        List<String> images = new ArrayList();
                        for (int i = 0; i < mPhotoArr.length; i++) {
                            images.add(mPhotoArr[i]);
                        }
                        mBinding.headFl
                                .addBannerLifecycleObserver(UserDetailActivity.this)
                                .setAdapter(new ImageStringAdapter(images))
                                .addOnPageChangeListener(new OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                    }

                                    @Override
                                    public void onPageSelected(int position) {
                                        mBinding.numTv.setText((position + 1) + "/" + images.size());
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {

                                    }
                                })
                                .setOnBannerListener((data, position) -> {
                                    // Records the tap, then opens the full-screen viewer with the
                                    // profile details and a shared-element transition named after
                                    // the tapped photo URL.
                                    isTrend = false;
                                    bannerPosition = position;
                                    bannerView = mBinding.headFl;
                                    Intent intent = new Intent(this, TouchImageViewActivity.class);
                                    intent.putExtra("images", userInfoDetail.getPhoto());
                                    intent.putExtra("position", position);
                                    intent.putExtra("vip", userInfoDetail.getVip());
                                    intent.putExtra("img", userInfoDetail.getHead_img());
                                    intent.putExtra("name", userInfoDetail.getNickname());
                                    intent.putExtra("wx", userInfoDetail.getWx());
                                    intent.putExtra("userId", userInfoDetail.getUserId());
                                    intent.putExtra("userType", userInfoDetail.getType());
                                    intent.putExtra("userNumber", userInfoDetail.getNumber());
                                    ActivityCompat.startActivity(this, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, mBinding.headFl, mPhotoArr[position]).toBundle());
                                });
                    }
                }

                // The header background is cleared in this branch only; the other branches load
                // the profile background image into it.
                mBinding.appBarLayout.setBackground(null);
            } else {
                GlideImageLoader.loadBackGround(mBinding.appBarLayout, userInfoDetail.getBackground(), R.drawable.my_bg);
                mBinding.activityInvitationBottomLl.setVisibility(View.VISIBLE);
                mBinding.activityInvitationBottomLlHuangguan.setVisibility(View.GONE);
                mBinding.vipRl.setVisibility(View.VISIBLE);
                mBinding.huangguanFl.setVisibility(View.GONE);
                mBinding.rl.setVisibility(View.GONE);
                mBinding.tab4.tabRl.setVisibility(View.GONE);
            }
        }

        // Time since last login
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date nowTime = null;
        Date oldTime = null;
        try {
            // The current time is formatted and parsed with the same pattern so that both dates
            // are cut to whole seconds before the difference is taken. A parse failure leaves the
            // dates null and only prints the stack trace.
            oldTime = df.parse(userInfoDetail.getLogin_time());
            nowTime = df.parse(df.format(new Date()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.loginContent.setText(TimeUtil.getDatePoor(nowTime, oldTime));
        if (!TextUtils.isEmpty(userInfoDetail.getPhone())) {
            String phone = userInfoDetail.getPhone();
            String result = "";
            // Phones longer than 4 characters are masked. Example: an 11-character number becomes
            // "****" plus its last 4 characters (index 7 on); a 6-character one becomes "****"
            // plus the characters from index 2. Shorter numbers are shown unmasked.
            if (phone.length() > 4) {
                result = "****" + phone.substring(phone.length() > 7 ? 7 : phone.length() - 4);
            } else {
                result = phone;
            }
            result = HelpUtil.formatString(R.string.invitation_intr1,"\u624b\u673a\u53f7\u7801:",result);
            Spannable sp;
            sp = new SpannableString(result);
            // The first five characters of the formatted text are gray.
            sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_959595)), 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mBinding.phoneTv.setText(sp);
        }

        // An empty QQ or WeChat value swaps in the "no" icon and gray text; a filled value gets
        // the normal icon and white text.
        if (TextUtils.isEmpty(userInfoDetail.getQq())) {
            mBinding.qqTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_user_qq_no, 0, 0);
            mBinding.qqTv.setTextColor(getResources().getColor(R.color.color_656565));
        } else {
            mBinding.qqTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_user_qq, 0, 0);
            mBinding.qqTv.setTextColor(getResources().getColor(R.color.color_ffffff));
        }

        if (TextUtils.isEmpty(userInfoDetail.getWx())) {
            mBinding.wxTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.user_wx_no, 0, 0);
            mBinding.wxTv.setTextColor(getResources().getColor(R.color.color_656565));
        } else {
            mBinding.wxTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_user_wx, 0, 0);
            mBinding.wxTv.setTextColor(getResources().getColor(R.color.color_ffffff));
        }

        if (userInfoDetail.getType() == 1) {
            // INVISIBLE keeps the ad button's space in the layout, unlike GONE.
            mBinding.adTv.setVisibility(View.INVISIBLE);
        } else {
            mBinding.adTv.setVisibility(View.VISIBLE);
        }

        if (TextUtils.equals(userInfoDetail.getIs_attention(), "1")) {
            mBinding.attentionTvH.setImageResource(R.drawable.user_attention_p_huangguan__);
            mBinding.attentionTv.setText(R.string.has_attention);
            mBinding.attentionTv.setTextColor(getResources().getColor(R.color.color_656565));
            mBinding.attentionTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_attention_pressed, 0, 0);
        } else {
            mBinding.attentionTvH.setImageResource(R.drawable.user_attention_n_huangguan_);
            mBinding.attentionTv.setText(R.string.attention);
            mBinding.attentionTv.setTextColor(getResources().getColor(R.color.color_ffffff));
            mBinding.attentionTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_attention_normal, 0, 0);
        }


        GlideImageLoader.loadCircleImage(mBinding.headIv, userInfoDetail.getHead_img(), R.drawable.headimg);
        GlideImageLoader.loadCircleImage(mBinding.headIvHuangguan, userInfoDetail.getHead_img(), R.drawable.headimg);

        if (userInfoDetail.getType() == 1) {
            mBinding.noticeTv.setVisibility(View.GONE);
            // Integer.parseInt throws NumberFormatException if sex or age is not a plain integer
            // string.
            mBinding.publicBaseInfo.addSex(Integer.parseInt(userInfoDetail.getSex()));
            mBinding.publicBaseInfo.addAge(Integer.parseInt(userInfoDetail.getAge()), R.color.color_fefeff);
            mBinding.shopType.setVisibility(View.GONE);
            mBinding.shopTag.setVisibility(View.GONE);
        } else {
            // vip 0 hides both badges, vip 1 shows only the tag, and vip 2 shows both; any other
            // vip leaves them as they are.
            if (userInfoDetail.getVip() == 0) {
                mBinding.shopAuth.setVisibility(View.GONE);
                mBinding.shopTag.setVisibility(View.GONE);
            } else if (userInfoDetail.getVip() == 1) {
                mBinding.shopAuth.setVisibility(View.GONE);
                mBinding.shopTag.setVisibility(View.VISIBLE);
            } else if (userInfoDetail.getVip() == 2) {
                mBinding.shopAuth.setVisibility(View.VISIBLE);
                mBinding.shopTag.setVisibility(View.VISIBLE);
            }
            // The notice is shown only when an announcement exists and the getIm flag is on;
            // otherwise the second header shows a fixed placeholder text.
            if (!TextUtils.isEmpty(userInfoDetail.getAnnouncement()) && AMTApplication.getIm()) {
                mBinding.noticeTv.setVisibility(View.VISIBLE);
                mBinding.noticeTv.setText(userInfoDetail.getAnnouncement());
                mBinding.noticeTvHuangguan.setText(userInfoDetail.getAnnouncement());
            } else {
                mBinding.noticeTv.setVisibility(View.GONE);
                mBinding.noticeTvHuangguan.setText("TA\u5f88\u61d2\uff0c\u4ec0\u4e48\u90fd\u6ca1\u6709\u7559\u4e0b\u54e6\uff5e");
            }
            mBinding.publicBaseInfo.setVisibility(View.GONE);
            Date date = TimeUtils.string2Date(userInfoDetail.getEnd_time());
            String time = TimeUtils.date2String(date, "yyyy-MM-dd");

            // Days left until end_time; warn when under 30
            Long millis = TimeUtils.string2Millis(userInfoDetail.getEnd_time());
            // Whole days from now until end_time, since 86400000 ms is one day and the span is end
            // minus now. Example: an end 45 days ahead gives 45 and no dialog; 10 days ahead, or
            // any time already past (negative), opens the tip dialog.
            Long timeSpanByNow = TimeUtils.getTimeSpanByNow(millis, 86400000);
            Log.i("xiaotao", "\u76f8\u5dee\u5929\u6570" + timeSpanByNow);
            if (timeSpanByNow < 30) {
                new TipDialog(this).show();
            }
        }

        // The toolbar title always gets the full nickname; only the two header name views are
        // shortened.
        mBinding.titleTv.setText(userInfoDetail.getNickname());
        mBinding.nicknameTv.setText(userInfoDetail.getNickname());
        mBinding.nicknameTvHuangguan.setText(userInfoDetail.getNickname());
        if (!TextUtils.isEmpty(userInfoDetail.getNickname())){
            // Nicknames of 6 or more characters are cut to the first six plus "...". Example:
            // "abcdefgh" becomes "abcdef...", and an exact 6-character "abcdef" also becomes
            // "abcdef...".
            if (userInfoDetail.getNickname().length() >= 6) {
                mBinding.nicknameTv.setText(userInfoDetail.getNickname().substring(0, 6) + "...");
                mBinding.nicknameTvHuangguan.setText(userInfoDetail.getNickname().substring(0, 6) + "...");
            }else {
                mBinding.nicknameTv.setText(userInfoDetail.getNickname());
                mBinding.nicknameTvHuangguan.setText(userInfoDetail.getNickname());
            }
        }

    }

    /**
     * Fills the four first-header tabs in argument order, whatever the parameter names say. Each
     * label comes from invitation_intr with a count and a tab title; the whole text is 15sp, and
     * its last two characters are 12sp and gray. Example: a 6-character label styles indexes 4 and
     * 5 small and gray. A label shorter than two characters would give setSpan a negative start
     * and throw.
     */
    private void setTab(String like, String comment, String favs, String file) {
        Spannable sp;

        String likeStr = HelpUtil.formatString(R.string.invitation_intr, like, getString(R.string.user_tab1));
        int likeNum = likeStr.length();
        sp = new SpannableString(likeStr);
        sp.setSpan(new AbsoluteSizeSpan(15, true), 0, likeNum, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(12, true), likeNum - 2, likeStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_959595)), likeNum - 2, likeNum, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tab1.tvTabTitle.setText(sp);

        String favoriteStr = HelpUtil.formatString(R.string.invitation_intr, comment, getString(R.string.user_tab2));
        int favoritesNum = favoriteStr.length();
        sp = new SpannableString(favoriteStr);
        sp.setSpan(new AbsoluteSizeSpan(15, true), 0, favoritesNum, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(12, true), favoritesNum - 2, favoriteStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_959595)), favoritesNum - 2, favoritesNum, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tab2.tvTabTitle.setText(sp);

        String followStr = HelpUtil.formatString(R.string.invitation_intr, favs, getString(R.string.user_tab3));

        int followNum = followStr.length();
        sp = new SpannableString(followStr);
        sp.setSpan(new AbsoluteSizeSpan(15, true), 0, followNum, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(12, true), followNum - 2, followNum, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_959595)), followNum - 2, followNum, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tab3.tvTabTitle.setText(sp);

        String total = HelpUtil.formatString(R.string.invitation_intr, file, getString(R.string.user_tab4));
        int totalNum = total.length();
        sp = new SpannableString(total);
        sp.setSpan(new AbsoluteSizeSpan(15, true), 0, totalNum, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(12, true), totalNum - 2, totalNum, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_959595)), totalNum - 2, totalNum, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tab4.tvTabTitle.setText(sp);
    }

    /**
     * Same styling as the four-tab setTab, applied to the second header's tabs with its own tab
     * titles; the mBusinessCount observer calls it for vip-3 merchants.
     */
    private void setTabHuangGuan(String like, String comment, String favs, String file) {
        Spannable sp;

        String likeStr = HelpUtil.formatString(R.string.invitation_intr, like, getString(R.string.huangguan_tab1));
        int likeNum = likeStr.length();
        sp = new SpannableString(likeStr);
        sp.setSpan(new AbsoluteSizeSpan(15, true), 0, likeNum, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(12, true), likeNum - 2, likeStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_959595)), likeNum - 2, likeNum, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tab1H.tvTabTitle.setText(sp);

        String favoriteStr = HelpUtil.formatString(R.string.invitation_intr, comment, getString(R.string.huangguan_tab2));
        int favoritesNum = favoriteStr.length();
        sp = new SpannableString(favoriteStr);
        sp.setSpan(new AbsoluteSizeSpan(15, true), 0, favoritesNum, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(12, true), favoritesNum - 2, favoriteStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_959595)), favoritesNum - 2, favoritesNum, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tab2H.tvTabTitle.setText(sp);

        String followStr = HelpUtil.formatString(R.string.invitation_intr, favs, getString(R.string.huangguan_tab3));

        int followNum = followStr.length();
        sp = new SpannableString(followStr);
        sp.setSpan(new AbsoluteSizeSpan(15, true), 0, followNum, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(12, true), followNum - 2, followNum, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_959595)), followNum - 2, followNum, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tab3H.tvTabTitle.setText(sp);

        String total = HelpUtil.formatString(R.string.invitation_intr, file, getString(R.string.huangguan_tab4));

        int totalNum = total.length();
        sp = new SpannableString(total);
        sp.setSpan(new AbsoluteSizeSpan(15, true), 0, totalNum, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(12, true), totalNum - 2, totalNum, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_959595)), totalNum - 2, totalNum, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tab4H.tvTabTitle.setText(sp);

    }


    /**
     * Three-tab merchant variant with the same styling and shop tab titles; tab4 is left
     * unchanged.
     */
    private void setTab(String display, String favorites, String follow) {
        Spannable sp;

        String likeStr = HelpUtil.formatString(R.string.invitation_intr, display, getString(R.string.shop_tab1));

        int likeNum = likeStr.length();
        sp = new SpannableString(likeStr);
        sp.setSpan(new AbsoluteSizeSpan(15, true), 0, likeNum, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(12, true), likeNum - 2, likeStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_959595)), likeNum - 2, likeNum, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tab1.tvTabTitle.setText(sp);

        String favoriteStr = HelpUtil.formatString(R.string.invitation_intr, favorites, getString(R.string.shop_tab2));

        int favoritesNum = favoriteStr.length();
        sp = new SpannableString(favoriteStr);
        sp.setSpan(new AbsoluteSizeSpan(15, true), 0, favoritesNum, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(12, true), favoritesNum - 2, favoriteStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_959595)), favoritesNum - 2, favoritesNum, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tab2.tvTabTitle.setText(sp);

        String followStr = HelpUtil.formatString(R.string.invitation_intr, follow, getString(R.string.shop_tab3));

        int followNum = followStr.length();
        sp = new SpannableString(followStr);
        sp.setSpan(new AbsoluteSizeSpan(15, true), 0, followNum, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(12, true), followNum - 2, followNum, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_959595)), followNum - 2, followNum, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tab3.tvTabTitle.setText(sp);
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // Keeps a copy of the extras returned by the activity this page re-enters from after the
        // shared-element transition.
        bundle = new Bundle(data.getExtras());
    }

    public void showHintSettleDialog(String content1, String content2, String content3,
                                     Object object, boolean isClick, boolean isPerfect) {
        BaseBackDialog mBaseBackDialog;
        mBaseBackDialog = new BaseBackDialog(this, 0, content1, content2, content3, isPerfect);
        // This lambda's type parameter is the tapped button code and shadows the field; code 2
        // sends shopIn("1"), whose result the mCertificationData observer reports.
        mBaseBackDialog.setOnButClickListener(type -> {
            if (type == 2) {
                showLoadingDialog("");
                mViewModel.shopIn("1");
            }
        });
        mBaseBackDialog.showDialog();
    }

    /**
     * The banner runs between onStart and onStop, so it does not advance while the page is hidden.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mBinding.headFl != null) {
            mBinding.headFl.start();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (mBinding.headFl != null) {
            mBinding.headFl.stop();
        }
    }

    /**
     * The banner is destroyed and EventBus is unregistered before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (mBinding.headFl != null) {
            mBinding.headFl.destroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread; it reloads with the current type, which after the first
     * profile is the profile's own type rather than the intent's.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshFocusEvent event) {
        if (event != null)
            mViewModel.getUserDetail(mUserId, type);
    }
}
