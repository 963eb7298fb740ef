/*
 * Resets a forgotten password using an SMS code. setSumClick gates the submit button on field
 * lengths. getCode requests the SMS code and starts a 60-second resend countdown, and
 * changePassword sends the phone, the code and both password entries hashed with MD5. mDialog
 * tells the view what to do with its dialog: 1 after a code is sent, 2 after the password changes,
 * 0 after any failure.
 */
package com.elsadex.amt.ui.login.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.di.callback.BaseNullCallback;
import com.elsadex.amt.di.retrofit.RxUtils;
import com.elsadex.amt.utils.MD5Util;

import io.reactivex.Flowable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ForgetViewModel extends BaseViewModel {
    public MutableLiveData<String> mPhone = new MutableLiveData<>("");
    public MutableLiveData<String> mCode = new MutableLiveData<>("");
    public MutableLiveData<String> mPws = new MutableLiveData<>("");
    public MutableLiveData<String> mPwsTo = new MutableLiveData<>("");
    /**
     * Set false when a code is sent and true again when the countdown reaches 0.
     */
    public MutableLiveData<Boolean> mPhoneCode = new MutableLiveData<>(false);
    public MutableLiveData<String> mCodeName = new MutableLiveData<>("获取验证码");
    public MutableLiveData<Boolean> mSum = new MutableLiveData<>(false);
    public MutableLiveData<Integer> mDialog = new MutableLiveData<>(0);//1关闭弹窗 2直接退出

    /**
     * 按钮状态监听
     */
    public void setSumClick() {
        // All four values must be non-null, since length() is called on each. For example, an
        // 11-digit phone, a 6-digit code and two 8-character passwords enable submit, while a
        // 5-character password keeps it off.
        if (mPhone.getValue().length() == 11 && mCode.getValue().length() == 6
                && mPws.getValue().length() >= 6 && mPwsTo.getValue().length() >= 6) {
            mSum.setValue(true);
        } else {
            mSum.setValue(false);
        }
    }

    /**
     * 修改密码
     */
    public void changePassword() {
        Map<String, String> params = new ArrayMap<>();
        params.put("phone", mPhone.getValue());
        // Both entries are hashed separately; nothing here checks that they match, which is left
        // to the server.
        params.put("password", MD5Util.md5(mPws.getValue()));
        params.put("repeat_password", MD5Util.md5(mPwsTo.getValue()));
        params.put("code", mCode.getValue());
        addSubscribe(RxUtils.changePassword(params)
                .subscribeWith(new BaseNullCallback() {
                    @Override
                    public void onSuccess(String msg, int code) {
                        mDialog.setValue(2);
                    }

                    @Override
                    public void onError(String errorMsg, int errorCode) {
                        super.onError(errorMsg, errorCode);
                        mDialog.setValue(0);
                    }
                }));
    }

    public void getCode(String imageCode) {
        Map<String, String> params = new ArrayMap<>();
        params.put("phone", mPhone.getValue());
        params.put("type", "1");
        params.put("imgcode", imageCode);
        addSubscribe(RxUtils.getPhoneCode(params)
                .subscribeWith(new BaseNullCallback() {
                    @Override
                    public void onSuccess(String msg, int code) {
                        mDialog.setValue(1);
                        mPhoneCode.setValue(false);
                        // Called only after the server accepts the code request, so a failed
                        // request never starts the timer.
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
        // Same countdown as the other screens: emissions run 60 down to 0, one per second, and 0
        // re-enables the code button.
        addSubscribe(Flowable.interval(0, 1, TimeUnit.SECONDS)
                .map(aLong -> countDown - aLong)
                .take(countDown + 1)
                .compose(RxUtils.threadCutover())
                .subscribe(data -> {
                    if (data == 0) {
                        mPhoneCode.setValue(true);
                        mCodeName.setValue("重新获取");
                    } else {
                        mCodeName.setValue(data + "s后重新发送");
                    }
                }));
    }
}
