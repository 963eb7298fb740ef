/*
 * Loads one page of trend items from the release endpoint for a given dynamic type and publishes
 * the list or an error flag.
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

public class ReleaseViewModel extends BaseViewModel {

    public MutableLiveData<List<TrendBean>> mListData = new MutableLiveData<>();
    public MutableLiveData<Integer> mErrorCode = new MutableLiveData<>();

    public void getMyRelease(int page, String dynamicType) {
        Map<String, String> map = new ArrayMap<>();
        // dynamicType is passed through unchanged and, unlike the optional business_id in the
        // video model, is always included.
        map.put("dynamic_type", dynamicType);
        map.put("page", page + "");
        map.put("size", String.valueOf(Constants.PAGESIZE));
        addSubscribe(RxUtils.getMyRelease(map).subscribeWith(new BaseNetCallback<List<TrendBean>>(new TypeToken<List<TrendBean>>() {
        }) {
            @Override
            public void onSuccess(List<TrendBean> data, int code) {
                mListData.setValue(data);
            }

            @Override
            public void onError(String message, int code) {
                // Runs the inherited error handling before publishing -1, unlike the history and
                // like models, which skip it.
                super.onError(message, code);
                mErrorCode.setValue(-1);
            }
        }));
    }
}
