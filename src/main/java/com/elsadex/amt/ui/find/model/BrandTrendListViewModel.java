/*
 * Loads one page of goods for a goods class and a brand and publishes the result through live
 * data. getGoodsList builds the query map and subscribes through RxUtils; the callback then posts
 * either the decoded list into mCommodityData or -1 into mErrorCode.
 */
package com.elsadex.amt.ui.find.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.CollectBean;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.retrofit.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品品牌商品列表
 */
public class BrandTrendListViewModel extends BaseViewModel {
    public MutableLiveData<List<CollectBean>> mCommodityData = new MutableLiveData<>();
    public MutableLiveData<Integer> mErrorCode = new MutableLiveData<>();

    public void getGoodsList(String goodId, String brandId, int page) {
        Map<String, String> map = new HashMap<>();
        // Pages hold a fixed 10 items and the caller owns the page number, so page 2 asks for the
        // second block of ten.
        map.put("page", Integer.toString(page));
        map.put("size", Integer.toString(10));
        map.put("brand_id", brandId);
        map.put("goods_class_id", goodId);
        addSubscribe(RxUtils.getGoodsList(map)
                .subscribeWith(new BaseNetCallback<List<CollectBean>>(
                        new TypeToken<List<CollectBean>>() {
                        }) {
                    @Override
                    public void onSuccess(List<CollectBean> data, int code) {
                        mCommodityData.setValue(data);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        // After the base error handling runs, -1 is posted as the failure marker;
                        // the code argument is not passed on.
                        mErrorCode.setValue(-1);
                    }
                }));
    }
}
