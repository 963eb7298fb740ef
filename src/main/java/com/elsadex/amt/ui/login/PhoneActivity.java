/*
 * Phone-number login screen that supports SMS-code login, with WeChat sign-in and account login as
 * alternatives. Every button goes through onDelayClick, and the agreement checkbox must be ticked
 * before either login path runs. An SMS code is requested only after the graphic check in
 * VerificationDialog passes. Results come back through view-model LiveData observed in
 * initMonitor, which either saves the user and opens the main screen or routes to profile
 * completion or phone binding. The WeChat path also depends on EventBus: registration happens in
 * initData and removal in onDestroy, and the isWx flag decides whether an incoming auth-code event
 * is acted on.
 */
package com.elsadex.amt.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.MainActivity;
import com.elsadex.amt.R;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.event.WXEntryEvent;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.ActivityPhoneBinding;
import com.elsadex.amt.dialog.VerificationDialog;
import com.elsadex.amt.ui.login.model.LoginViewModel;
import com.elsadex.amt.ui.webview.WebViewActivity;
import com.elsadex.amt.utils.AmtToastUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 手机号 + 短信验证码登录
 */
public class PhoneActivity extends BaseActivity<LoginViewModel, ActivityPhoneBinding> {

    /**
     * Set to true when WeChat authorization starts and reset to false when mWxCode reports
     * failure. onMessageEvent ignores WXEntryEvent while it is false, so an auth code that arrives
     * when this screen did not start authorization does nothing.
     */
    private boolean isWx;

    /**
     * Starts the screen without extras; callers in GraphicDetailActivity use it as the redirect
     * for actions that need a logged-in user.
     */
    public static void showPhoneActivity(Context context) {
        Intent intent = new Intent(context, PhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_phone;
    }

    @Override
    protected LoginViewModel bindModel() {
        return getViewModel(this, LoginViewModel.class);
    }

    @Override
    protected void initData() {
        // Hands the view model to the generated binding, so bound views can reach its LiveData
        // fields such as mPhone.
        mBinding.setMModel(mViewModel);
        setAgreement(mBinding.agreementTv);
        // Without this registration onMessageEvent never receives the WeChat auth code; it is
        // paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initClick() {
        //获取验证码：先过图形验证码
        mViewModel.onDelayClick(mBinding.codeTv, v -> {
            // The dialog receives the current phone value. Its listener is given the graphic code
            // and only then requests the SMS code, showing a loading dialog that the mDialog
            // observer later dismisses.
            VerificationDialog dialog = new VerificationDialog(PhoneActivity.this, mViewModel.mPhone.getValue());
            dialog.setListener(code -> {
                showLoadingDialog("");
                mViewModel.getCode(code);
            });
            dialog.show();
        });

        //清除手机号
        mViewModel.onDelayClick(mBinding.clearIv, v -> mViewModel.mPhone.setValue(""));

        //登录
        mViewModel.onDelayClick(mBinding.loginTv, v -> {
            // Login is blocked with a toast until the agreement checkbox is ticked; the WeChat
            // button has the same check.
            if (!mBinding.cbCheck.isChecked()) {
                AmtToastUtils.showShort("请先阅读并同意协议");
                return;
            }
            // The loading dialog stays up until the mUserInfoData, mWxIdData, mWxCode or mDialog
            // observer dismisses it.
            showLoadingDialog("");
            mViewModel.phoneLogin();
        });

        //账号密码登录
        mViewModel.onDelayClick(mBinding.accountIv, v -> {
            // Finishing here means Back from the account screen does not return to this one.
            AccountActivity.showAccountActivity(this);
            finish();
        });

        //微信登陆
        mViewModel.onDelayClick(mBinding.wxIv, v -> {
            if (!mBinding.cbCheck.isChecked()) {
                AmtToastUtils.showShort("请先阅读并同意协议");
                return;
            }
            mViewModel.wxAuthorization(this);
            // Set after authorization is requested so that the WXEntryEvent carrying the code is
            // accepted by onMessageEvent.
            isWx = true;
        });
    }

    @Override
    protected void initMonitor() {
        mViewModel.mPhone.observe(this, s -> {
            // Moves the cursor to the end after each change, including programmatic ones such as
            // the clear button setting an empty string.
            mBinding.phoneEt.setSelection(mBinding.phoneEt.getText().toString().length());
            // The get-code button is enabled only at exactly 11 characters; a 10-character entry
            // keeps mCodeClick false, and typing the 11th sets it true.
            if (!TextUtils.isEmpty(s) && s.length() == 11) {
                mViewModel.mCodeClick.setValue(true);
            } else {
                mViewModel.mCodeClick.setValue(false);
            }
        });
        //关闭弹框
        mViewModel.mDialog.observe(this, aBoolean -> dismissDialog());
        //登录成功回调
        mViewModel.mUserInfoData.observe(this, bean -> {
            dismissDialog();
            // An is_perfect of "0" sends the user to CompleteActivity without saving and without
            // finishing this screen. Any other value stores the bean in GreenDao, opens the main
            // screen and finishes.
            if (TextUtils.equals(bean.getIs_perfect(), "0")) {
                CompleteActivity.showCompleteActivity(this, bean);
            } else {
                GreenDaoManager.insert(bean);
                MainActivity.showMainActivity(this);
                finish();
            }
        });
        //微信未绑定手机号
        mViewModel.mWxIdData.observe(this, bean -> {
            dismissDialog();
            // WeChat accounts without a bound phone go to BindActivity with the returned bean;
            // this screen stays open behind it.
            BindActivity.showBindActivity(this, bean);
        });
        //微信登录失败
        mViewModel.mWxCode.observe(this, aBoolean -> {
            isWx = false;
            dismissDialog();
        });
    }

    /**
     * 微信授权code回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXEntryEvent event) {
        // All three conditions are required: WeChat login was started here, the event exists, and
        // its code is non-empty.
        if (isWx && event != null && !TextUtils.isEmpty(event.getCode())) {
            showLoadingDialog("");
            // Builds the token-exchange parameters: the auth code from the event plus grant_type
            // authorization_code; the view model's getWxOpenId sends them.
            Map<String, String> map = new ArrayMap<>();
            // 微信对接APPID
            map.put("appid", "");
            // 微信秘钥
            map.put("secret", "YOUR_WX_APP_SECRET");
            map.put("code", event.getCode());
            map.put("grant_type", "authorization_code");
            mViewModel.getWxOpenId(map);
        }
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    /**
     * 注册协议
     */
    public void setAgreement(TextView tv) {
        // Renders gray lead-in text followed by two clickable blue, non-underlined links. The user
        // agreement link opens WebViewActivity with 1 and the privacy policy link with 4.
        SpanUtils.with(tv)
                .append("我已阅读并同意").setForegroundColor(ContextCompat.getColor(this, R.color.color_333333))
                .append("《用户协议》").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebViewActivity.showWebViewActivity(PhoneActivity.this, 1);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // The superclass first applies the default link style; the underline is
                        // then removed and the color overridden.
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(ContextCompat.getColor(PhoneActivity.this, R.color.color_135bfb));
                    }
                })
                .append("、").setForegroundColor(ContextCompat.getColor(this, R.color.color_333333))
                .append("《隐私权政策》").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebViewActivity.showWebViewActivity(PhoneActivity.this, 4);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(ContextCompat.getColor(PhoneActivity.this, R.color.color_135bfb));
                    }
                })
                .create();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so EventBus stops delivering to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
