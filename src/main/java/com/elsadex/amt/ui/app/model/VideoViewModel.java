/*
 * Supplies VideoFragment with its banner, its paged post list and like results, each published on
 * a separate MutableLiveData. getVideo pairs with the fragment's page counter: successes go to
 * mVideoDatas and failures to mErrorData, which the fragment uses to roll the counter back. Like
 * failures go to mErrorCode instead, keeping list errors and like errors apart.
 */
package com.elsadex.amt.ui.app.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.adapter.BannerBean;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.VideoBean;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.callback.BaseNullCallback;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.di.retrofit.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoViewModel extends BaseViewModel {
    public MutableLiveData<List<BannerBean>> mBannerDatas;
    public MutableLiveData<List<VideoBean>> mVideoDatas;
    /**
     * mLikeData carries a list position echoed from setLike, not a value from the server.
     */
    public MutableLiveData<Integer> mErrorData, mErrorCode, mLikeData;

    public VideoViewModel() {
        mBannerDatas = new MutableLiveData<>();
        mVideoDatas = new MutableLiveData<>();
        mErrorData = new MutableLiveData<>();
        mErrorCode = new MutableLiveData<>();
        mLikeData = new MutableLiveData<>();
    }

    /**
     * 轮播图
     */
    public void getGoodsBanner() {
        Map<String, String> map = new HashMap<>();
        // Fixed filter values; a failure runs only the base handler, so the banner keeps whatever
        // it already showed.
        map.put("goods_class_id", "0");
        map.put("carousel_type", "5");
        addSubscribe(RxUtils.getGoodsBanner(map)
                .subscribeWith(new BaseNetCallback<List<BannerBean>>(new TypeToken<List<BannerBean>>() {
                }) {
                    @Override
                    public void onSuccess(List<BannerBean> data, int code) {
                        mBannerDatas.setValue(data);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                    }
                }));
    }

    public void getVideo(int page) {
        Map<String, String> map = new ArrayMap<>();
        map.put("page", String.valueOf(page));
        // The fragment compares each returned page with this same Constants.PAGESIZE to decide
        // whether more pages remain.
        map.put("size", String.valueOf(Constants.PAGESIZE));
        addSubscribe(RxUtils.getVideoNew(map)
                .subscribeWith(new BaseNetCallback<List<VideoBean>>(new TypeToken<List<VideoBean>>() {
                }) {
                    @Override
                    public void onSuccess(List<VideoBean> data, int code) {
                        mVideoDatas.setValue(data);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        mErrorData.setValue(-1);
                    }
                }));
    }

    public void setLike(String id, int pos) {
        addSubscribe(RxUtils.setLike(id)
                .subscribeWith(new BaseNullCallback() {
                    @Override
                    public void onSuccess(String data, int code) {
                        // The server only receives the post id; pos is captured here and echoed
                        // back so the fragment knows which row to flip.
                        mLikeData.setValue(pos);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        mErrorCode.setValue(-1);
                    }
                }));
    }
}
