/*
 * Fetches one page of articles for a caller-built query and posts the list to mChaoWenData, or -1
 * to mChaoWenErrorData when the request fails.
 */
package com.elsadex.amt.ui.home.model;

import androidx.lifecycle.MutableLiveData;

import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.ChaoWen;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.retrofit.RxUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class ChaoWenMoreViewModel extends BaseViewModel {
    public MutableLiveData<List<ChaoWen>> mChaoWenData = new MutableLiveData<>();
    public MutableLiveData<Integer> mChaoWenErrorData = new MutableLiveData<>();
    /**
     * The articles of one series (series_id), a page at a time.
     */
    public void getChaoWenMoreList(Map<String,String> body) {
        // The body goes to the server unchanged, so paging keys come from the caller.
        addSubscribe(RxUtils.getChaoWenMoreList(body)
                .subscribeWith(new BaseNetCallback<List<ChaoWen>>(
                        new TypeToken<List<ChaoWen>>(){}
                ) {
                    @Override
                    public void onSuccess(List<ChaoWen> bean, int code) {
                        mChaoWenData.setValue(bean);
                    }
                    @Override
                    public void onError(String message, int code) {
                        super.onError(message, code);
                        // The shared base error handling runs before -1 is posted.
                        mChaoWenErrorData.setValue(-1);
                    }
                }));
    }
}
