/*
 * Backs a goods-class screen with six independent requests, each publishing into its own live data
 * field. Every method builds its parameters, subscribes through RxUtils via addSubscribe, and on
 * success posts the decoded value with setValue. The requests share no state and can be called in
 * any order, and observers see only the latest value of each field. Failures in the list requests
 * post nothing, so those fields keep their previous value, while getShowAdvertise reports failure
 * as -1 in mPos.
 */
package com.elsadex.amt.ui.find.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.adapter.BannerBean;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.BrandBean;
import com.elsadex.amt.bean.CollectBean;
import com.elsadex.amt.bean.UserBean;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.callback.BaseNullCallback;
import com.elsadex.amt.di.retrofit.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindShopItemViewModel extends BaseViewModel {
    public MutableLiveData<List<BannerBean>> mBannerData = new MutableLiveData<>();
    public MutableLiveData<List<BannerBean>> mAdvertiseData = new MutableLiveData<>();
    public MutableLiveData<List<UserBean>> mUserData = new MutableLiveData<>();
    /**
     * Holds the list position echoed back by getShowAdvertise, or -1 when that request fails.
     */
    public MutableLiveData<Integer> mPos = new MutableLiveData<>();
    public MutableLiveData<List<BrandBean>> mBrandData = new MutableLiveData<>();
    public MutableLiveData<List<CollectBean>> mCommodityData = new MutableLiveData<>();

    public void getGoodsBanner(String goodsClassId, String position) {
        Map<String, String> map = new HashMap<>();
        map.put("goods_class_id", goodsClassId);
        // The caller's position string is sent as the carousel type, so the same endpoint serves
        // different banner slots.
        map.put("carousel_type", position);
        addSubscribe(RxUtils.getGoodsBanner(map)
                .subscribeWith(new BaseNetCallback<List<BannerBean>>(
                        new TypeToken<List<BannerBean>>() {
                        }) {
                    @Override
                    public void onSuccess(List<BannerBean> data, int code) {
                        mBannerData.setValue(data);
                    }

                    @Override
                    public void onError(String msg, int code) {
                    }
                }));
    }

    public void getAdvertise(String findId) {
        Map<String, String> map = new HashMap<>();
        map.put("goods_class_id", findId);
        // Uses the same endpoint as getGoodsBanner but is pinned to carousel type "7". Its results
        // go to mAdvertiseData, so the two carousels never overwrite each other.
        map.put("carousel_type", "7");
        addSubscribe(RxUtils.getGoodsBanner(map)
                .subscribeWith(new BaseNetCallback<List<BannerBean>>(
                        new TypeToken<List<BannerBean>>() {
                        }) {
                    @Override
                    public void onSuccess(List<BannerBean> data, int code) {
                        mAdvertiseData.setValue(data);
                    }

                    @Override
                    public void onError(String msg, int code) {
                    }
                }));
    }

    public void getAdvertiseList(String findId, int page) {
        Map<String, String> map = new HashMap<>();
        map.put("page", Integer.toString(page));
        // The page size is fixed at 10 and the caller advances page. Each result replaces the
        // value in mUserData rather than appending to it.
        map.put("size", Integer.toString(10));
        map.put("goods_class_id", findId);
        addSubscribe(RxUtils.getAdvertiseList(map)
                .subscribeWith(new BaseNetCallback<List<UserBean>>(
                        new TypeToken<List<UserBean>>() {
                        }) {
                    @Override
                    public void onSuccess(List<UserBean> data, int code) {
                        mUserData.setValue(data);
                    }

                    @Override
                    public void onError(String msg, int code) {
                    }
                }));
    }

    /**
     * pos is never sent to the server; the callback captures it and posts it back so the observer
     * knows which item the request was for. For example, a call with pos 3 posts 3 on success and
     * -1 on failure.
     */
    public void getShowAdvertise(String id, String type, final int pos) {
        addSubscribe(RxUtils.getShowAdvertise(id, type)
                .subscribeWith(new BaseNullCallback() {
                    @Override
                    public void onSuccess(String data, int code) {
                        mPos.setValue(pos);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        // Runs the base error handling before posting -1, which lies outside any
                        // valid position.
                        super.onError(msg, code);
                        mPos.setValue(-1);
                    }
                }));
    }

    public void getBrandList(String id) {
        addSubscribe(RxUtils.getBrandList(id)
                .subscribeWith(new BaseNetCallback<List<BrandBean>>(
                        new TypeToken<List<BrandBean>>() {
                        }) {
                    @Override
                    public void onSuccess(List<BrandBean> data, int code) {
                        mBrandData.setValue(data);
                    }

                    @Override
                    public void onError(String msg, int code) {
                    }
                }));
    }

    public void getGoodsList(String goodsId, int page) {
        Map<String, String> map = new HashMap<>();
        map.put("page", Integer.toString(page));
        map.put("size", Integer.toString(10));
        // Only page, size and goods class are sent, with no brand filter, at 10 items per page.
        map.put("goods_class_id", goodsId);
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
                    }
                }));
    }
}
