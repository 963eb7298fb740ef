/*
 * Runs three independent server requests: the category list, an article list for a caller-built
 * query body, and the detail of one article. Each request has its own data and error LiveData
 * pair, and every failure posts -1, so observers tell which request failed by which error field
 * fires. The shared base error handling always runs before the error code is posted.
 */
package com.elsadex.amt.ui.home.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.ChaoWen;
import com.elsadex.amt.bean.ChaoWenClass;
import com.elsadex.amt.bean.ChaoWenDetail;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.retrofit.RxUtils;

import java.util.List;
import java.util.Map;

public class ChaoWenListViewModel extends BaseViewModel {
    public MutableLiveData<List<ChaoWenClass>> mData = new MutableLiveData<>();
    public MutableLiveData<Integer> mError = new MutableLiveData<>();
    public MutableLiveData<List<ChaoWen>> mChaoWenData = new MutableLiveData<>();
    public MutableLiveData<Integer> mChaoWenErrorData = new MutableLiveData<>();
    public MutableLiveData<ChaoWenDetail> mDetailsData = new MutableLiveData<>();
    public MutableLiveData<Integer> mDetailsErrorData = new MutableLiveData<>();
//获取超文分类
    public void getChaoWenClass() {
        // The category request takes no parameters.
        addSubscribe(RxUtils.getChaoWenClass()
                .subscribeWith(new BaseNetCallback<List<ChaoWenClass>>(
                        new TypeToken<List<ChaoWenClass>>(){}
                ) {
                    @Override
                    public void onSuccess(List<ChaoWenClass> bean, int code) {
                        mData.setValue(bean);
                    }
                    @Override
                    public void onError(String message, int code) {
                        super.onError(message, code);
                        mError.setValue(-1);
                    }
                }));
    }
//获取超文
    public void getChaoWenList(Map<String,String> body) {
        // The body is passed on unchanged, so the caller sets every query key.
        addSubscribe(RxUtils.getChaoWenList(body)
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
                        mChaoWenErrorData.setValue(-1);
                    }
                }));
    }

//获取超文详情
    public void getContentDetails(Map<String,String> body) {
        addSubscribe(RxUtils.getContentDetails(body)
                .subscribeWith(new BaseNetCallback<ChaoWenDetail>(
                        ChaoWenDetail.class
                ) {
                    @Override
                    public void onSuccess(ChaoWenDetail bean, int code) {
                        mDetailsData.setValue(bean);
                    }
                    @Override
                    public void onError(String message, int code) {
                        super.onError(message, code);
                        mDetailsErrorData.setValue(-1);
                    }
                }));
    }
}
