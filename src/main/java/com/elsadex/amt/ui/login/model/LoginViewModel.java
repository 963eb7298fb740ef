/*
 * Drives the login screen: password login, SMS-code login, WeChat login and formatting of the
 * phone input. All three login routes call the same RxUtils.phoneLogin endpoint, told apart by
 * type "2", "1" and "3", and publish the returned account to mUserInfoData. The WeChat route runs
 * in stages: wxAuthorization launches the WeChat auth request, getWxOpenId exchanges the resulting
 * params for an openid, and wxLogin tries that openid, publishing the WxBean on error 3001 so the
 * view can act on it. getCode and setCountDown run the SMS-code button as the other login screens
 * do.
 */
package com.elsadex.amt.ui.login.model;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elsadex.amt.R;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.WxBean;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.callback.BaseNullCallback;
import com.elsadex.amt.di.callback.BaseWxCallback;
import com.elsadex.amt.di.retrofit.RxUtils;
import com.elsadex.amt.ui.login.CompleteActivity;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.InstallUtils;
import com.elsadex.amt.utils.MD5Util;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Flowable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LoginViewModel extends BaseViewModel {
    public MutableLiveData<String> mPhone = new MutableLiveData<>("");
    public MutableLiveData<String> mCode = new MutableLiveData<>("");
    public MutableLiveData<String> mPws = new MutableLiveData<>("");
    public MutableLiveData<String> mCodeName = new MutableLiveData<>("获取验证码");//button显示文字
    public MutableLiveData<Boolean> mCodeClick = new MutableLiveData<>(false);//button点击事件
    public MutableLiveData<Integer> mDialog = new MutableLiveData<>();//0不显示 1关闭Dialog
    public MutableLiveData<UserInfoBean> mUserInfoData = new MutableLiveData<>();
    /**
     * Carries WeChat failures: -1 from the openid step, or the raw server error code from wxLogin.
     */
    public MutableLiveData<Integer> mWxCode = new MutableLiveData<>();
    /**
     * Set only when an openid has no linked account (error 3001).
     */
    public MutableLiveData<WxBean> mWxIdData = new MutableLiveData<>();

    /**
     * 账号密码登录
     */
    public void accountLogin() {
        Map<String, String> params = new ArrayMap<>();
        params.put("type", "2");
        // Spaces inserted by textWatcher are removed before sending, so "123 4567 8901" goes out
        // as 12345678901.
        params.put("phone", mPhone.getValue() == null ? null : mPhone.getValue().replace(" ", ""));
        // The password is sent only as its MD5 hash.
        params.put("password", MD5Util.md5(mPws.getValue()));
        addSubscribe(RxUtils.phoneLogin(params)
                .subscribeWith(new BaseNetCallback<UserInfoBean>(UserInfoBean.class) {
                    @Override
                    public void onSuccess(UserInfoBean userInfoBean, int code) {
                        mUserInfoData.setValue(userInfoBean);
                    }

                    @Override
                    public void onError(String errorMsg, int errorCode) {
                        super.onError(errorMsg, errorCode);
                        mDialog.setValue(0);
                    }
                }));
    }

    /**
     * 验证码登录
     */
    public void phoneLogin() {
        Map<String, String> params = new ArrayMap<>();
        params.put("type", "1");
        params.put("phone", mPhone.getValue() == null ? null : mPhone.getValue().replace(" ", ""));
        params.put("code", mCode.getValue());
        addSubscribe(RxUtils.phoneLogin(params)
                .subscribeWith(new BaseNetCallback<UserInfoBean>(UserInfoBean.class) {
                    @Override
                    public void onSuccess(UserInfoBean userInfoBean, int code) {
                        mUserInfoData.setValue(userInfoBean);
                    }

                    @Override
                    public void onError(String errorMsg, int errorCode) {
                        super.onError(errorMsg, errorCode);
                        mDialog.setValue(0);
                        // Error 3000 marks a phone with no account: a bean holding just the phone
                        // opens CompleteActivity on the top activity so registration can finish
                        // there.
                        if (errorCode == 3000) {
                            //新账号
                            UserInfoBean userInfoBean = new UserInfoBean();
                            // The stored, still space-formatted phone is passed, not the stripped
                            // one.
                            userInfoBean.setPhone(mPhone.getValue());
                            CompleteActivity.showCompleteActivity(ActivityUtils.getTopActivity(), userInfoBean);
                        }
                    }
                }));
    }

    /**
     * 微信授权
     */
    public void wxAuthorization(Activity activity) {
        // Without the WeChat app installed, only a toast is shown and no request is made.
        if (!InstallUtils.isWeChatAppInstalled(activity)) {
            AmtToastUtils.showShort(StringUtils.getString(R.string.install_wx_hint));
            return;
        }
        IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, "");
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo requests profile access as well as the openid.
        req.scope = "snsapi_userinfo";
        msgApi.sendReq(req);
    }

    /**
     * 微信登录
     *
     * @param params
     */
    public void getWxOpenId(Map<String, String> params) {
        addSubscribe(RxUtils.getWxOpenId(params)
                .subscribeWith(new BaseWxCallback<WxBean>(WxBean.class) {
                    @Override
                    public void onSuccess(WxBean wxBean, int code) {
                        // An empty or missing openid counts as failure, since wxLogin needs it as
                        // the account key.
                        if (wxBean != null && !TextUtils.isEmpty(wxBean.getOpenid())) {
                            wxLogin(wxBean);
                        } else {
                            mWxCode.setValue(-1);
                        }
                    }

                    @Override
                    public void onError(String errorMsg, int errorCode) {
                        super.onError(errorMsg, errorCode);
                        mWxCode.setValue(-1);
                    }
                }));
    }

    private void wxLogin(WxBean bean) {
        Map<String, String> params = new ArrayMap<>();
        params.put("type", "3");
        params.put("openid", bean.getOpenid());
        addSubscribe(RxUtils.phoneLogin(params)
                .subscribeWith(new BaseNetCallback<UserInfoBean>(UserInfoBean.class) {
                    @Override
                    public void onSuccess(UserInfoBean userInfoBean, int code) {
                        mUserInfoData.setValue(userInfoBean);
                    }

                    @Override
                    public void onError(String errorMsg, int errorCode) {
                        // Error 3001 hands the whole WxBean to the view, with the access token and
                        // openid that BindViewModel.getWxOpenInfo reads. Unlike the other
                        // callbacks, this one does not call the base onError.
                        if (errorCode == 3001) {
                            mWxIdData.setValue(bean);
                        } else {
                            mWxCode.setValue(errorCode);
                        }
                    }
                }));
    }

    /**
     * 获取验证码
     */
    public void getCode(String imageCode) {
        Map<String, String> params = new ArrayMap<>();
        // Spaces are stripped here as in the login requests.
        params.put("phone", mPhone.getValue() == null ? null : mPhone.getValue().replace(" ", ""));
        params.put("type", "1");
        params.put("imgcode", imageCode);
        addSubscribe(RxUtils.getPhoneCode(params)
                .subscribeWith(new BaseNullCallback() {
                    @Override
                    public void onSuccess(String msg, int code) {
                        mDialog.setValue(1);
                        mCodeClick.setValue(false);
                        // The button is disabled before the countdown starts; only the countdown's
                        // final tick enables it again.
                        setCountDown();
                    }

                    @Override
                    public void onError(String errorMsg, int errorCode) {
                        super.onError(errorMsg, errorCode);
                        mDialog.setValue(0);
                    }
                }));
    }

    /**
     * 验证码60秒计时
     */
    public void setCountDown() {
        Long countDown = 60L;
        // Emits 60, 59, …, 0 one second apart: interval starts at 0 immediately, map subtracts
        // from 60, and take(61) ends after 0.
        addSubscribe(Flowable.interval(0, 1, TimeUnit.SECONDS)
                .map(aLong -> countDown - aLong)
                .take(countDown + 1)
                .compose(RxUtils.threadCutover())
                .subscribe(data -> {
                    if (data == 0) {
                        mCodeClick.setValue(true);
                        mCodeName.setValue("重新获取");
                    } else {
                        mCodeName.setValue(data + "s后重新发送");
                    }
                }));
    }

    /**
     * 清除 Phone
     * @param v
     */
    public void onClearPhone(View v) {
        mPhone.setValue("");
    }

    /**
     * Formats the phone field into 3-4-4 digit groups, such as 123 4567 8901, by reacting to
     * single-character inserts and to deletions at lengths 4 and 9.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence text, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            int textLength = text.toString().length();
            // count 0 is a deletion. If the text is now 4 or 9 long it ends in a separator space:
            // deleting the 1 from "123 1" leaves "123 ", which is trimmed to "123".
            if (count==0){
                if (textLength==4) {
                    mPhone.setValue(text.subSequence(0, 3).toString());
                }
                if (textLength==9) {
                    mPhone.setValue(text.subSequence(0, 8).toString());
                }
            }
            // count 1 is a one-character insert. At length 4 or 9 a space goes before the new
            // digit: "1234" becomes "123 4", and "123 45678" becomes "123 4567 8".
            if (count==1){
                if (textLength==4) {
                    String head = text.subSequence(0, 3).toString();
                    String tail = text.subSequence(3, textLength).toString();
                    mPhone.setValue(head + " " + tail);
                }
                if (textLength==9) {
                    String head = text.subSequence(0, 8).toString();
                    String tail = text.subSequence(8, textLength).toString();
                    mPhone.setValue(head + " " + tail);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only logs the final text.
            LogUtils.eTag("devlog","结果是什么"+s.toString());
        }
    };
}
