/*
 * Startup screen that first requires agreement to the terms dialog, then starts JPush and requests
 * the app config from SplashViewModel. The config observer saves config values into MMKV and
 * either opens the guide on first run or shows the start image. A countdown in mTime, or the skip
 * button, leads to skipUi. skipUi either re-logs in a stored user (handled by the mLogin observer)
 * or goes to phone login.
 */
package com.elsadex.amt.ui.ad;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.elsadex.amt.MainActivity;
import com.elsadex.amt.R;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.ConfigBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.ActivitySplashBinding;
import com.elsadex.amt.dialog.TopupAgreementDialog;
import com.elsadex.amt.ui.ad.model.SplashViewModel;
import com.elsadex.amt.ui.home.UserDetailActivity;
import com.elsadex.amt.ui.login.PhoneActivity;
import com.elsadex.amt.utils.GlideImageLoader;
import com.elsadex.amt.utils.MMKVUtils;

public class SplashActivity extends BaseActivity<SplashViewModel, ActivitySplashBinding> {
    /**
     * Latest config from the view model. It stays null until the config arrives, which the icon
     * click and start-image load check for.
     */
    private ConfigBean mConfigBean;

    @Override
    protected SplashViewModel bindModel() {
        return getViewModel(this, SplashViewModel.class);
    }

    @Override
    protected void initData() {
        mBinding.setMModel(mViewModel);

        // KEY_DOWNLOAD_ITEM records that the user accepted the agreement; push and config start
        // only after acceptance.
        if (MMKVUtils.INSTANCE.decodeBoolean("KEY_DOWNLOAD_ITEM")) {
            initIm();
            mViewModel.getConfig();
        } else {
            TopupAgreementDialog dialog = new TopupAgreementDialog(this);
            dialog.setCancelable(false);
            dialog.setOnAgreementClick(new TopupAgreementDialog.onAgreementClick() {
                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                    // Declining closes every activity, so the app cannot be used without agreeing.
                    ActivityUtils.finishAllActivities();
                }

                @Override
                public void onRightClick() {
                    dialog.dismiss();
                    // The acceptance is saved before push starts, so the dialog is not shown again
                    // on later launches.
                    MMKVUtils.INSTANCE.encode("KEY_DOWNLOAD_ITEM", true);
                    initIm();
                    mViewModel.getConfig();

                }
            });
            dialog.show();
        }
    }

    /**
     * 初始化推送
     */
    private void initIm() {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        // Keeps only the latest notification in the tray.
        JPushInterface.setLatestNotificationNumber(this, 1);
    }


    @Override
    protected void initClick() {

        /**
         * 跳过
         */
        mViewModel.onDelayClick(mBinding.skip, v -> skipUi());
        /**
         * 跳转详情
         */
        mViewModel.onDelayClick(mBinding.activitySplashIcon, v -> {
            // An empty business id or "0" means the start image has no detail page, so the click
            // does nothing.
            if (mConfigBean != null && !TextUtils.isEmpty(mConfigBean.getBusiness_id()) && !TextUtils.equals(mConfigBean.getBusiness_id(), "0")) {
                UserDetailActivity.showUserDetailActivity(this, mConfigBean.getBusiness_id(), "2", true);
                finish();
            }
        });
    }

    /**
     * A stored user with a network connection is logged in again through the view model; otherwise
     * the app goes to phone login.
     */
    private void skipUi() {
        // 用户已登录 并且 网络已连接
        if (GreenDaoManager.getUserInfo() != null && NetworkUtils.isConnected()) {
            mViewModel.login();
        } else {
            // removeAll would also erase the agreement and first-run flags, so they are read first
            // and written back after clearing.
            boolean agreed = MMKVUtils.INSTANCE.decodeBoolean("KEY_DOWNLOAD_ITEM");
            boolean first = MMKVUtils.INSTANCE.decodeBoolean("key_first");
            MMKVUtils.INSTANCE.removeAll();
            MMKVUtils.INSTANCE.encode("KEY_DOWNLOAD_ITEM", agreed);
            MMKVUtils.INSTANCE.encode("key_first", first);
            PhoneActivity.showPhoneActivity(this);
            finish();
        }
    }


    @Override
    protected void initMonitor() {


        mViewModel.mConfigBean.observe(this, configBean -> {
            mConfigBean = configBean;
            if (configBean != null) {
                MMKVUtils.INSTANCE.encode("app_open_video", mConfigBean.getOpen_video());
                // The is_sh value is parsed as an integer before it is stored.
                MMKVUtils.INSTANCE.encode("KEY_ADD_WX", Integer.valueOf(mConfigBean.getIs_sh()));
                MMKVUtils.INSTANCE.encode("Share_h5", mConfigBean.getShare_url());
                MMKVUtils.INSTANCE.encode("KEY_FILTER_BRAND_ID", "0");
                MMKVUtils.INSTANCE.encode("KEY_FILTER_GOOD_ID", "0");
                MMKVUtils.INSTANCE.encode("KEY_guanwang_vaule", mConfigBean.getApp_url());

                MMKVUtils.INSTANCE.encode("KEY_Contact_button_switch", mConfigBean.getSh_android_ydxhy_lx());
                MMKVUtils.INSTANCE.encode("KEY_Advertisement_switch", mConfigBean.getSh_android_ydxhy_gg());
                MMKVUtils.INSTANCE.encode("KEY_guan_wang", mConfigBean.getSh_android_ydxhy_home());
            }

            // 判断是否第一次
            if (mConfigBean != null && !TextUtils.isEmpty(mConfigBean.getApp_welcome_img()) && !MMKVUtils.INSTANCE.decodeBoolean("key_first")) {
                GuideActivity.showGuideActivity(this, mConfigBean.getApp_welcome_img());
                finish();
            } else {
                // With no config, an empty URL is passed and splash_bg serves as the fallback
                // drawable.
                GlideImageLoader.loadImage(this, mBinding.activitySplashIcon, mConfigBean != null ? mConfigBean.getApp_start_img() : "", R.drawable.splash_bg);
            }

        });
        mViewModel.mTime.observe(this, s -> {
            // An empty countdown string means the timer has finished, which triggers the same path
            // as the skip button.
            if (TextUtils.isEmpty(s)) {
                skipUi();
            }
        });
        mViewModel.mLogin.observe(this, integer -> {
            // 2 means re-login succeeded and 1 means it failed; other values are ignored.
            if (integer == 2) {
                MainActivity.showMainActivity(this);
                finish();
            } else if (integer == 1) {  //登录失败
                GreenDaoManager.deleteAll();
                // Unlike skipUi, this clears the agreement and first-run flags too, so the dialog
                // and guide appear again on the next launch.
                MMKVUtils.INSTANCE.removeAll();//清楚本地所有缓存
                PhoneActivity.showPhoneActivity(this);
                finish();
            }


        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash;
    }
}
