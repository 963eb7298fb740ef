/*
 * Loads the parts of a home tab for one goods category: banners, zones, a paged user list and
 * brands. Banner and zone requests use a BaseNetCallback with an extra key name; besides the
 * parsed list, the callback hands the string found under that key to onSuccessKey, which posts it
 * to its own LiveData. A banner failure posts 1 and a zone failure 2 to mErrorData, while
 * user-list and brand failures post nothing. The zone list is also stored through GreenDaoManager.
 */
package com.elsadex.amt.ui.home.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.adapter.BannerBean;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.BrandBean;
import com.elsadex.amt.bean.UserBean;
import com.elsadex.amt.bean.step.ZoneBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.retrofit.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeItemViewModel extends BaseViewModel {
    public MutableLiveData<List<BannerBean>> mBannerData = new MutableLiveData<>();
    public MutableLiveData<List<ZoneBean>> mZoneData = new MutableLiveData<>();
    public MutableLiveData<String> mZoneImageData = new MutableLiveData<>();
    public MutableLiveData<Integer> mErrorData = new MutableLiveData<>();
    public MutableLiveData<String> mBuyingImageData = new MutableLiveData<>();
    public MutableLiveData<List<UserBean>> mUserData = new MutableLiveData<>();
    public MutableLiveData<List<BrandBean>> mBrandData = new MutableLiveData<>();
    public void getGoodsBanner(String classId,String type) {
        // The category and carousel type go in as the two query keys the banner request sends.
        Map<String,String> body = new HashMap<>();
        body.put("goods_class_id",classId);
        body.put("carousel_type",type);
        addSubscribe((Disposable) RxUtils.getGoodsBanner(body)
                .subscribeWith(new BaseNetCallback<List<BannerBean>>(
                        new TypeToken<List<BannerBean>>(){},"buying_img"
                ) {
                    @Override
                    public void onSuccess(List<BannerBean> bean, int code) {
                        mBannerData.setValue(bean);
                    }

                    // Receives the value read under "buying_img" and posts it to mBuyingImageData.
                    @Override
                    public void onSuccessKey(String str, int code) {
                        mBuyingImageData.setValue(str);
                    }

                    @Override
                    public void onError(String message, int code) {
                        // super.onError is not called here, so the base error handling is skipped
                        // for this request.
                        mErrorData.setValue(1);
                    }
                }));
    }

    public void getAdvertiseList(String classId,int page) {
        Map<String,String> body = new HashMap<>();
        // The page is sent as a string with a fixed size of 28 per page; page 2 sends "2" and
        // "28".
        body.put("page", Integer.toString(page));
        body.put("size", Integer.toString(28));
        body.put("goods_class_id", classId);
        addSubscribe((Disposable) RxUtils.getAdvertiseList(body)
                .subscribeWith(new BaseNetCallback<List<UserBean>>(
                        new TypeToken<List<UserBean>>(){}
                ) {
                    @Override
                    public void onSuccess(List<UserBean> bean, int code) {
                        mUserData.setValue(bean);
                    }

                    // Failures are ignored: no error is posted and mUserData keeps its last list.
                    @Override
                    public void onError(String message, int code) {
                    }
                }));
    }

    public void getBrandList(String id) {
        addSubscribe(RxUtils.getBrandList(id)
                .subscribeWith(new BaseNetCallback<List<BrandBean>>(
                        new TypeToken<List<BrandBean>>(){}
                ) {
                    @Override
                    public void onSuccess(List<BrandBean> bean, int code) {
                        mBrandData.setValue(bean);
                    }
                    @Override
                    public void onError(String message, int code) {
                        super.onError(message, code);
                    }
                }));
    }

    public void getClassZone(String classId) {
        addSubscribe(RxUtils.getClassZone(classId)
                .subscribeWith(new BaseNetCallback<List<ZoneBean>>(
                        new TypeToken<List<ZoneBean>>(){},"ico_url"
                ) {
                    @Override
                    public void onSuccess(List<ZoneBean> bean, int code) {
                        mZoneData.setValue(bean);
                        // The list is posted before it is stored, so observers see it before the
                        // database write runs.
                        GreenDaoManager.insertZone(bean);
                    }

                    @Override
                    public void onSuccessKey(String str, int code) {
                        // Receives the value read under "ico_url" and posts it to mZoneImageData.
                        mZoneImageData.setValue(str);
                    }

                    @Override
                    public void onError(String message, int code) {
                        mErrorData.setValue(2);
                    }
                }));
    }
}
