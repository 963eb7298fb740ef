/*
 * Searches users with a caller-built query and reports when an advertisement has been shown.
 * mErrorData carries three kinds of value: -1 when the search fails, -2 when the show-advertise
 * call fails, and the list position when it succeeds.
 */
package com.elsadex.amt.ui.home.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.UserBean;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.callback.BaseNullCallback;
import com.elsadex.amt.di.retrofit.RxUtils;

import java.util.List;
import java.util.Map;

public class SearchShopViewModel extends BaseViewModel {
    public MutableLiveData<List<UserBean>> mUserData = new MutableLiveData<>();
    public MutableLiveData<Integer> mErrorData = new MutableLiveData<>();
    public void getSearchUser(Map<String,String> body) {
        addSubscribe(RxUtils.getSearchUser(body)
                .subscribeWith(new BaseNetCallback<List<UserBean>>(
                        new TypeToken<List<UserBean>>(){}
                ) {
                    @Override
                    public void onSuccess(List<UserBean> bean, int code) {
                        mUserData.setValue(bean);
                    }
                    @Override
                    public void onError(String message, int code) {
                        super.onError(message, code);
                        mErrorData.setValue(-1);
                    }
                }));
    }

    public void getShowAdvertise(String id,String type,int position) {
        addSubscribe(RxUtils.getShowAdvertise(id,type).subscribeWith(new BaseNullCallback(){
            @Override
            public void onSuccess(String bean, int code) {
                // The position goes through the error field; observers tell it apart from the -1
                // and -2 failure codes because positions are 0 or more.
                mErrorData.setValue(position);
            }
            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                // -2 keeps this failure apart from the -1 a failed search posts to the same field.
                mErrorData.setValue(-2);
            }
        }));
    }
}
