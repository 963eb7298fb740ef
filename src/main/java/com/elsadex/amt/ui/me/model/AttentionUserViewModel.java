/*
 * Runs network requests for followed-user lists and ad views and publishes their results through
 * LiveData. Each request is tracked with addSubscribe. getUserList and getShowList share mUserData
 * and mUserError, so an observer cannot tell which request produced a given result.
 * getShowAdvertise echoes the caller's row position on success, or -1 on failure.
 */
package com.elsadex.amt.ui.me.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.UserBean;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.callback.BaseNullCallback;
import com.elsadex.amt.di.retrofit.RxUtils;

import java.util.List;
import java.util.Map;

public class AttentionUserViewModel extends BaseViewModel {
    /**
     * Parsed user list from whichever list request finished last.
     */
    public MutableLiveData<List<UserBean>> mUserData = new MutableLiveData<>();
    /**
     * Set to -1 on any list failure. The value itself carries no detail.
     */
    public MutableLiveData<Integer> mUserError = new MutableLiveData<>();
    /**
     * The position of a successful ad call, or -1 on failure. Callers must pass non-negative
     * positions to keep the two cases apart.
     */
    public MutableLiveData<Integer> mPos = new MutableLiveData<>();

    public void getUserList(Map<String, String> map) {
        // The anonymous TypeToken subclass keeps the generic List<UserBean> type so Gson can parse
        // the list elements.
        addSubscribe(RxUtils.getUserList(map)
                .subscribeWith(new BaseNetCallback<List<UserBean>>(new TypeToken<List<UserBean>>() {

                }) {
                    @Override
                    public void onSuccess(List<UserBean> bean, int code) {
                        mUserData.setValue(bean);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        // Base error handling runs before the failure flag is set.
                        super.onError(msg, code);
                        mUserError.setValue(-1);
                    }
                }));
    }

    /**
     * Same parsing and LiveData as getUserList. Only the endpoint differs.
     */
    public void getShowList(Map<String, String> map) {
        addSubscribe(RxUtils.getShowList(map)
                .subscribeWith(new BaseNetCallback<List<UserBean>>(new TypeToken<List<UserBean>>() {

                }) {
                    @Override
                    public void onSuccess(List<UserBean> bean, int code) {
                        mUserData.setValue(bean);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        mUserError.setValue(-1);
                    }
                }));
    }

    public void getShowAdvertise(String userId, String showId, int pos) {
        addSubscribe(RxUtils.getShowAdvertise(userId, showId)
                .subscribeWith(new BaseNullCallback() {
                    @Override
                    public void onSuccess(String bean, int code) {
                        // pos is captured from the argument, so the observer learns which row the
                        // reported call was for.
                        mPos.setValue(pos);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        mPos.setValue(-1);
                    }
                }));
    }
}
