/*
 * Shows one trend post with its photos, counters, tags and author actions, plus a paged comment
 * list, and lets the viewer like, collect, follow, comment, share, download, report or delete it.
 * initData reads the trend id from the launching intent and asks TrendDetailViewModel for the
 * detail and for the first comment page. initMonitor observes the view model's LiveData fields and
 * writes each result back into the bound views and into the shared fields trend and mCommentBeans.
 * Nearly every click handler returns early while trend is null, so actions only work once the
 * detail observer has stored a trend. Photo taps start TouchImageViewActivity with a
 * shared-element transition, and onActivityReenter keeps the returned extras so the exit callback
 * can map the image back to the right grid cell.
 */
package com.elsadex.amt.ui.publice;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.AMTApplication;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.CommentListAdapter;
import com.elsadex.amt.adapter.TrendPhotoAdapter;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.TrendBean;
import com.elsadex.amt.bean.TrendComment;
import com.elsadex.amt.bean.event.DeletMyTrendEvent;
import com.elsadex.amt.bean.event.RefreshFocusEvent;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.bean.step.ZoneBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.ActivityTrendDetailBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.dialog.BaseBackDialog;
import com.elsadex.amt.dialog.CommentDialog;
import com.elsadex.amt.dialog.ImDialog;
import com.elsadex.amt.emoji.MyAndroidEmoji;
import com.elsadex.amt.pup.List1Window;
import com.elsadex.amt.pup.List2Window;
import com.elsadex.amt.share.WxShare;
import com.elsadex.amt.ui.home.UserDetailActivity;
import com.elsadex.amt.ui.home.ZoneActivity;
import com.elsadex.amt.ui.login.PhoneActivity;
import com.elsadex.amt.ui.publice.model.TrendDetailViewModel;
import com.elsadex.amt.utils.AmtPermissionUtils;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.GlideImageLoader;
import com.elsadex.amt.utils.HelpUtil;
import com.elsadex.amt.utils.InstallUtils;
import com.elsadex.amt.utils.ViewGradientDrawable;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TrendDetailActivity extends BaseActivity<TrendDetailViewModel, ActivityTrendDetailBinding> {
    /**
     * Signed-in user read from the local database in initData. Null means no one is signed in, and
     * most actions then open PhoneActivity instead of sending a request.
     */
    private UserInfoBean mUserInfo;
    private CommentListAdapter mAdapter;
    /**
     * Backing list for mAdapter. The comment observer clears and refills it for page 1, and every
     * comment click indexes into it by adapter position.
     */
    private List<TrendComment> mCommentBeans;
    /**
     * Inflated once and handed to the adapter only when a load leaves the comment list empty.
     */
    private View emptyView;

    /**
     * Stays null until the mTrendData observer delivers a non-null bean. Click handlers check it
     * first, but the like, collect and follow observers read it without a check.
     */
    TrendBean trend;
    /**
     * Always supplied by both launch helpers. It is used to fetch the detail, to page comments
     * and, when isTime is false, to delete the trend.
     */
    String trendId;
    /**
     * Only set by the four-argument launcher. When isTime is true, deletion goes through
     * deleteMyTrend with this id instead of trendId.
     */
    String timeId;
    String commentId;
    /**
     * Photo view last tapped in the image grid. The exit callback registered in initMonitor walks
     * two parents up from it to reach the photo RecyclerView.
     */
    View clickedView;

    boolean isTime;

    /**
     * Adapter position of the last tapped photo. The grid's own exit callback uses it to pick the
     * child view.
     */
    private int clickedPosition;
    /**
     * 1-based comment page counter. onRefresh resets or increments it before each request, and the
     * comment observer checks it to choose between replacing and appending.
     */
    int curPage = 1;
    /**
     * Extras copied in onActivityReenter. The exit callbacks read "index" from it and then set it
     * back to null, so the remapping applies only once per return from the image viewer.
     */
    Bundle bundle;

    /**
     * Launches with only a trend id, so isTime reads as false and deleting later uses trendId.
     */
    public static void showTrendDetailActivity(Context context, String trendId){
        Intent intent = new Intent(context, TrendDetailActivity.class);
        intent.putExtra("trendId", trendId);
        context.startActivity(intent);
    }

    /**
     * Launcher for the case where deletion must use timeId. isMyTrend is stored under the "isTime"
     * key that initData reads back.
     */
    public static void showTrendDetailActivity(Context context, String trendId, String timeId, boolean isMyTrend){
        Intent intent = new Intent(context, TrendDetailActivity.class);
        intent.putExtra("trendId", trendId);
        intent.putExtra("timeId", timeId);
        intent.putExtra("isTime", isMyTrend);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_trend_detail;
    }

    @Override
    protected void initImmersionBar() {
        // Pushes the title bar below the status bar before the bar is set to dark icons.
        ImmersionBar.setTitleBarMarginTop(this, mActionBarRl);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected TrendDetailViewModel bindModel() {
        return getViewModel(TrendDetailViewModel.class);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.trend_detail_title));
        setRightIv(R.drawable.icon_more_icon_black);
        // The width is set after setRightIv so the more icon is drawn 22dp wide.
        mRightIv.getLayoutParams().width = SizeUtils.dp2px(22);

        mUserInfo = GreenDaoManager.getUserInfo();

        ViewGradientDrawable.setViewGradientDrawable(mBinding.itemFragmentMyTrendDownload, (float) 0, 0, 4, R.color.color_01c5a0);
        ViewGradientDrawable.setViewGradientDrawable(mBinding.addWx, 0, 0, 8, 0, R.color.color_1e97ff, R.color.color_135bfb, R.color.color_135bfb, GradientDrawable.Orientation.LEFT_RIGHT);

        Intent intent = getIntent();
        // The extras are read before any request, since both calls below need trendId.
        trendId = intent.getStringExtra("trendId");
        isTime = intent.getBooleanExtra("isTime", false);
        timeId = intent.getStringExtra("timeId");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The comment RecyclerView is not declared fixed-size, because pages are appended to or
        // replace its content.
        mBinding.activityTrendDetailNewCommentRv.setHasFixedSize(false);
        mBinding.activityTrendDetailNewCommentRv.setLayoutManager(layoutManager);
        mCommentBeans = new ArrayList<>();
        mAdapter = new CommentListAdapter(mCommentBeans);
        mBinding.activityTrendDetailNewCommentRv.setAdapter(mAdapter);
        // Inflated with a null parent so it stays detached until setEmptyView attaches it.
        emptyView = LayoutInflater.from(this).inflate(R.layout.find_empty_view, null, false);

        // The detail and the first comment page are requested back to back. Their results arrive
        // through separate LiveData fields, in whatever order the view model posts them.
        mViewModel.getTrendDetails(trendId);

        onRefresh(true);
    }

    /**
     * Picks the page and requests it. A refresh sets curPage to 1. Load-more increments it, so
     * after pages 1 and 2 have loaded the next call asks for page 3.
     */
    private void onRefresh(boolean isRefresh) {

        if (isRefresh) {
            curPage = 1;
        } else {
            curPage++;
        }

        // The third argument is passed through unchanged to the view model.
        mViewModel.getTrendDetailsList(trendId, curPage, "count");
    }

    @Override
    protected void initClick() {
        // The top share icon does the same as the bottom share button: it shares through WeChat
        // when that app is installed, otherwise it shows an install hint.
        mViewModel.onDelayClick(mBinding.topShareIv, view -> {
            if (trend == null) return;
            if (InstallUtils.isWeChatAppInstalled(this)) {
                IWXAPI mWXapi = WXAPIFactory.createWXAPI(this, "");
                // split takes a regex, so the pipe is escaped. For a photo string "a.jpg|b.jpg"
                // only "a.jpg" is shared; a post without photos shares an empty image string.
                new WxShare().shenShare(mWXapi, TextUtils.isEmpty(trend.getPhoto()) ? "" : trend.getPhoto().split("\\|")[0], trend.getTitle(), trend.getDynamic_id());
            } else {
                AmtToastUtils.showShort(getString(R.string.install_wx_hint));
            }

        });
        // Load-more only runs after the trend detail has loaded, like every other action here.
        // Before that, the footer is released so the load can be retried.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (trend == null) {
                mAdapter.getLoadMoreModule().loadMoreFail();
                return;
            }
            onRefresh(false);
        });

        // A tap on a comment row opens a two-entry popup. Branch 1 copies the comment text; branch
        // 2 reports the comment's author, or asks a signed-out viewer to log in.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (trend == null) return;
            new List2Window(this, "复制", "举报", 0, 0, i -> {
                if (i == 1) {
                    AmtToastUtils.showShort("评论复制成功");
                    ClipboardUtils.copyText(mCommentBeans.get(position).getContent());
                } else if (i == 2) {
                    if (mUserInfo != null) {
                        UserReportActivity.showUserReportActivity(this, mCommentBeans.get(position).getUser_id(), String.valueOf(mCommentBeans.get(position).getType()));
                    } else {
                        PhoneActivity.showPhoneActivity(this);
                    }
                }
            }).show();
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (trend == null) return;
            // The like request carries the row position. mCommentLikeData later returns that
            // position so the observer can toggle the right row.
            if (view.getId() == R.id.item_comment_praise) {
                showLoadingDialog("");
                mViewModel.postAddUserDynamicCommentLike(mCommentBeans.get(position).getId(), position);
            } else if (view.getId() == R.id.item_comment_content) {
                // This guards against a position past the end of the list before the comment is
                // read.
                if (mCommentBeans.size() > position && mCommentBeans.get(position) != null) {
                    TrendComment trendComment = mCommentBeans.get(position);
                    // Kept in a field because the reply is sent later, from the CommentDialog
                    // callback in showComment.
                    commentId = trendComment.getId();
                    if (mUserInfo == null) {
                        PhoneActivity.showPhoneActivity(this);
                    } else if (trend.getType() == 1) {
                        if (mUserInfo.getType() == 2) {
                            //碳小二动态---入驻
                            showComment(true, trendComment.getNickname());
                        } else {
                            AmtToastUtils.showShort("入驻商家才能评论");
                        }
                    } else {
                        if (mUserInfo.getType() == 2) {
                            //商家动态--入驻
                            showComment(true, trendComment.getNickname());
                        } else {
                            //商家动态--未入驻
                            showComment(true, trendComment.getNickname());
                        }
                    }
                }
            } else if (view.getId() == R.id.item_comment_head) {
                // A tap on a comment avatar opens that author's profile, unless the comment is the
                // viewer's own or both the viewer and the author are type 1.
                TrendComment trendComment = mCommentBeans.get(position);
                if (mUserInfo == null || !TextUtils.equals(trendComment.getUser_id(), mUserInfo.getUserId())) {
                    if (!(mUserInfo != null && mUserInfo.getType() == 1 && trendComment.getType() == 1)) {
                        UserDetailActivity.showUserDetailActivity(this, trendComment.getUser_id(), String.valueOf(trendComment.getType()));
                    }
                }
            }
        });
        // The title bar's right icon opens the owner or visitor menu built in showMoreDialog.
        mViewModel.onDelayClick(mRightIv, view -> {
            if (trend == null) return;
            showMoreDialog();
        });
        //头像
        mViewModel.onDelayClick(mBinding.itemMyTrendHeadimg, view -> {
            if (trend == null) return;
            // The same profile rule as for comment avatars, applied to the trend author.
            if (mUserInfo == null || !TextUtils.equals(trend.getUser_business_id(), mUserInfo.getUserId())) {
                if (mUserInfo != null && mUserInfo.getType() == 1 && trend.getType() == 1) {
                } else {
                    UserDetailActivity.showUserDetailActivity(this, trend.getUser_business_id(), String.valueOf(trend.getType()));
                }
            }
        });
        //区域界面
        mViewModel.onDelayClick(mBinding.zoneTv, view -> {
            if (trend == null) return;
            // Opens the zone screen with the trend's zone id and goods class id.
            ZoneActivity.showZoneActivity(this, trend.getZone_id(), trend.getGoods_class_id());
        });

        //点赞
        mViewModel.onDelayClick(mBinding.itemFragmentMyTrendLike, view -> {
            if (trend == null) return;

            // Liking needs a signed-in user. The toggle is applied only when mLikeData reports
            // success.
            if (mUserInfo != null) {
                showLoadingDialog("");
                mViewModel.setLike(trend.getDynamic_id());
            } else {
                PhoneActivity.showPhoneActivity(this);
            }
        });

        //收藏
        mViewModel.onDelayClick(mBinding.itemFragmentMyTrendCollect, view -> {
            // Collecting follows the same pattern as liking. The result arrives through
            // mCollectData.
            if (trend == null) return;

            if (mUserInfo != null) {
                showLoadingDialog("");
                mViewModel.setCollection(trend.getDynamic_id());
            } else {
                PhoneActivity.showPhoneActivity(this);
            }
        });
        //关注
        mViewModel.onDelayClick(mBinding.focusTv, view -> {
            if (trend == null) return;

            // On type 1 trends only type 2 viewers may follow. For every other trend type any
            // signed-in viewer may. The request is sent through getShowAdvertise with the author
            // id and trend type.
            if (mUserInfo != null) {
                if (trend.getType() == 1) {
                    //碳小二动态
                    if (mUserInfo.getType() == 2) {
                        //碳小二动态---入驻
                        showLoadingDialog("");
                        mViewModel.getShowAdvertise(trend.getUser_business_id(), String.valueOf(trend.getType()));
                    } else {
                        //碳小二动态---未入驻
                        AmtToastUtils.showShort("商家才能关注用户");
                    }
                } else {
                    //商家动态
                    showLoadingDialog("");
                    mViewModel.getShowAdvertise(trend.getUser_business_id(), String.valueOf(trend.getType()));
                }
            } else {
                PhoneActivity.showPhoneActivity(this);
            }
        });
        //评论
        mViewModel.onDelayClick(mBinding.itemFragmentMyTrendComment, view -> {
            if (trend == null) return;

            // Commenting follows the same gating as replying. showComment(false, ...) posts a
            // top-level comment rather than a reply.
            if (mUserInfo == null) {
                PhoneActivity.showPhoneActivity(this);
            } else if (trend.getType() == 1) {
                //碳小二动态
                if (mUserInfo.getType() == 2) {
                    //碳小二动态---入驻
                    showComment(false, trend.getNickname());
                } else {
                    //碳小二动态---未入驻
                    AmtToastUtils.showShort("入驻商家才能评论");
                }
            } else {
                //商家动态
                if (mUserInfo.getType() == 2) {
                    //商家动态--入驻
                    showComment(false, trend.getNickname());
                } else {
                    //商家动态--未入驻
                    showComment(false, trend.getNickname());
                }
            }
        });
        //下载
        mViewModel.onDelayClick(mBinding.itemFragmentMyTrendDownload, view -> {
            if (trend == null) return;
            // Downloading needs at least one photo. After the permission helper's callback fires,
            // the whole pipe-joined photo string and the emoji-normalised title go to onDownload.
            if (TextUtils.isEmpty(trend.getPhoto())) return;
            AmtPermissionUtils.showPhoto(this, this, 2, presult -> {
                showLoadingDialog("");
                mViewModel.onDownload(trend.getPhoto(), MyAndroidEmoji.ensure(trend.getTitle()).toString());
            });
        });
        //分享
        mViewModel.onDelayClick(mBinding.itemFragmentMyTrendShare, view -> {
            if (trend == null) return;
            if (InstallUtils.isWeChatAppInstalled(this)) {
                IWXAPI mWXapi = WXAPIFactory.createWXAPI(this, "");
                new WxShare().shenShare(mWXapi, TextUtils.isEmpty(trend.getPhoto()) ? "" : trend.getPhoto().split("\\|")[0], trend.getTitle(), trend.getDynamic_id());
            } else {
                AmtToastUtils.showShort(getString(R.string.install_wx_hint));
            }
        });
        //qq
        mViewModel.onDelayClick(mBinding.qqTv, view -> {
            if (trend == null) return;

            if (mUserInfo != null) {
                // On type 1 trends, type 1 viewers only get a toast, and the rest need vip 2 or 3
                // to copy the QQ number; otherwise the shop-in dialog is shown. For other trend
                // types the number is copied at once, then a dialog offers to open QQ.
                if (trend.getType() == 1) {
                    //碳小二动态
                    if (mUserInfo.getType() == 1) {
                        AmtToastUtils.showShort("商家才可以添加用户QQ");
                    } else {
                        if (mUserInfo.getVip() == 2 || mUserInfo.getVip() == 3) {
                            ClipboardUtils.copyText(trend.getQq());
                            showQQDialog(getResources().getString(R.string.qq_copy_hint), getResources().getString(R.string.no), getResources().getString(R.string.yes), "2", true, false);
                        } else {
                            showShopInDialog(getResources().getString(R.string.shop_copy_qq), getResources().getString(R.string.perfect_userinfo_exit_give_up), getResources().getString(R.string.to_move_into), "2", true, false);
                        }
                    }
                } else {
                    //商家动态
                    ClipboardUtils.copyText(trend.getQq());
                    showQQDialog(getResources().getString(R.string.qq_copy_hint), getResources().getString(R.string.no), getResources().getString(R.string.yes), "2", true, false);
                }
            }
        });
        //wx
        mViewModel.onDelayClick(mBinding.wxTv, view -> {
            if (trend == null) return;

            // The same gating as the QQ button, but a signed-out viewer is sent to login, and the
            // dialog offers to open WeChat.
            if (mUserInfo == null) {
                PhoneActivity.showPhoneActivity(this);
            } else if (trend.getType() == 1) {
                //碳小二动态
                if (mUserInfo.getType() == 1) {
                    AmtToastUtils.showShort("商家才可以添加用户微信");
                } else {
                    if (mUserInfo.getVip() == 2 || mUserInfo.getVip() == 3) {
                        ClipboardUtils.copyText(trend.getWx());
                        showWxDialog(getString(R.string.wx_copy_hint), getString(R.string.no), getString(R.string.yes), "2", true, false);
                    } else {
                        showShopInDialog(getString(R.string.shop_copy_wx), getString(R.string.perfect_userinfo_exit_give_up), getString(R.string.to_move_into), "2", true, false);
                    }
                }
            } else {
                //商家动态
                ClipboardUtils.copyText(trend.getWx());
                showWxDialog(getString(R.string.wx_copy_hint), getString(R.string.no), getString(R.string.yes), "2", true, false);

            }
        });
        //聊天
        mViewModel.onDelayClick(mBinding.chatTv, view -> {
            if (trend == null) return;

            if (mUserInfo == null) {
                PhoneActivity.showPhoneActivity(this);
            } else if (!TextUtils.equals(mUserInfo.getUserId(), trend.getNumber())) {
                if (trend.getType() == 1) {
                    //碳小二动态
                    if (mUserInfo.getType() == 1) {
                        AmtToastUtils.showShort("商家才可以联系用户");
                    } else {
                        if (mUserInfo.getVip() == 2 || mUserInfo.getVip() == 3) {
                            new ImDialog(this, trend.getWx(), trend.getUser_phone(), trend.getQq(), trend.getUser_business_id(), String.valueOf(trend.getType())).show();
                        } else {
                            showShopInDialog(getResources().getString(R.string.shop_copy_chat), getResources().getString(R.string.perfect_userinfo_exit_give_up), getResources().getString(R.string.to_move_into), "2", true, false);
                        }
                    }
                } else {
                    //商家动态
                    new ImDialog(this, trend.getWx(), trend.getUser_phone(), trend.getQq(), trend.getUser_business_id(), String.valueOf(trend.getType())).show();
                }
            }
        });
        //wx
        mViewModel.onDelayClick(mBinding.addWx, view -> {
            // The add-WeChat button applies exactly the same rules and dialogs as the chat button.
            if (trend == null) return;

            if (mUserInfo == null) {
                PhoneActivity.showPhoneActivity(this);
            } else if (!TextUtils.equals(mUserInfo.getUserId(), trend.getNumber())) {
                if (trend.getType() == 1) {
                    //碳小二动态
                    if (mUserInfo.getType() == 1) {
                        AmtToastUtils.showShort("商家才可以联系用户");
                    } else {
                        if (mUserInfo.getVip() == 2 || mUserInfo.getVip() == 3) {
                            new ImDialog(this, trend.getWx(), trend.getUser_phone(), trend.getQq(), trend.getUser_business_id(), String.valueOf(trend.getType())).show();
                        } else {
                            showShopInDialog(getResources().getString(R.string.shop_copy_chat), getResources().getString(R.string.perfect_userinfo_exit_give_up), getResources().getString(R.string.to_move_into), "2", true, false);
                        }
                    }
                } else {
                    //商家动态
                    new ImDialog(this, trend.getWx(), trend.getUser_phone(), trend.getQq(), trend.getUser_business_id(), String.valueOf(trend.getType())).show();
                }
            }
        });
    }

    @Override
    protected void initMonitor() {
        // Stores the delivered trend, fills the views, then registers an exit callback.
        // setExitSharedElementCallback keeps only the latest callback, so this one, set after
        // setTrendDetail, is the one in effect.
        mViewModel.mTrendData.observe(this, bean -> {
            if (bean != null) {
                trend = bean;
                if (trend == null) {
                    AmtToastUtils.showShort("获取详情失败");
                    return;
                }
                setTrendDetail();
                ActivityCompat.setExitSharedElementCallback(this, new SharedElementCallback() {
                    @Override
                    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                        // bundle is non-null only after returning from the image viewer. The
                        // returned "index" selects both the child view in the photo RecyclerView
                        // and the photo URL used as the transition name; with "a|b|c" and index 2,
                        // the key is "c".
                        if (bundle != null) {
                            int position = bundle.getInt("index", 0);
                            sharedElements.clear();
                            names.clear();
                            View view = ((RecyclerView) clickedView.getParent().getParent()).getChildAt(position);
                            sharedElements.put(trend.getPhoto().split("\\|")[position], view);
                            // Cleared so later transitions fall back to the default name mapping.
                            bundle = null;

                        }
                    }
                });
            }
        });
        mViewModel.mTrendCommentData.observe(this, commentList -> {
            // Page 1 replaces the whole list, so a refresh after posting a reply does not
            // duplicate rows. Later pages are appended through the adapter.
            if (curPage == 1) {
                mCommentBeans.clear();
                mCommentBeans.addAll(commentList);
                mAdapter.setList(mCommentBeans);
            }else {
                mAdapter.addData(commentList);
            }
            // A page shorter than Constants.PAGESIZE, including an empty one, ends load-more. A
            // full page keeps it enabled for the next request.
            if (commentList.size() < Constants.PAGESIZE) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // The empty view is attached only when no comments exist after this load.
            if (mCommentBeans.size()==0){
                mAdapter.setEmptyView(emptyView);
            }
        });
        mViewModel.mNumData.observe(this, num -> {
            // The comment count from the view model is formatted into the section title.
            mBinding.activityTrendDetailNewCommentTitle.setText(HelpUtil.formatString(R.string.new_comment_num, num));
        });
        mViewModel.mCommentLikeData.observe(this, integer -> {
            dismissDialog();
            // Null or -1 means the like request failed or carried no position. The size check
            // keeps a stale position from indexing past a list that was reloaded meanwhile.
            if (integer == null || integer == -1) return;
            if (mCommentBeans.size() > integer) {
                int like = mCommentBeans.get(integer).getIs_comment_like_count();
                String likeNum = mCommentBeans.get(integer).getComment_like_count();

                // Flag 1 becomes 0 and the count drops by one, so "5" becomes "4". Otherwise the
                // flag becomes 1 and the count rises by one. parseInt throws if the count string
                // is not an integer.
                if (like == 1) {
                    mCommentBeans.get(integer).setIs_comment_like_count(0);
                    mCommentBeans.get(integer).setComment_like_count(String.valueOf(Integer.parseInt(likeNum) - 1));
                } else {
                    mCommentBeans.get(integer).setIs_comment_like_count(1);
                    mCommentBeans.get(integer).setComment_like_count(String.valueOf(Integer.parseInt(likeNum) + 1));
                }
                // Only the toggled row is rebound.
                mAdapter.notifyItemChanged(integer);
            }
        });
        mViewModel.mCommentReplyData.observe(this, integer -> {
            dismissDialog();
            if (integer == null || integer == -1) return;
            // After a reply succeeds, the first page is reloaded so the new reply shows up.
            onRefresh(true);
        });
        mViewModel.mDeleteMyTrendData.observe(this, integer -> {
            dismissDialog();
            if (integer == null) return;
            // On 1 an event is posted so other screens can drop the trend, then this screen
            // closes. Any other value just dismisses the loading dialog.
            if (integer == 1) {
                EventBus.getDefault().post(new DeletMyTrendEvent());
                AmtToastUtils.showShort("动态删除成功");
                finish();
            }
        });
        //点赞
        mViewModel.mLikeData.observe(this, integer -> {
            dismissDialog();
            if (integer == null) return;
            if (integer == 1) {
                // A successful response flips the local my_like flag and the icon without
                // refetching. The like count text is left unchanged.
                if (trend.getDynamic_num().getMy_like() != 1) {
                    trend.getDynamic_num().setMy_like(1);
                    mBinding.itemFragmentMyTrendLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.trend_like_pressed, 0, 0, 0);
                } else {
                    trend.getDynamic_num().setMy_like(0);
                    mBinding.itemFragmentMyTrendLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_trend_like, 0, 0, 0);
                }
            }
        });
        //收藏
        mViewModel.mCollectData.observe(this, integer -> {
            dismissDialog();
            if (integer == null) return;
            if (integer == 1) {
                // Same local flip for the collection flag and icon. The collection count text is
                // not updated.
                if (trend.getDynamic_num().getMy_collection() != 1) {
                    trend.getDynamic_num().setMy_collection(1);
                    mBinding.itemFragmentMyTrendCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_trend_collect_pressed, 0, 0, 0);
                } else {
                    trend.getDynamic_num().setMy_collection(0);
                    mBinding.itemFragmentMyTrendCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_trend_collect, 0, 0, 0);
                }
            }
        });
        //关注
        mViewModel.mAttentionData.observe(this, integer -> {
            dismissDialog();
            if (integer == null) return;
            if (integer == 1) {
                //关注
                if (TextUtils.equals(trend.getIs_attention(), "0")) {
                    trend.setIs_attention("1");
                    mBinding.focusTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_attention_pressed, 0, 0);
                    mBinding.focusTv.setText("已关注");
                } else {
                    trend.setIs_attention("0");
                    mBinding.focusTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_attention_normal, 0, 0);
                    mBinding.focusTv.setText("关注");
                }
                EventBus.getDefault().post(new RefreshFocusEvent());
            }
        });
        //下载
        mViewModel.mDownloadData.observe(this, integer -> {
            // The download result only closes the loading dialog.
            dismissDialog();
        });
        mViewModel.mCertificationData.observe(this, position -> {
            // The shop-in response closes the dialog and shows the same hint whatever value
            // arrives.
            dismissDialog();
            AmtToastUtils.showShort(getString(R.string.shop_in_hint));
        });
    }

    //设置数据
    private void setTrendDetail() {
        //区域
        if (GreenDaoManager.getZone(trend.getZone_id()).size() > 0) {
            ZoneBean zoneBean = (ZoneBean) GreenDaoManager.getZone(trend.getZone_id()).get(0);
            mBinding.zoneTv.setText("# " + zoneBean.getName() + " #");
            mBinding.zoneTv.setTextColor(Color.parseColor(((ZoneBean) GreenDaoManager.getZone(trend.getZone_id()).get(0)).getColor()));
        } else {
            if (!TextUtils.isEmpty(trend.getZone_name()))
                mBinding.zoneTv.setText("# " + trend.getZone_name() + " #");
            if (!TextUtils.isEmpty(trend.getColor()))
                mBinding.zoneTv.setTextColor(Color.parseColor(trend.getColor()));
        }
        // The location line is hidden when the trend has no position text.
        if (TextUtils.isEmpty(trend.getPosition())) {
            mBinding.activityReleaseTrendAddress.setVisibility(View.GONE);
        } else {
            mBinding.activityReleaseTrendAddress.setVisibility(View.VISIBLE);
            mBinding.activityReleaseTrendAddress.setText(trend.getPosition());
        }
        //正文
        mBinding.itemFragmentMyTrendContent.setMaxLines(Integer.MAX_VALUE);
        // The full body is shown, with no line limit or ellipsis.
        mBinding.itemFragmentMyTrendContent.setEllipsize(null);
        mBinding.time.setText(trend.getGenerate_time());
        String[] images;
        // The emptiness check matters because "".split("\\|") returns one empty string, which
        // would otherwise count as one photo.
        if (trend != null && !TextUtils.isEmpty(trend.getPhoto())) {
            images = trend.getPhoto().split("\\|");
        } else {
            images = new String[0];
        }
        if (images.length > 0 && !TextUtils.isEmpty(trend.getPhoto())) {
            mBinding.itemFragmentMyTrendRv.setVisibility(View.VISIBLE);
            GridLayoutManager gridLayoutManager = null;
            // One photo gets one column, two get two, and three or more get three, so five photos
            // fill a row of three and a row of two.
            if (images.length == 1) {
                gridLayoutManager = new GridLayoutManager(this, 1);
                mBinding.itemFragmentMyTrendRv.setHasFixedSize(true);
                mBinding.itemFragmentMyTrendRv.setLayoutManager(gridLayoutManager);
            } else if (images.length == 2) {
                gridLayoutManager = new GridLayoutManager(this, 2);
                mBinding.itemFragmentMyTrendRv.setHasFixedSize(true);
                mBinding.itemFragmentMyTrendRv.setLayoutManager(gridLayoutManager);
            } else {
                gridLayoutManager = new GridLayoutManager(this, 3);
                mBinding.itemFragmentMyTrendRv.setHasFixedSize(true);
                mBinding.itemFragmentMyTrendRv.setLayoutManager(gridLayoutManager);
            }
            TrendPhotoAdapter trendPhotoAdapter = new TrendPhotoAdapter(3, 3, 0, false, true, 0, 0);
            trendPhotoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // Position and view are saved for the exit mapping before the viewer starts.
                clickedPosition = position;
                clickedView = view;
                Intent intent = new Intent(this, TouchImageViewActivity.class);
                // The viewer receives the full photo string, the tapped position and author
                // details. The name is the nickname for type 1 trends and the name field for the
                // others.
                intent.putExtra("images", trend.getPhoto());
                intent.putExtra("position", position);
                intent.putExtra("vip", trend.getVip());
                intent.putExtra("img", trend.getHead_img());
                intent.putExtra("name", trend.getType() == 1 ? trend.getNickname() : trend.getName());
                intent.putExtra("wx", trend.getWx());
                intent.putExtra("userId", trend.getUser_business_id());
                intent.putExtra("userType", trend.getType());
                intent.putExtra("userNumber", trend.getNumber());
                // The transition name is the photo URL at the tapped position. The exit callbacks
                // use the same key when the viewer returns.
                ActivityCompat.startActivity(this, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                        view, trend.getPhoto().split("\\|")[position]).toBundle());
            });
            mBinding.itemFragmentMyTrendRv.setAdapter(trendPhotoAdapter);
            trendPhotoAdapter.setList(Arrays.asList(images));
            // This callback takes the view from clickedPosition and the name from the returned
            // "index". The observer in initMonitor registers its own callback right after this
            // method returns.
            ActivityCompat.setExitSharedElementCallback(this, new SharedElementCallback() {
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    if (bundle != null) {
                        int position = bundle.getInt("index", 0);
                        sharedElements.clear();
                        names.clear();
                        View view = mBinding.itemFragmentMyTrendRv.getChildAt(clickedPosition);
                        sharedElements.put(trend.getPhoto().split("\\|")[position], view);
                        bundle = null;
                    }
                }
            });

        } else {
            mBinding.itemFragmentMyTrendRv.setVisibility(View.GONE);
        }
        // Padding is cleared before the avatar is loaded as a circle, with the headimg drawable as
        // fallback.
        mBinding.itemMyTrendHeadimg.setPadding(0,0,0,0);
        GlideImageLoader.loadCircleImage(mBinding.itemMyTrendHeadimg, trend.getHead_img(), R.drawable.headimg);

        if (trend.getDynamic_num().getMy_like() == 1) {
            mBinding.itemFragmentMyTrendLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.trend_like_pressed, 0, 0, 0);
        } else {
            mBinding.itemFragmentMyTrendLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_trend_like, 0, 0, 0);
        }
        // Counts above 10000 are shown in units of ten thousand with two decimals and a "w"
        // suffix, so 12345 shows about "1.23w", while exactly 10000 stays "10000". The count
        // strings must parse as floats.
        if (Float.parseFloat(trend.getDynamic_num().getLike_count()) > 10000) {
            mBinding.itemFragmentMyTrendLike.setText(new DecimalFormat("0.00").format(Float.parseFloat(trend.getDynamic_num().getLike_count()) / 10000) + "w");
        } else {
            mBinding.itemFragmentMyTrendLike.setText(trend.getDynamic_num().getLike_count());
        }
        if (trend.getDynamic_num().getMy_collection() == 1) {
            mBinding.itemFragmentMyTrendCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_trend_collect_pressed, 0, 0, 0);
        } else {
            mBinding.itemFragmentMyTrendCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_trend_collect, 0, 0, 0);
        }
        if (TextUtils.equals(trend.getIs_attention(), "1")) {
            mBinding.focusTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_attention_pressed, 0, 0);
            mBinding.focusTv.setText("已关注");
        } else {
            mBinding.focusTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_attention_normal, 0, 0);
            mBinding.focusTv.setText("关注");
        }
        if (Float.parseFloat(trend.getDynamic_num().getCollection_count()) > 10000) {
            mBinding.itemFragmentMyTrendCollect.setText(new DecimalFormat("0.00").format(Float.parseFloat(trend.getDynamic_num().getCollection_count()) / 10000) + "w");
        } else {
            mBinding.itemFragmentMyTrendCollect.setText(trend.getDynamic_num().getCollection_count());
        }
        if (Float.parseFloat(trend.getDynamic_num().getBrowse_count()) > 10000) {
            mBinding.itemFragmentMyTrendSee.setText(new DecimalFormat("0.00").format(Float.parseFloat(trend.getDynamic_num().getBrowse_count()) / 10000) + "w");
        } else {
            mBinding.itemFragmentMyTrendSee.setText(trend.getDynamic_num().getBrowse_count());
        }
        if (Float.parseFloat(trend.getDynamic_num().getComment_count()) > 10000) {
            mBinding.itemFragmentMyTrendComment.setText(new DecimalFormat("0.00").format(Float.parseFloat(trend.getDynamic_num().getComment_count()) / 10000) + "w");
        } else {
            mBinding.itemFragmentMyTrendComment.setText(trend.getDynamic_num().getComment_count());
        }
        // The body text view is hidden when the title is empty.
        if (TextUtils.isEmpty(trend.getTitle())) {
            mBinding.itemFragmentMyTrendContent.setVisibility(View.GONE);
        } else {
            mBinding.itemFragmentMyTrendContent.setVisibility(View.VISIBLE);
            mBinding.itemFragmentMyTrendContent.setText(trend.getTitle());
        }
        if (!TextUtils.isEmpty(trend.getCustomize_label_name())) {
            // Tags are comma-separated and only the first three are shown. One tag shows tag1
            // only, two show tag1 and tag2, and three or more show all three with the rest
            // ignored.
            String[] tags = trend.getCustomize_label_name().split(",");
            for (int i = 0; i < tags.length; i++) {
                if (i == 0) {
                    mBinding.tag1.setText(tags[0]);
                    mBinding.tag1.setVisibility(View.VISIBLE);
                    mBinding.tag2.setVisibility(View.GONE);
                    mBinding.tag3.setVisibility(View.GONE);
                    ViewGradientDrawable.setViewGradientDrawable(mBinding.tag1, 0, 0, 2, 0, R.color.color_504fabfe, R.color.color_504fabfe, R.color.color_504174fe, GradientDrawable.Orientation.LEFT_RIGHT);
                } else if (i == 1) {
                    mBinding.tag2.setText(tags[1]);
                    mBinding.tag1.setVisibility(View.VISIBLE);
                    mBinding.tag2.setVisibility(View.VISIBLE);
                    mBinding.tag3.setVisibility(View.GONE);
                    ViewGradientDrawable.setViewGradientDrawable(mBinding.tag2, 0, 0, 2, 0, R.color.color_50ff568f, R.color.color_50ff568f, R.color.color_50ff366a, GradientDrawable.Orientation.LEFT_RIGHT);
                } else if (i == 2) {
                    mBinding.tag3.setText(tags[2]);
                    mBinding.tag1.setVisibility(View.VISIBLE);
                    mBinding.tag2.setVisibility(View.VISIBLE);
                    mBinding.tag3.setVisibility(View.VISIBLE);
                    ViewGradientDrawable.setViewGradientDrawable(mBinding.tag3, 0, 0, 2, 0, R.color.color_50dbb470, R.color.color_50dbb470, R.color.color_50b9a041, GradientDrawable.Orientation.LEFT_RIGHT);
                }
            }
            mBinding.tagLl.setVisibility(View.VISIBLE);
        } else {
            mBinding.tagLl.setVisibility(View.GONE);
        }
        //碳小二动态
        if (trend.getType() == 1) {
            mBinding.itemFragmentMyTrendNickname.setTextColor(getResources().getColor(R.color.color_222222));
            mBinding.itemFragmentMyTrendNickname.setText(trend.getNickname());
            mBinding.shopTag.setVisibility(View.GONE);
            mBinding.shopType.setVisibility(View.GONE);
            mBinding.trendTag.setVisibility(View.VISIBLE);
            mBinding.trendTag.setImageResource(R.drawable.icon_request);
            mBinding.wxTv.setVisibility(View.GONE);
            mBinding.qqTv.setVisibility(View.GONE);
            mBinding.activityInvitationBottomLl.setVisibility(View.GONE);
            mBinding.focusTv.setVisibility(View.VISIBLE);
            mBinding.chatTv.setVisibility(View.GONE);
            mBinding.addWx.setVisibility(View.GONE);
        } else {
            // For other types, chat and add-WeChat show only when AMTApplication.getIm() is true.
            // The vip value picks the name colour and shop tag; values other than 0, 1 or 2 leave
            // both as they were.
            if (AMTApplication.getIm()) {
                mBinding.addWx.setVisibility(View.VISIBLE);
                mBinding.chatTv.setVisibility(View.VISIBLE);
            }else {
                mBinding.addWx.setVisibility(View.GONE);
                mBinding.chatTv.setVisibility(View.GONE);
            }
            mBinding.activityInvitationBottomLl.setVisibility(View.VISIBLE);
            mBinding.wxTv.setVisibility(View.GONE);
            mBinding.qqTv.setVisibility(View.GONE);
            mBinding.focusTv.setVisibility(View.VISIBLE);
            if (trend.getVip() == 1) {
                mBinding.itemFragmentMyTrendNickname.setTextColor(getResources().getColor(R.color.color_222222));
                mBinding.shopTag.setVisibility(View.VISIBLE);
            } else if (trend.getVip() == 2) {
                mBinding.itemFragmentMyTrendNickname.setTextColor(getResources().getColor(R.color.color_1466fb));
                mBinding.shopTag.setVisibility(View.VISIBLE);
            } else if (trend.getVip() == 0) {
                mBinding.itemFragmentMyTrendNickname.setTextColor(getResources().getColor(R.color.color_222222));
                mBinding.shopTag.setVisibility(View.GONE);
                mBinding.shopType.setVisibility(View.GONE);
            }
            mBinding.trendTag.setVisibility(View.GONE);
            // Non-type-1 trends show the name field rather than the nickname.
            mBinding.itemFragmentMyTrendNickname.setText(trend.getName());
            mBinding.trendTag.setImageResource(R.drawable.icon_support);
        }
    }

    /**
     * 显示评论
     */
    public void showComment(boolean isChildren,String name) {
        CommentDialog commentDialog = new CommentDialog(this, isChildren,name);
        commentDialog.setOnCommentClick(content -> {
            if (isChildren) {
                showLoadingDialog("");
                mViewModel.postAddUserDynamicCommentReply(trend.getDynamic_id(), commentId, MyAndroidEmoji.ensure(content).toString());
            } else {
                mViewModel.postComment(trend.getDynamic_id(), MyAndroidEmoji.ensure(content).toString());
            }
        });
        commentDialog.showDialog();
    }

    /**
     * 点击更多显示弹框
     * 更多
     */
    private void showMoreDialog() {
        // The trend's owner gets a delete entry that asks for confirmation. Everyone else gets a
        // report entry for the author.
        if (mUserInfo != null && TextUtils.equals(trend.getUser_business_id(), mUserInfo.getUserId())) {
            new List1Window(this, "删除", 0, i -> {
                if (mUserInfo != null) {
                    showHintDialog(getString(R.string.delete_trend_hint), getString(R.string.cancel), getString(R.string.dialog_sure), String.valueOf(""), true, true);
                } else {
                    PhoneActivity.showPhoneActivity(this);
                }
            }).show();
        } else {
            new List1Window(this, "举报", 0, i -> {
                if (mUserInfo != null) {
                    UserReportActivity.showUserReportActivity(this, trend.getUser_business_id(), String.valueOf(trend.getType()));
                } else {
                    PhoneActivity.showPhoneActivity(this);
                }
            }).show();
        }
    }

    /**
     * Button result 2 confirms. The trend is deleted through deleteMyTrend(timeId) when the screen
     * was opened with isTime, otherwise through deleteTrend(trendId). The result arrives through
     * mDeleteMyTrendData.
     */
    public void showHintDialog(String content, String leftButStr, String rightButStr, Object type, boolean isCancel, boolean isClose) {
        BaseBackDialog baseBackDialog = new BaseBackDialog(this, 0, content, leftButStr, rightButStr, isClose);
        baseBackDialog.setOnButClickListener(presult -> {
            if (presult == 2) {
                if (isTime){
                    showLoadingDialog("");
                    mViewModel.deleteMyTrend(timeId);
                }else {
                    showLoadingDialog("");
                    mViewModel.deleteTrend(trendId);
                }

            }
        });
        baseBackDialog.showDialog();
    }


    /**
     * Shown after the WeChat id was copied. Result 2 opens WeChat.
     */
    public void showWxDialog(String content, String leftButStr, String rightButStr, Object type, boolean isCancel, boolean isClose) {
        BaseBackDialog baseBackDialog = new BaseBackDialog(this, 0, content, leftButStr, rightButStr, isClose);
        baseBackDialog.setOnButClickListener(presult -> {
            if (presult == 2) {
                InstallUtils.wxOpen(this);
            }
        });
        baseBackDialog.showDialog();
    }

    //qq号调qq
    public void showQQDialog(String content, String leftButStr, String rightButStr, Object type, boolean isCancel, boolean isClose) {
        BaseBackDialog baseBackDialog = new BaseBackDialog(this, 0, content, leftButStr, rightButStr, isClose);
        baseBackDialog.setOnButClickListener(presult -> {
            if (presult == 2) {
                InstallUtils.qqOpen(this, trend.getQq());
            }
        });
        baseBackDialog.showDialog();
    }

    /**
     * Result 2 sends the shop-in request with "1". Its response is handled by the
     * mCertificationData observer.
     */
    public void showShopInDialog(String content, String leftButStr, String rightButStr, Object type, boolean isCancel, boolean isClose) {
        BaseBackDialog baseBackDialog = new BaseBackDialog(this, 0, content, leftButStr, rightButStr, isClose);
        baseBackDialog.setOnButClickListener(presult -> {
            if (presult == 2) {
                showLoadingDialog("");
                mViewModel.shopIn("1");
            }
        });
        baseBackDialog.showDialog();
    }

    /**
     * 大图返回回调用
     *
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // Copies the extras returned by the image viewer. The exit callback reads "index" from
        // them to remap the shared element.
        bundle = new Bundle(data.getExtras()); //保存重新进入时的Transition全部数据
    }


}
