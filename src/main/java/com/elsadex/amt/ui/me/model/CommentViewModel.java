/*
 * Loads one page of the user's comments and publishes the parsed list, or -1 on failure. Page size
 * comes from Constants.PAGESIZE, and the request is tracked through addSubscribe so BaseViewModel
 * manages the subscription.
 */
package com.elsadex.amt.ui.me.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.TrendBean;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.di.retrofit.RxUtils;

import java.util.List;
import java.util.Map;

public class CommentViewModel extends BaseViewModel {

    /**
     * Comment items for the most recently loaded page.
     */
    public MutableLiveData<List<TrendBean>> mListData = new MutableLiveData<>();
    /**
     * Set to -1 on any failed comment load.
     */
    public MutableLiveData<Integer> mErrorCode = new MutableLiveData<>();


    /**
     * page is sent as given. Page 1 sends {"page":"1","size":PAGESIZE}.
     */
    public void getComment(int page) {
        Map<String, String> map = new ArrayMap<>();
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(Constants.PAGESIZE));
        addSubscribe(RxUtils.getComment(map)
                .subscribeWith(new BaseNetCallback<List<TrendBean>>(new TypeToken<List<TrendBean>>() {

                }) {
                    @Override
                    public void onSuccess(List<TrendBean> bean, int code) {
                        mListData.setValue(bean);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        // Base error handling runs first, and then the failure is flagged for the
                        // screen.
                        mErrorCode.setValue(-1);
                    }
                }));
    }
}
