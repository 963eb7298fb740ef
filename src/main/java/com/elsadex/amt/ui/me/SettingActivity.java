/*
 * Settings screen that shows cache size and app version, reflects password, WeChat binding and
 * notification state, and starts the matching flows. User state comes from the UserInfoBean stored
 * through GreenDaoManager, reloaded on every onResume so changes made on other screens appear.
 * Binding is a round trip: a SendAuth request goes to WeChat, the returned code arrives as a
 * WXEntryEvent on EventBus, and the view model exchanges it. The results on mWxBindData and
 * mWxCode update and save the local user. Two confirmation paths lead to userLogout or logout, and
 * a 1 on mCode wipes local storage and returns to the phone login screen.
 */
package com.elsadex.amt.ui.me;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.elsadex.amt.AMTApplication;
import com.elsadex.amt.R;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.event.WXEntryEvent;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.ActivitySettingBinding;
import com.elsadex.amt.dialog.ButtonDialog;
import com.elsadex.amt.dialog.TwoButtonDialog;
import com.elsadex.amt.pup.OutLoginWindow;
import com.elsadex.amt.ui.login.ForgetActivity;
import com.elsadex.amt.ui.login.PhoneActivity;
import com.elsadex.amt.ui.me.model.SettingViewModel;
import com.elsadex.amt.ui.webview.WebViewActivity;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.DataCleanManagerUtil;
import com.elsadex.amt.utils.InstallUtils;
import com.elsadex.amt.utils.MMKVUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<SettingViewModel, ActivitySettingBinding> {

    /**
     * Refreshed in each onResume. It can be null when no user is stored, which initWx checks.
     */
    private UserInfoBean mInfoBean;

    public static void showSettingActivity(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected SettingViewModel bindModel() {
        return getViewModel(this, SettingViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.set_up));
        setActionBarBg(R.color.color_ffffff);
        // Any exception while measuring the cache falls back to the setting_cache_null text.
        try {
            mBinding.clearCacheIv.setText(DataCleanManagerUtil.getCacheSize(AMTApplication.getInstance().getCacheDir()));
        } catch (Exception e) {
            mBinding.clearCacheIv.setText(R.string.setting_cache_null);
        }
        // Shows "V" plus the version name, for example V1.2.0 for version name 1.2.0.
        mBinding.aboutAnmaotongIv.setText("V" + AppUtils.getAppVersionName());

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded here rather than in initData, so a password or binding saved on another screen
        // shows after returning. An empty stored password gives the set-password text, and a null
        // user falls to the change-password text.
        mInfoBean = GreenDaoManager.getUserInfo();
        if (mInfoBean != null && TextUtils.isEmpty(mInfoBean.getPassword())) {
            mBinding.changePasswordTv.setText(getString(R.string.setting_password));
        } else mBinding.changePasswordTv.setText(getString(R.string.change_password));

        initWx();
    }

    /**
     * With no openid the right label shows the bind prompt; otherwise it shows the WeChat
     * nickname. With no user the label is left unchanged. The notification switch is re-read from
     * the system each time, because it is only changed in system settings.
     */
    private void initWx() {
        if (mInfoBean != null) {
            if (TextUtils.isEmpty(mInfoBean.getOpenid())) {
                mBinding.itemActivitySettingRight.setText("去绑定");
            } else {
                mBinding.itemActivitySettingRight.setText(mInfoBean.getWx_nickname());
            }
        }
        if (mBinding != null) {
            mBinding.sbMsgNotification.setChecked(NotificationUtils.areNotificationsEnabled());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXEntryEvent wxEntryEvent) {
        // Receives the auth code that comes back after the SendAuth request in bindAndUind, and
        // ignores events with an empty code. The code goes to the view model inside the request
        // map and as its own argument, together with the user's phone.
        if (null != wxEntryEvent && !TextUtils.isEmpty(wxEntryEvent.getCode())) {
            showLoadingDialog("");
            String code = wxEntryEvent.getCode();
            Map<String, String> map = new ArrayMap<>();
            map.put("appid", "");
            map.put("secret", "YOUR_WX_APP_SECRET");
            map.put("code", wxEntryEvent.getCode());
            map.put("grant_type", "authorization_code");
            mViewModel.getWxOpenId(map, code,mInfoBean.getPhone());
        }
    }

    @Override
    protected void initClick() {
        // The switch does not toggle anything itself; it opens system notification settings. API
        // 26 and up use EXTRA_APP_PACKAGE, API 21 to 25 use the app_package and app_uid extras,
        // and older versions open the app details page.
        mBinding.sbMsgNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到通知设置页
                Intent mIntent = new Intent();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    mIntent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    mIntent.putExtra("app_package", getPackageName());
                    mIntent.putExtra("app_uid", getApplicationInfo().uid);
                } else {
                    mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    mIntent.setData(Uri.fromParts("package", getPackageName(), null));
                }
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mIntent);
            }
        });

        mViewModel.onDelayClick(mBinding.activitySettingBindWx, v -> {
            // Unbound users need the WeChat app installed before bind mode 1 is offered. Bound
            // users get unbind mode 2.
            if (mInfoBean == null) return;
            if (TextUtils.isEmpty(mInfoBean.getOpenid())) {
                boolean weChatAppInstalled = InstallUtils.isWeChatAppInstalled(this);
                if (!weChatAppInstalled) {
                    AmtToastUtils.showShort(getString(R.string.install_wx_hint));
                    return;
                }
                bindAndUind(1);
            } else {
                bindAndUind(2);
            }
        });
        mViewModel.onDelayClick(mBinding.changePasswordRl, v -> {
            // Passes mode 2 to ForgetActivity when no password is stored and mode 3 when one is.
            if (TextUtils.isEmpty(mInfoBean.getPassword())) {
                ForgetActivity.showForgetActivity(this, 2);
            } else {
                ForgetActivity.showForgetActivity(this, 3);
            }
        });
        mViewModel.onDelayClick(mBinding.clearCacheRl, v -> {
            // Clears the internal cache and shows the empty-cache text without measuring again.
            DataCleanManagerUtil.cleanInternalCache(AMTApplication.getInstance());
            mBinding.clearCacheIv.setText(R.string.setting_cache_null);
            AmtToastUtils.showShort(getString(R.string.setting_clear_cache_hint));
        });

        mViewModel.onDelayClick(mBinding.aboutAnmaotongRl, v -> {
            WebViewActivity.showWebViewActivity(this,2);
        });
        mViewModel.onDelayClick(mBinding.logoutRl, v -> {
            ButtonDialog dialog = new ButtonDialog(this);
            dialog.setListener(() -> {
                showLoadingDialog("");
                mViewModel.userLogout();
            });
            dialog.show();
        });

        mViewModel.onDelayClick(mBinding.activitySettingLoginOut, v->{
            OutLoginWindow outLoginWindow = new OutLoginWindow(this, () -> {
                showLoadingDialog("");
                mViewModel.logout();
            });
            outLoginWindow.show();
        });
    }

    /**
     * Type 1 binds and any other value unbinds. A which value of 1 only dismisses the dialog.
     * Binding sends a SendAuth request with scope snsapi_userinfo and then waits for the
     * WXEntryEvent. Unbinding calls the view model directly.
     */
    public void bindAndUind(int type) {
        TwoButtonDialog dialog = new TwoButtonDialog(this);
        dialog.setTitle(type == 1 ? "是否绑定微信？" : "是否解绑微信？").setCancel("取消").setDetermine(type == 1 ? "绑定" : "解绑").setOnSweetClickListener(which -> {
            if (which == 1) {
                dialog.dismiss();
            } else {
                dialog.dismiss();
                if (type == 1) {
                    IWXAPI api = WXAPIFactory.createWXAPI(SettingActivity.this, "");
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    api.sendReq(req);
                } else {
                    showLoadingDialog("");
                    mViewModel.unBindWx();
                }
            }
        }).show();
    }

    @Override
    protected void initMonitor() {
        // On bind success it copies the openid and nickname into the local user, saves it through
        // GreenDaoManager.update, and redraws the row.
        mViewModel.mWxBindData.observe(this, wxBindBean -> {
            dismissDialog();
            mInfoBean.setOpenid(wxBindBean.getOpenid());
            mInfoBean.setWx_nickname(wxBindBean.getWx_nickname());
            GreenDaoManager.update(mInfoBean);
            initWx();
        });
        // Every result closes the loading dialog, but only 2 clears the binding locally.
        mViewModel.mWxCode.observe(this, integer -> {
            dismissDialog();
            if (integer != null && integer == 2) {
                mInfoBean.setOpenid("");
                mInfoBean.setWx_nickname("");
                GreenDaoManager.update(mInfoBean);
                initWx();
            }
        });
        // Shared by both logout paths. On 1 it deletes all stored user data and MMKV keys, opens
        // the phone login and finishes. Any other value only closes the dialog.
        mViewModel.mCode.observe(this, integer -> {
            dismissDialog();
            if (integer == 1) {
                GreenDaoManager.deleteAll();
                MMKVUtils.INSTANCE.removeAll();
                PhoneActivity.showPhoneActivity(this);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
