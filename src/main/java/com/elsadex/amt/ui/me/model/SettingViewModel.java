/*
 * Handles account settings: binding and unbinding a Wx login and two logout calls. Binding is a
 * three-step chain. getWxOpenId trades the given parameters for an access token and openid,
 * getWxOpenInfo fetches the profile with them, and bindWx posts phone, openid, avatar, nickname
 * and channel to the app server. Any failure along the chain sets mWxCode to -1, while a
 * successful bind publishes the server result in mWxBindData. Both logout calls report through
 * mCode.
 */
package com.elsadex.amt.ui.me.model;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.elsadex.amt.R;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.WxBean;
import com.elsadex.amt.bean.WxBindBean;
import com.elsadex.amt.bean.WxInfoBean;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.callback.BaseNullCallback;
import com.elsadex.amt.di.callback.BaseWxCallback;
import com.elsadex.amt.di.retrofit.RxUtils;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.MetaUtil;

import java.util.Map;

public class SettingViewModel extends BaseViewModel {

    /**
     * Shared by userLogout and logout: 1 on success, 2 on failure.
     */
    public MutableLiveData<Integer> mCode = new MutableLiveData<>();

    /**
     * Status of the Wx flow: -1 for any failure in the bind chain or in unbind, 2 for a successful
     * unbind.
     */
    public MutableLiveData<Integer> mWxCode = new MutableLiveData<>();
    public MutableLiveData<WxBindBean> mWxBindData = new MutableLiveData<>();

    /**
     * A response lacking either the access token or the openid counts as failure; phone is carried
     * forward into the bind request.
     */
    public void getWxOpenId(Map<String, String> maps, String wxcode, String phone) {
        addSubscribe(RxUtils.getWxOpenId(maps).subscribeWith(new BaseWxCallback<WxBean>(WxBean.class) {
            @Override
            public void onSuccess(WxBean data, int code) {
                if (data != null && !TextUtils.isEmpty(data.getAccess_token()) && !TextUtils.isEmpty(data.getOpenid())) {
                    getWxOpenInfo(data.getAccess_token(), data.getOpenid(), wxcode, phone);
                } else {
                    mWxCode.setValue(-1);
                }
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                mWxCode.setValue(-1);
            }
        }));
    }

    private void getWxOpenInfo(String access_token, String openid, String wxcode, String phone) {
        Map<String, String> map = new ArrayMap<>();
        map.put("access_token", access_token);
        map.put("openid", openid);
        map.put("lang", "zh_CN");
        addSubscribe(RxUtils.getWxOpenInfo(map).subscribeWith(new BaseWxCallback<WxInfoBean>(WxInfoBean.class) {
            @Override
            public void onSuccess(WxInfoBean data, int code) {
                if (data != null) {
                    // code is sent empty, and the openid comes from the first step, not from the
                    // profile response.
                    Map<String, String> maps = new ArrayMap<>();
                    maps.put("phone", phone);
                    maps.put("code", "");
                    maps.put("openid", openid);
                    maps.put("head_img", data.getHeadimgurl());
                    maps.put("nickname", data.getNickname());
                    //添加渠道
                    maps.put("channel_name", MetaUtil.getData());
                    bindWx(maps);
                } else {
                    mWxCode.setValue(-1);
                }
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                mWxCode.setValue(-1);
            }
        }));
    }

    /**
     * Public, so a map built elsewhere can be bound directly; errors share mWxCode with the rest
     * of the chain.
     */
    public void bindWx(Map<String, String> map) {
        addSubscribe(RxUtils.bindWx(map).subscribeWith(new BaseNetCallback<WxBindBean>(WxBindBean.class) {
            @Override
            public void onSuccess(WxBindBean data, int code) {
                mWxBindData.setValue(data);
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                mWxCode.setValue(-1);
            }
        }));
    }

    /**
     * Success sets mWxCode to 2, which observers can tell apart from the chain's -1.
     */
    public void unBindWx() {
        addSubscribe(RxUtils.unBindWx().subscribeWith(new BaseNullCallback() {
            @Override
            public void onSuccess(String data, int code) {
                mWxCode.setValue(2);
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                mWxCode.setValue(-1);
            }
        }));
    }

    /**
     * Differs from logout only by the success toast; both write the same values to mCode, so an
     * observer cannot tell which call finished.
     */
    public void userLogout() {
        addSubscribe(RxUtils.userLogout().subscribeWith(new BaseNullCallback() {
            @Override
            public void onSuccess(String data, int code) {
                mCode.setValue(1);
                AmtToastUtils.showShort(StringUtils.getString(R.string.logout_successful));
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                mCode.setValue(2);
            }
        }));
    }

    public void logout() {
        addSubscribe(RxUtils.logout().subscribeWith(new BaseNullCallback() {
            @Override
            public void onSuccess(String data, int code) {
                mCode.setValue(1);
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                mCode.setValue(2);
            }
        }));
    }

}
