/*
 * Loads the goods categories, saves them to the local database through
 * GreenDaoManager.insertGoods, then publishes them on mGoodsData. A failure sets mErrorData to 1
 * instead, and nothing is saved.
 */
package com.elsadex.amt.ui.app.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.step.GoodsBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.retrofit.RxUtils;

import java.util.List;

public class HomeViewModel extends BaseViewModel {
    public MutableLiveData<List<GoodsBean>> mGoodsData;
    public MutableLiveData<Integer> mErrorData;

    public HomeViewModel() {
        mGoodsData = new MutableLiveData<>();
        mErrorData = new MutableLiveData<>();

    }

    public void getGoodsClass() {
        addSubscribe(RxUtils.getGoodsClass()
                .subscribeWith(new BaseNetCallback<List<GoodsBean>>(new TypeToken<List<GoodsBean>>(){}) {

                    @Override
                    public void onSuccess(List<GoodsBean> data, int code) {
                        GreenDaoManager.insertGoods(data);
                        mGoodsData.setValue(data);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        // Only the value 1 reaches observers; the error message and code are
                        // dropped here.
                        mErrorData.setValue(1);
                    }
                }));
    }
}
