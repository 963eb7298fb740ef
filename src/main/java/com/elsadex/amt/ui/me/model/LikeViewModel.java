/*
 * Requests one page of liked items and exposes the result or a failure flag as LiveData.
 */
package com.elsadex.amt.ui.me.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.LikeBean;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.di.retrofit.RxUtils;

import java.util.List;
import java.util.Map;

public class LikeViewModel extends BaseViewModel {

    /**
     * Holds only the most recent page; every success overwrites it.
     */
    public MutableLiveData<List<LikeBean>> mListData = new MutableLiveData<>();
    public MutableLiveData<Integer> mErrorCode = new MutableLiveData<>();

    /**
     * Page and size go out as strings; size is the shared constant, so every page has the same
     * requested length.
     */
    public void getMyLike(int page) {
        Map<String, String> map = new ArrayMap<>();
        map.put("page", page + "");
        map.put("size", String.valueOf(Constants.PAGESIZE));
        addSubscribe(RxUtils.getMyLike(map).subscribeWith(new BaseNetCallback<List<LikeBean>>(new TypeToken<List<LikeBean>>() {
        }) {
            @Override
            public void onSuccess(List<LikeBean> data, int code) {
                mListData.setValue(data);
            }

            @Override
            public void onError(String message, int code) {
                // Failure only writes -1 here, bypassing the inherited error handler entirely.
                mErrorCode.setValue(-1);
            }
        }));
    }
}
