/*
 * Fetches a page of videos, optionally limited to one business, and publishes the list or an error
 * flag.
 */
package com.elsadex.amt.ui.me.model;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.VideoBean;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.di.retrofit.RxUtils;

import java.util.List;
import java.util.Map;

public class MyVideoViewModel extends BaseViewModel {

    /**
     * Only the latest page is held; each success replaces it.
     */
    public MutableLiveData<List<VideoBean>> mVideoDatas = new MutableLiveData<>();
    public MutableLiveData<Integer> mErrorData = new MutableLiveData<>();

    /**
     * When shopId is null or empty, business_id is left out of the map entirely rather than sent
     * empty, so the request carries no business filter.
     */
    public void getVideoList(String shopId, int page) {
        Map<String, String> map = new ArrayMap<>();
        if (!TextUtils.isEmpty(shopId)) {
            map.put("business_id", shopId);
        }
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(Constants.PAGESIZE));
        addSubscribe(RxUtils.getVideo(map)
                .subscribeWith(new BaseNetCallback<List<VideoBean>>(new TypeToken<List<VideoBean>>() {
                }) {
                    @Override
                    public void onSuccess(List<VideoBean> data, int code) {
                        mVideoDatas.setValue(data);
                    }

                    @Override
                    public void onError(String message, int code) {
                        // The inherited error handling runs first, then -1 is published so
                        // observers learn the load failed.
                        super.onError(message, code);
                        mErrorData.setValue(-1);
                    }
                }));
    }
}
