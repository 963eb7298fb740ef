/*
 * Sends main-screen server requests and publishes their results as LiveData for observers. Each
 * public method builds an Rx request through RxUtils, subscribes a callback and hands the
 * subscription to addSubscribe. Each success writes one LiveData field. mError is shared: a failed
 * message count posts -1 and a failed IM request posts -2, while failures of the other requests
 * are dropped. LiveData.setValue must be called on the main thread, so the callbacks must deliver
 * there.
 */
package com.elsadex.amt;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.ActivityBean;
import com.elsadex.amt.bean.HomeMessage;
import com.elsadex.amt.bean.JGImBean;
import com.elsadex.amt.bean.VersionInfo;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.callback.BaseNullCallback;
import com.elsadex.amt.di.retrofit.RxUtils;

import java.util.List;

/**
 * 主页ViewModel
 */

public class MainViewModel extends BaseViewModel {
    public MutableLiveData<JGImBean> mJGImData = new MutableLiveData<>();
    public MutableLiveData<HomeMessage> messageMutableLiveData = new MutableLiveData<>();
    /**
     * Holds -1 after a message-count failure and -2 after an IM failure.
     */
    public MutableLiveData<Integer> mError = new MutableLiveData<>();
    public MutableLiveData<VersionInfo> mVersionData = new MutableLiveData<>();
    public MutableLiveData<List<ActivityBean>> mActivityBean = new MutableLiveData<>();

    public void getVersion() {
        // Sends the installed version name and the fixed value "2".
        addSubscribe(RxUtils.getVersion(
                //传递版本
                AppUtils.getAppVersionName(),
                "2")
                .subscribeWith(new BaseNetCallback<VersionInfo>(VersionInfo.class) {

                    @Override
                    public void onSuccess(VersionInfo versionInfo, int total) {
                        mVersionData.setValue(versionInfo);
                    }

                    @Override
                    public void onError(String errorMsg, int errorCode) {

                    }

                }));
    }

    public void bindJpush() {
        // The result is ignored either way; only the request is made.
        addSubscribe(RxUtils.bindJpush().subscribeWith(new BaseNullCallback() {
            @Override
            public void onError(String errorMsg, int errorCode) {

            }

            @Override
            public void onSuccess(String msg, int total) {

            }


        }));
    }

    public void getActivityList() {
        // A TypeToken is needed because a class literal cannot express the generic
        // List<ActivityBean> type.
        addSubscribe(RxUtils.getActivityList().subscribeWith(new BaseNetCallback<List<ActivityBean>>(new TypeToken<List<ActivityBean>>() {
        }) {

            @Override
            public void onSuccess(List<ActivityBean> result, int total) {

                mActivityBean.setValue(result);

            }

            @Override
            public void onError(String errorMsg, int errorCode) {
            }
        }));
    }

    public void initJiguang() {
        addSubscribe(RxUtils.newMessageCount().subscribeWith(new BaseNetCallback<HomeMessage>(HomeMessage.class) {

            @Override
            public void onSuccess(HomeMessage result, int total) {
                messageMutableLiveData.setValue(result);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                // -1 tells observers the message-count request failed.
                mError.setValue(-1);
            }
        }));
    }

    public void getIm() {
        addSubscribe(RxUtils.getJGIm().subscribeWith(new BaseNetCallback<JGImBean>(JGImBean.class) {
            @Override
            public void onSuccess(JGImBean result, int total) {
                mJGImData.setValue(result);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                // -2 marks the IM request failure, distinct from -1.
                mError.setValue(-2);

            }
        }));
    }
}
