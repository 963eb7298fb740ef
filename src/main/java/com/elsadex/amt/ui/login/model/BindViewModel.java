/*
 * Binds a WeChat identity to a phone number and runs the SMS verification-code button for that
 * screen. getWxOpenInfo fetches the WeChat profile for a WxBean's access token and openid, then
 * passes phone, code, openid, avatar and nickname to bindWx. bindWx publishes the resulting
 * UserInfoBean, and any failure along that chain sets mWxCode to -1. getCode requests an SMS code
 * with an image captcha; on success it closes the dialog, disables the button and starts
 * setCountDown, which rewrites mCodeName each second until it re-enables the button.
 */
package com.elsadex.amt.ui.login.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.WxBean;
import com.elsadex.amt.bean.WxInfoBean;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.callback.BaseNullCallback;
import com.elsadex.amt.di.callback.BaseWxCallback;
import com.elsadex.amt.di.retrofit.RxUtils;
import com.elsadex.amt.utils.MetaUtil;

import io.reactivex.Flowable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class BindViewModel extends BaseViewModel {
    public MutableLiveData<String> mPhone = new MutableLiveData<>("");
    public MutableLiveData<String> mCode = new MutableLiveData<>("");
    public MutableLiveData<String> mCodeName = new MutableLiveData<>("获取验证码");//button显示文字
    public MutableLiveData<Boolean> mCodeClick = new MutableLiveData<>(false);//button点击事件
    /**
     * Set to 1 after a code is sent and to 0 when the request fails.
     */
    public MutableLiveData<Integer> mDialog = new MutableLiveData<>();//0不显示 1关闭Dialog
    /**
     * Only ever set to -1 here, signalling that the profile lookup or the bind failed.
     */
    public MutableLiveData<Integer> mWxCode = new MutableLiveData<>();
    /**
     * Receives the account returned by a successful bind.
     */
    public MutableLiveData<UserInfoBean> mUserInfoData = new MutableLiveData<>();

    /**
     * 拿到openid 后获取微信信息
     *
     * @param wxBean
     * @param phone
     * @param code
     */
    public void getWxOpenInfo(WxBean wxBean, String phone, String code) {
        // Profile query built from the token pair issued at authorization; lang asks for
        // zh_CN-localized fields.
        Map<String, String> params = new ArrayMap<>();
        params.put("access_token", wxBean.getAccess_token());
        params.put("openid", wxBean.getOpenid());
        params.put("lang", "zh_CN");
        addSubscribe(RxUtils.getWxOpenInfo(params)
                .subscribeWith(new BaseWxCallback<WxInfoBean>(WxInfoBean.class) {
                    @Override
                    public void onSuccess(WxInfoBean wxInfoBean, int resultCode) {
                        // A null profile is treated like a failed call, so the observer sees the
                        // same -1.
                        if (wxInfoBean != null) {
                            // The bind request combines what the user typed (phone, code) with the
                            // openid and the profile fields; channel_name comes from
                            // MetaUtil.getData().
                            Map<String, String> params = new ArrayMap<>();
                            params.put("phone", phone);
                            params.put("code", code);
                            params.put("openid", wxBean.getOpenid());
                            params.put("head_img", wxInfoBean.getHeadimgurl());
                            params.put("nickname", wxInfoBean.getNickname());
                            params.put("channel_name", MetaUtil.getData());
                            bindWx(params);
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

    /**
     * 绑定微信
     *
     * @param params
     */
    public void bindWx(Map<String, String> params) {
        addSubscribe(RxUtils.bindWx(params)
                .subscribeWith(new BaseNetCallback<UserInfoBean>(UserInfoBean.class) {
                    @Override
                    public void onSuccess(UserInfoBean userInfoBean, int code) {
                        mUserInfoData.setValue(userInfoBean);
                    }

                    @Override
                    public void onError(String errorMsg, int errorCode) {
                        super.onError(errorMsg, errorCode);
                        mWxCode.setValue(-1);
                    }
                }));
    }

    /**
     * 获取验证码
     */
    public void getCode(String imageCode) {
        Map<String, String> params = new ArrayMap<>();
        params.put("phone", mPhone.getValue());
        params.put("type", "1");
        params.put("imgcode", imageCode);
        addSubscribe(RxUtils.getPhoneCode(params)
                .subscribeWith(new BaseNullCallback() {
                    @Override
                    public void onSuccess(String msg, int code) {
                        // Order matters: the button is disabled before the countdown starts, and
                        // only the countdown's final tick enables it again.
                        mDialog.setValue(1);
                        mCodeClick.setValue(false);
                        setCountDown();
                    }

                    @Override
                    public void onError(String errorMsg, int errorCode) {
                        super.onError(errorMsg, errorCode);
                        // On failure the button keeps its state and no countdown starts.
                        mDialog.setValue(0);
                    }
                }));
    }

    /**
     * 验证码60秒计时
     */
    public void setCountDown() {
        Long countDown = 60L;
        // interval emits 0, 1, 2, … starting immediately; map turns these into 60, 59, …, and
        // take(61) stops after 0, so the label counts from 60s down to 1s before switching to the
        // retry text.
        addSubscribe(Flowable.interval(0, 1, TimeUnit.SECONDS)
                .map(aLong -> countDown - aLong)
                .take(countDown + 1)
                .compose(RxUtils.threadCutover())
                .subscribe(data -> {
                    // The last emission (0) restores the button; earlier ones only update the
                    // label.
                    if (data == 0) {
                        mCodeClick.setValue(true);
                        mCodeName.setValue("重新获取");
                    } else {
                        mCodeName.setValue(data + "s后重新发送");
                    }
                }));
    }
}
