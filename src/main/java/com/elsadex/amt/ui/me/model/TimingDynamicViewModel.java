/*
 * Fetches the list of class zones and publishes it; failures only run the inherited error handling
 * and publish nothing.
 */
package com.elsadex.amt.ui.me.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.step.ZoneBean;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.retrofit.RxUtils;

import java.util.List;

public class TimingDynamicViewModel extends BaseViewModel {
    /**
     * Stays unset until the first successful load, and a later failure leaves the previous list in
     * place.
     */
    public MutableLiveData<List<ZoneBean>> mListData = new MutableLiveData<>();

    public void getClassZone() {
        addSubscribe(RxUtils.getClassZone("")
                .subscribeWith(new BaseNetCallback<List<ZoneBean>>(new TypeToken<List<ZoneBean>>() {
                }) {
                    @Override
                    public void onSuccess(List<ZoneBean> data, int code) {
                        mListData.setValue(data);
                    }

                    @Override
                    public void onError(String message, int code) {
                        super.onError(message, code);

                    }
                }));
    }
}
