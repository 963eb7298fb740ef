/*
 * Requests payment details from the server and, for any payment type other than "1", builds a
 * WeChat PayReq from the returned pay_info JSON and sends it through the WeChat SDK. It also
 * fetches one user's profile, saves it locally and publishes it. The view learns results only
 * through the two LiveData fields: profiles arrive on mUserInfoData, and payment failures and
 * request errors arrive on mErrorData. Each request is registered through addSubscribe from
 * BaseViewModel.
 */
package com.elsadex.amt.ui.me.model;

import android.app.Activity;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.PayBean;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.retrofit.RxUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.json.JSONObject;

@Deprecated
public class VipViewModel extends BaseViewModel {

    //用户信息
    public MutableLiveData<UserInfoBean> mUserInfoData = new MutableLiveData<>();
    //错误信息
    public MutableLiveData<String> mErrorData = new MutableLiveData<>();

    /**
     * 获取支付信息，type 不为 "1" 时调起微信支付
     */
    public void getAliPayInfo(Activity activity, String type, String price) {
        // A successful response is used only for the WeChat path, so when type is "1" it is
        // dropped here.
        addSubscribe(RxUtils.getAliPayInfo(type, price)
                .subscribeWith(new BaseNetCallback<PayBean>(PayBean.class) {
                    @Override
                    public void onSuccess(PayBean data, int code) {
                        // TextUtils.equals is null-safe, so a null type does not equal "1" and
                        // also takes the WeChat path.
                        if (!TextUtils.equals(type, "1")) {
                            weChatInfo(activity, data.getPay_info());
                        }
                    }

                    @Override
                    public void onError(String msg, int code) {
                        mErrorData.setValue(msg);
                    }
                }));
    }

    public void weChatInfo(Activity activity, String weChatInfo) {
        // Null pay info posts the failure message without touching the SDK.
        if (weChatInfo != null) {
            try {
                IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, "");
                // A malformed string makes the JSONObject constructor throw, and the catch below
                // turns that into the same failure message.
                JSONObject json = new JSONObject(weChatInfo);
                PayReq request = new PayReq();
                request.appId = "";
                // optString returns an empty string for a missing key, so absent fields do not
                // throw; they are sent empty.
                request.partnerId = json.optString("partnerid");
                request.prepayId = json.optString("prepayid");
                request.nonceStr = json.optString("noncestr");
                request.timeStamp = json.optString("timestamp");
                request.packageValue = json.optString("package");
                request.sign = json.optString("sign");
                // The boolean that sendReq returns is ignored, so only a thrown exception produces
                // the failure message.
                msgApi.sendReq(request);
            } catch (Throwable t) {
                mErrorData.setValue("支付失败");
            }
        } else {
            mErrorData.setValue("支付失败");
        }
    }


    /**
     * 获取用户信息
     */
    public void getUserInfo(String userId, int type) {
        // The type goes into the request as text; for example, 2 is sent as "2".
        Map<String, String> param = new ArrayMap<>();
        param.put("user_id", userId);
        param.put("type", String.valueOf(type));
        addSubscribe(RxUtils.getUserInfo(param)
                .subscribeWith(new BaseNetCallback<UserInfoBean>(UserInfoBean.class) {
                    @Override
                    public void onSuccess(UserInfoBean data, int code) {
                        // A null body is ignored, so observers are not notified.
                        if (data != null) {
                            // The fetched user is written to local storage before it is posted, so
                            // that the observers' reads from GreenDaoManager see the same data.
                            GreenDaoManager.update(data);
                            mUserInfoData.setValue(data);
                        }
                    }

                    // Failures are swallowed: mErrorData stays untouched and observers see
                    // nothing.
                    @Override
                    public void onError(String msg, int code) {
                    }
                }));
    }

}
