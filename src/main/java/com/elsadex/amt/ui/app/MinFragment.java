/*
 * Shows the profile page of the signed-in account: a header with avatar and name, activity
 * counters, an ad image and a menu of entries whose visibility depends on the account's type and
 * vip level. Each time the page becomes visible, onVisible reloads the cached user from the local
 * database, asks the view model for fresh profile data and counts, and always requests the ad
 * image and the consultant contact. The LiveData observers registered in initMonitor receive those
 * results and redraw the binding. The field mUserInfo is state shared by the observers and the
 * click handlers, and most handlers send a null user to the phone login screen. A new avatar goes
 * from the image-source popup to the view model, and its result triggers a profile reload.
 */
package com.elsadex.amt.ui.app;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.AMTApplication;
import com.elsadex.amt.R;
import com.elsadex.amt.base.BaseFragment;
import com.elsadex.amt.bean.UserCountBean;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.FragmentMinBinding;
import com.elsadex.amt.dialog.BaseBackDialog;
import com.elsadex.amt.pup.SelectImageWindow;
import com.elsadex.amt.ui.app.model.MinViewModel;
import com.elsadex.amt.ui.home.ChaoWenListActivity;
import com.elsadex.amt.ui.login.CompleteMerchantActivity;
import com.elsadex.amt.ui.login.PhoneActivity;
import com.elsadex.amt.ui.me.CollectActivity;
import com.elsadex.amt.ui.me.CommentActivity;
import com.elsadex.amt.ui.me.EditUserInfoActivity;
import com.elsadex.amt.ui.me.FanActivity;
import com.elsadex.amt.ui.me.HistoryActivity;
import com.elsadex.amt.ui.me.LikeActivity;
import com.elsadex.amt.ui.me.MyVideoActivity;
import com.elsadex.amt.ui.me.ReleaseActivity;
import com.elsadex.amt.ui.me.SettingActivity;
import com.elsadex.amt.ui.me.ShopPhotoActivity;
import com.elsadex.amt.ui.me.ShowActivity;
import com.elsadex.amt.ui.me.TimingDynamicActivity;
import com.elsadex.amt.ui.webview.WebViewActivity;
import com.elsadex.amt.utils.AmtPermissionUtils;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.GlideImageLoader;
import com.elsadex.amt.utils.InstallUtils;
import com.elsadex.amt.utils.MMKVUtils;

/**
 * Parameterized with the view model and the binding generated for fragment_min, which the code
 * below uses through the inherited mViewModel and mBinding.
 */
public class MinFragment extends BaseFragment<MinViewModel, FragmentMinBinding> {
    private  String number = "B1537446211232";
    /**
     * Null means no signed-in user. It is set in onVisible from GreenDaoManager and replaced by
     * each mUserInfoData emission, so click handlers always read the latest type and vip level.
     */
    private UserInfoBean mUserInfo;
    private boolean isshow;
    /**
     * Website address read from MMKV in initData. It decides whether the website entry is shown,
     * and the entry's click opens it in WebViewActivity.
     */
    private String mGuanWang;
    public static MinFragment newInstance() {
        return new MinFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_min;
    }

    @Override
    protected MinViewModel bindModel() {
        return getViewModel(this, MinViewModel.class);
    }

    /**
     * Sets only the initial contact texts and row visibility from values stored in MMKV and flags
     * on AMTApplication. wxTv can later be overwritten by mServiceData.
     */
    @Override
    protected void initData() {
        mBinding.setMModel(mViewModel);
        String wxName = MMKVUtils.INSTANCE.decodeString("app_user_wx");
        String qqName = MMKVUtils.INSTANCE.decodeString("app_user_qq");
        String qqOpen = MMKVUtils.INSTANCE.decodeString("app_user_qq_open");

        // A missing or empty QQ flag, or "0", hides the QQ row and its divider. Any other stored
        // value, for example "1", shows both.
        if (TextUtils.isEmpty(qqOpen) || TextUtils.equals(qqOpen, "0")) {
            mBinding.rlQQ.setVisibility(View.GONE);
            mBinding.line9.setVisibility(View.GONE);
        } else {
            mBinding.rlQQ.setVisibility(View.VISIBLE);
            mBinding.line9.setVisibility(View.VISIBLE);
        }
        mBinding.wxTv.setText(wxName);
        mBinding.qqTv.setText(qqName);
        mGuanWang = MMKVUtils.INSTANCE.decodeString("KEY_guanwang_vaule");
        // The website entry needs both the application flag and a non-empty stored address. If
        // either is missing, the entry stays hidden.
        if(AMTApplication.getGuangWang()){
            if(TextUtils.isEmpty(mGuanWang)){
                mBinding.tvOfficialWebsite.setVisibility(View.GONE);
            }else {
                mBinding.tvOfficialWebsite.setVisibility(View.VISIBLE);
            }
        }else {
            mBinding.tvOfficialWebsite.setVisibility(View.GONE);
        }
        // Visibility of the WeChat row depends only on AMTApplication.getIm(), not on any stored
        // value.
        if(AMTApplication.getIm()){
            mBinding.rlWx.setVisibility(View.VISIBLE);
        }else {
            mBinding.rlWx.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initClick() {
        // Unlike the other entries, tapping the avatar does nothing when signed out. The popup
        // reports 1 for the camera and 2 for the gallery, and any other value is ignored. Both
        // paths hand the chosen file path to modifyAvarat.
        mViewModel.onDelayClick(mBinding.headIv, o -> {
            if (mUserInfo == null) {
                return;
            }
            new SelectImageWindow(mContext, getString(R.string.select_image_source),
                    type -> {
                        if (type == 1) {
                            AmtPermissionUtils.showCamera(mContext, this,
                                    path -> {
                                        mViewModel.modifyAvarat(path);
                                    });
                        } else if (type == 2) {
                            AmtPermissionUtils.showPhoto(mContext, this, 1,
                                    path -> {
                                        mViewModel.modifyAvarat(path);
                                    });
                        }
                    }).show();
        });

        // The handlers from here down share one rule unless noted: a signed-in user gets the
        // target screen, and a null user is sent to PhoneActivity.
        mViewModel.onDelayClick(mBinding.editTv, o -> {
            if (mUserInfo != null) {
                EditUserInfoActivity.showEditUserInfoActivity(mContext);
            } else {
                PhoneActivity.showPhoneActivity(mContext);
            }
        });
        mViewModel.onDelayClick(mBinding.tabCl1, o -> {
            if (mUserInfo != null) {
                ReleaseActivity.showReleaseActivity(mContext);
            } else {
                PhoneActivity.showPhoneActivity(mContext);
            }
        });
        mViewModel.onDelayClick(mBinding.tabVideo, o -> {
            if (mUserInfo != null) {
                MyVideoActivity.showMyVideoActivity(mContext);
            } else {
                PhoneActivity.showPhoneActivity(mContext);
            }
        });

        mViewModel.onDelayClick(mBinding.tabCl2, o -> {
            if (mUserInfo != null) {
                // The account type is passed as text, so type 2 reaches ShowActivity and
                // FanActivity as "2".
                ShowActivity.showShowActivity(mContext,
                        mUserInfo.getUserId(), String.valueOf(mUserInfo.getType()));
            } else {
                PhoneActivity.showPhoneActivity(mContext);
            }

        });
        mViewModel.onDelayClick(mBinding.tabCl3, o -> {
            if (mUserInfo != null) {
                FanActivity.showFanActivity(mContext,
                        mUserInfo.getUserId(), String.valueOf(mUserInfo.getType()), true);
            } else {
                PhoneActivity.showPhoneActivity(mContext);
            }
        });
        mViewModel.onDelayClick(mBinding.tabCl4, o -> {
            if (mUserInfo != null) {
                CollectActivity.showCollectActivity(mContext);
            } else {
                PhoneActivity.showPhoneActivity(mContext);
            }
        });

        mViewModel.onDelayClick(mBinding.adIv, o -> {
            if (mUserInfo != null) {
                ChaoWenListActivity.showChaoWenListActivity(mContext);
            } else {
                PhoneActivity.showPhoneActivity(mContext);
            }
        });
        mViewModel.onDelayClick(mBinding.rlPhoto, o -> {
            if (mUserInfo != null) {
                ShopPhotoActivity.showShopPhotoActivity(mContext);

            } else {
                PhoneActivity.showPhoneActivity(mContext);
            }
        });
        // Accounts whose type is not 2 go to CompleteMerchantActivity. For type 2, vip 2 or 3 only
        // shows the hint dialog, with no request. Any other vip value shows a loading dialog and
        // calls shopIn("1"). The answer comes back through mSettle, which also closes the loading
        // dialog.
        mViewModel.onDelayClick(mBinding.rlShop, o -> {
            if (mUserInfo != null) {

                if (mUserInfo.getType() == 2) {
                    if (mUserInfo.getVip() == 2) {
                        showHintDialog(getResources().getString(R.string.shop_in_hint5),"",getString(R.string.withdrawal_result_know),"2",true,true);

                    }else if (mUserInfo.getVip() == 3){
                        showHintDialog(getResources().getString(R.string.shop_in_hint5),"",getString(R.string.withdrawal_result_know),"2",true,true);
                    } else if (mUserInfo.getVip() == 1) {
                        showLoadingDialog("");
                        mViewModel.shopIn("1");
                    } else {
                        showLoadingDialog("");
                        mViewModel.shopIn("1");
                    }
                } else {
                    CompleteMerchantActivity.showCompleteMerchantActivity(mContext);
                }
            } else {
                PhoneActivity.showPhoneActivity(mContext);
            }
        });
        // Always sends shopIn("2") when signed in. mSettle answers this with the ad hint when it
        // emits 2.
        mViewModel.onDelayClick(mBinding.rlAd, o -> {
            if (mUserInfo != null) {
                showLoadingDialog("");
                mViewModel.shopIn("2");
            } else {
                PhoneActivity.showPhoneActivity(mContext);
            }
        });
        mViewModel.onDelayClick(mBinding.rlTrend, o -> {
            if (mUserInfo != null) {
                // Vip 0 only gets a toast and cannot open the screen. Any other vip value opens
                // TimingDynamicActivity.
                if (mUserInfo.getVip() == 0) {
                    AmtToastUtils.showShort("商家资料审核中，暂无权限");
                }else {
                    TimingDynamicActivity.showTimingDynamicActivity(mContext);
                }
            } else {
                PhoneActivity.showPhoneActivity(mContext);
            }
        });
        mViewModel.onDelayClick(mBinding.rlComment, o -> {
            if (mUserInfo != null) {
                CommentActivity.showCommentActivity(mContext);
            } else {
                PhoneActivity.showPhoneActivity(mContext);
            }
        });
        mViewModel.onDelayClick(mBinding.rlLike, o -> {
            if (mUserInfo != null) {
                LikeActivity.showLikeActivity(mContext);
            } else {
                PhoneActivity.showPhoneActivity(mContext);
            }
        });
        mViewModel.onDelayClick(mBinding.rlHistory, o -> {
            if (mUserInfo != null) {
                HistoryActivity.showHistoryActivity(mContext);
            } else {
                PhoneActivity.showPhoneActivity(mContext);
            }
        });
        //在线客服
        mViewModel.onDelayClick(mBinding.rlOnline, o -> {
            // This row only reacts when no user is signed in, by opening the login screen.
            if (mUserInfo == null) {
                PhoneActivity.showPhoneActivity(mContext);
            }
        });
        //  微信客服
        mViewModel.onDelayClick(mBinding.rlWx, o -> {
           // The displayed WeChat id is copied and the hint toast shown before the sign-in check,
           // so signed-out users also get it on the clipboard. Only signed-in users then have
           // WeChat opened.
           String mWechat = mBinding.wxTv.getText().toString().trim();
            ClipboardUtils.copyText(mWechat);
            AmtToastUtils.showShort(getString(R.string.wx_hint));
            if (mUserInfo != null) {
                InstallUtils.wxOpen(mContext);


            } else {
                PhoneActivity.showPhoneActivity(mContext);
            }
        });

        //  QQ客服
        mViewModel.onDelayClick(mBinding.rlQQ, o -> {
            // Same order as the WeChat row. The trimmed QQ text is both copied and passed to
            // qqOpen.
            String mWechat = mBinding.qqTv.getText().toString().trim();
            ClipboardUtils.copyText(mWechat);
            AmtToastUtils.showShort(getString(R.string.qq_hint));
            if (mUserInfo != null) {
                //唤起qq客服或聊天页面
                InstallUtils.qqOpen(mContext,mBinding.qqTv.getText().toString().trim());

            } else {
                PhoneActivity.showPhoneActivity(mContext);
            }
        });

        // Settings and the website entry open without a sign-in check.
        mViewModel.onDelayClick(mBinding.rlSeeting, o -> {
            SettingActivity.showSettingActivity(mContext);
        });

        mViewModel.onDelayClick(mBinding.tvOfficialWebsite, o -> {
            WebViewActivity.showWebViewActivity(mContext,"官网",mGuanWang);
        });
    }

    @Override
    protected void initMonitor() {
        // mUserInfo is replaced before UpdateInfo runs, because UpdateInfo reads the field rather
        // than the emitted value.
        mViewModel.mUserInfoData.observe(this, userInfo -> {
            mUserInfo = userInfo;
            UpdateInfo();
        });
        mViewModel.mUserCountData.observe(this, userCountBean -> {
            UpdateNum(userCountBean);
        });
        // Result of shopIn. dismissDialog runs for every emission, closing the loading dialog
        // opened by the click handlers. For 1, the hint depends on vip: vip 1 uses shop_in_hint2
        // and anything else uses shop_in_hint. For 2, the ad hint is shown. Null or other values
        // show nothing further.
        mViewModel.mSettle.observe(this, integer -> {
            dismissDialog();
            if (integer != null && integer == 1) {
                if (mUserInfo.getVip() == 1) {
                    showHintDialog(getResources().getString(R.string.shop_in_hint2),"",getResources().getString(R.string.withdrawal_result_know),"2",true,true);
                } else {
                    showHintDialog(getResources().getString(R.string.shop_in_hint),"",getResources().getString(R.string.withdrawal_result_know),"2",true,true);

                }
            } else if (integer != null && integer == 2) {
                showHintDialog(getResources().getString(R.string.shop_ad_hint),"",getResources().getString(R.string.withdrawal_result_know),"2",true,true);

            }
        });
        // After an avatar change the profile is fetched again with the current id and type, so
        // UpdateInfo reloads the header image. This needs mUserInfo to be set, which the avatar
        // click ensures by returning early on null.
        mViewModel.mAvatarData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mViewModel.getUserInfo(mUserInfo.getUserId(), mUserInfo.getType());
            }
        });
        //获取数据失败
        mViewModel.mMineErrorData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mBinding.advertisingLl.setVisibility(View.GONE);
            }
        });
        //获取数据成功
        mViewModel.mMineData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mBinding.advertisingLl.setVisibility(View.VISIBLE);
                GlideImageLoader.loadImage(mBinding.adIv, s, R.drawable.icon_trend_error);
            }
        });
        // The consultant data overrides the WeChat id stored in MMKV. From then on, the copy in
        // the WeChat handler uses this value.
        mViewModel.mServiceData.observe(this,data->{
            mBinding.wxTv.setText(data.getWx());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    /**
     * Runs on every show, so profile, counts and ad data are refreshed whenever the page appears.
     * Profile and count requests are skipped without a cached user, but the ad and consultant info
     * are always requested.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        mUserInfo = GreenDaoManager.getUserInfo();
        if (mUserInfo != null) {
            mViewModel.getUserInfo(mUserInfo.getUserId(), mUserInfo.getType());
            mViewModel.getCount();
        }
        mViewModel.mineAd();
        mViewModel.getConsultorInfo();
    }

    /**
     * Draws one of two layouts. Type 1 gets the personal layout and every other type the merchant
     * layout. mShopTag and mSex are set on the view model, which initData bound to the layout
     * through setMModel.
     */
    private void UpdateInfo() {
        if (mUserInfo == null) {
            return;

        }

        GlideImageLoader.loadCircleImage(mBinding.headIv, mUserInfo.getHead_img(), R.drawable.headimg);

        // Type 1 hides the merchant rows, the announcement and the certification label. It shows
        // the nickname, picks the man icon only for sex "1" and the woman icon otherwise, and
        // formats the age with age_age.
        if (mUserInfo.getType() == 1) {
            mBinding.rlShop.setVisibility(View.GONE);
            mBinding.nicknameTv.setText(mUserInfo.getNickname());
            mViewModel.mShopTag.setValue(false);
            mViewModel.mSex.setValue(true);
            if (TextUtils.equals(mUserInfo.getSex(), "1")) {
                mBinding.sexIv.setImageResource(R.drawable.icon_man_user_s);
            } else {
                mBinding.sexIv.setImageResource(R.drawable.icon_woman_user_s);
            }
            mBinding.ageTv.setText(String.format(getString(R.string.age_age), mUserInfo.getAge()));
            mBinding.certificationTv.setVisibility(View.GONE);
            mBinding.signTv.setVisibility(View.GONE);

            mBinding.rlPhoto.setVisibility(View.GONE);
            mBinding.line1.setVisibility(View.GONE);
            mBinding.shopInTv.setText("商家入驻");
            mBinding.rlAd.setVisibility(View.GONE);
            mBinding.line3.setVisibility(View.GONE);
            mBinding.rlTrend.setVisibility(View.GONE);
            mBinding.line4.setVisibility(View.GONE);
            mBinding.tabVideo.setVisibility(View.GONE);
            mBinding.tbd2.setText(getString(R.string.release));
        } else {
            mBinding.rlShop.setVisibility(View.VISIBLE);
            mBinding.tbd2.setText("精选");
            mBinding.nicknameTv.setText(mUserInfo.getName());
            mViewModel.mSex.setValue(false);

            mBinding.rlPhoto.setVisibility(View.GONE);
            mBinding.line1.setVisibility(View.GONE);

            mBinding.rlAd.setVisibility(View.VISIBLE);
            mBinding.line3.setVisibility(View.VISIBLE);
            mBinding.rlTrend.setVisibility(View.VISIBLE);
            mBinding.line4.setVisibility(View.VISIBLE);
            // Vip 0 clears the shop tag and hides the video tab. Vip 1 sets the tag and shows the
            // end date. Vip 2 also shows the video tab and the photo row. Other values, such as 3,
            // leave shopInTv, shopTv and tabVideo as they were.
            if (mUserInfo.getVip() == 0) {
                mViewModel.mShopTag.setValue(false);//商家认证
                mBinding.shopInTv.setText("商家认证");
                mBinding.shopTv.setText("入驻请联系客服");
                mBinding.tabVideo.setVisibility(View.GONE);
            }else if(mUserInfo.getVip()==1){
                mViewModel.mShopTag.setValue(true);
                mBinding.shopInTv.setText("商家入驻");
                // end_time is parsed with TimeUtils' default pattern and reformatted to keep only
                // the date part in yyyy-MM-dd form.
                String day = TimeUtils.date2String(TimeUtils.string2Date(mUserInfo.getEnd_time()), "yyyy-MM-dd");
                mBinding.shopTv.setText("金牌商家  " + day);
                mBinding.tabVideo.setVisibility(View.GONE);

            }else if (mUserInfo.getVip() == 2) {
                mViewModel.mShopTag.setValue(true);
                String day = TimeUtils.date2String(TimeUtils.string2Date(mUserInfo.getEnd_time()), "yyyy-MM-dd");
                mBinding.shopTv.setText("钻石商家  " + day);
                //钻石会员
                mBinding.tabVideo.setVisibility(View.VISIBLE);
                mBinding.rlPhoto.setVisibility(View.VISIBLE);
                mBinding.line1.setVisibility(View.VISIBLE);
            }

            // Only is_auth 0 shows the certification label. Any other value hides it.
            if (mUserInfo.getIs_auth() == 0) {
                mBinding.certificationTv.setVisibility(View.VISIBLE);
            } else {
                mBinding.certificationTv.setVisibility(View.GONE);
            }
            // An empty or null announcement hides the sign text instead of showing a blank line.
            if (!TextUtils.isEmpty(mUserInfo.getAnnouncement())) {
                mBinding.signTv.setVisibility(View.VISIBLE);
                mBinding.signTv.setText(mUserInfo.getAnnouncement());
            } else {
                mBinding.signTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Copies the five server counters into the tab labels: releases, videos, attentions, fans and
     * collections.
     */
    private void UpdateNum(UserCountBean userCountBean) {
        mBinding.tbd1.setText(userCountBean.getRelease_count());
        mBinding.tabVideo1.setText(userCountBean.getVideo_count());
        mBinding.tbd3.setText(userCountBean.getAttention_count());
        mBinding.tbd5.setText(userCountBean.getFan_count());
        mBinding.tbd7.setText(userCountBean.getCollection_count());
    }
    /**
     * Creates and shows a new BaseBackDialog on each call. It is built from the host activity with
     * the title, content, button text and the outside-touch flag.
     */
    public void showHintDialog(String title, String content, String positiveText, Object type, boolean isCanceledOnBackPressed, boolean isCanceledOnTouchOutside) {
        new BaseBackDialog(getActivity(), 0, title, content, positiveText, isCanceledOnTouchOutside).showDialog();
    }
}
