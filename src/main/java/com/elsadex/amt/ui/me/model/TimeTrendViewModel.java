/*
 * Pages through trend items and removes one by id, publishing the list, a load error flag and the
 * delete result through separate LiveData.
 */
package com.elsadex.amt.ui.me.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.TrendBean;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.callback.BaseNullCallback;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.di.retrofit.RxUtils;

import java.util.List;
import java.util.Map;

public class TimeTrendViewModel extends BaseViewModel {
    /**
     * Latest page only; each successful load replaces it.
     */
    public MutableLiveData<List<TrendBean>> mTrendData = new MutableLiveData<>();
    public MutableLiveData<Integer> mErrorCode = new MutableLiveData<>();

    public MutableLiveData<Integer> mDeleteMyTrendData = new MutableLiveData<>();

    /**
     * Sends the page number and the fixed page size from Constants.
     */
    public void getTimeTrendList(String shopId, int page) {
        Map<String, String> map = new ArrayMap<>();
        map.put("page", page + "");
        map.put("size", String.valueOf(Constants.PAGESIZE));
        addSubscribe(RxUtils.getTimeTrendList(map)
                .subscribeWith(new BaseNetCallback<List<TrendBean>>(new TypeToken<List<TrendBean>>() {
                }) {
                    @Override
                    public void onSuccess(List<TrendBean> data, int code) {
                        mTrendData.setValue(data);
                    }

                    @Override
                    public void onError(String message, int code) {
                        // Load errors skip the inherited handler and only set -1.
                        mErrorCode.setValue(-1);
                    }
                }));
    }

    /**
     * Reports 1 on success and -1 on failure in its own LiveData, so a failed delete is not
     * mistaken for a failed load.
     */
    public void deleteMyTrend(String dynamicId) {
        addSubscribe(RxUtils.deleteMyTrend(dynamicId).subscribeWith(new BaseNullCallback() {
            @Override
            public void onSuccess(String data, int code) {
                mDeleteMyTrendData.setValue(1);
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                mDeleteMyTrendData.setValue(-1);
            }
        }));
    }
}
