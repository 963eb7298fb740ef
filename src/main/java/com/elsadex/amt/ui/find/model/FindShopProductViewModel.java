/*
 * Fetches the goods class list, saves it through GreenDaoManager.insertGoods, then publishes it in
 * mGoodsData, which getmGoodsData exposes to views. A failed request posts nothing.
 */
package com.elsadex.amt.ui.find.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.step.GoodsBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.retrofit.RxUtils;

import java.util.List;

public class FindShopProductViewModel extends BaseViewModel {
    private MutableLiveData<List<GoodsBean>> mGoodsData = new MutableLiveData<>();

    public MutableLiveData<List<GoodsBean>> getmGoodsData() {
        return mGoodsData;
    }

    public void getGoodsClass() {
        addSubscribe(RxUtils.getGoodsClass()
                .subscribeWith(new BaseNetCallback<List<GoodsBean>>(
                        new TypeToken<List<GoodsBean>>() {
                        }) {
                    @Override
                    public void onSuccess(List<GoodsBean> data, int code) {
                        // The insert runs before setValue, so the stored copy is written before
                        // observers receive the list.
                        GreenDaoManager.insertGoods(data);
                        mGoodsData.setValue(data);
                    }

                    @Override
                    public void onError(String msg, int code) {
                    }
                }));
    }
}
