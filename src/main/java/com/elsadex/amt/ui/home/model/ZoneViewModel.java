/*
 * Loads the goods categories and the banner carousel for a zone screen through RxUtils, publishing
 * each result into its own LiveData. Categories are stored through GreenDaoManager before they are
 * published, and their failures post nothing, while a banner failure posts -1 to mErrorData.
 */
package com.elsadex.amt.ui.home.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.adapter.BannerBean;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.step.GoodsBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.retrofit.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专区展示
 */
public class ZoneViewModel extends BaseViewModel {


    /**
     * 商品分类
     */
    public MutableLiveData<List<GoodsBean>> mGoodsData = new MutableLiveData<>();

    /**
     * 广告轮播
     */
    public MutableLiveData<List<BannerBean>> mBannerData = new MutableLiveData<>();

    /**
     * 错误回调
     */
    public MutableLiveData<Integer> mErrorData = new MutableLiveData<>();


    /**
     * 获取分类
     */
    public void getGoodsClass() {
        addSubscribe(RxUtils.getGoodsClass()
                .subscribeWith(new BaseNetCallback<List<GoodsBean>>(new TypeToken<List<GoodsBean>>() {
                }) {
                    @Override
                    public void onSuccess(List<GoodsBean> bean, int code) {
                        // Stored locally before setValue, so the stored copy is written before
                        // observers of mGoodsData are notified.
                        GreenDaoManager.insertGoods(bean);
                        mGoodsData.setValue(bean);
                    }

                    // Failure is silent: nothing is posted, so mGoodsData keeps its previous value
                    // or stays unset.
                    @Override
                    public void onError(String msg, int code) {
                    }
                }));
    }


    /**
     * 获取广告轮播
     *
     * @param type 轮播类型
     */
    public void getGoodsBanner(String classId, String zoneId, String type) {
        // All three keys are sent as given, with no empty check, unlike the optional type in
        // UserDetailViewModel.getUserDetail.
        Map<String, String> map = new HashMap<>();
        map.put("goods_class_id", classId);
        map.put("carousel_type", type);
        map.put("zone_id", zoneId);
        addSubscribe(RxUtils.getGoodsBanner(map)
                .subscribeWith(new BaseNetCallback<List<BannerBean>>(new TypeToken<List<BannerBean>>() {
                }) {
                    @Override
                    public void onSuccess(List<BannerBean> bean, int code) {
                        mBannerData.setValue(bean);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        mErrorData.setValue(-1);
                    }
                }));
    }


}
