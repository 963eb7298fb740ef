/*
 * Loads the goods category list for merchant onboarding and submits the chosen shop name and
 * category id. Each request reports its outcome through an integer LiveData, 1 for success and -1
 * for failure, which the view observes. mGoodsDatas carries the categories themselves.
 */
package com.elsadex.amt.ui.login.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.step.GoodsBean;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.callback.BaseNullCallback;
import com.elsadex.amt.di.retrofit.RxUtils;

import java.util.List;

public class CompleteMerchantViewModel extends BaseViewModel {
    public MutableLiveData<String> mNameData = new MutableLiveData<>();
    public MutableLiveData<String> mTypeData = new MutableLiveData<>();
    public MutableLiveData<String> mTypeIdData = new MutableLiveData<>();
    public MutableLiveData<List<GoodsBean>> mGoodsDatas = new MutableLiveData<>();
    public MutableLiveData<Integer> mErrorData = new MutableLiveData<>();
    public MutableLiveData<Integer> mSettleData = new MutableLiveData<>();

    /**
     * 获取商品分类
     */
    public void getGoodsClass() {
        addSubscribe(RxUtils.getGoodsClass()
                .subscribeWith(new BaseNetCallback<List<GoodsBean>>(new TypeToken<List<GoodsBean >>(){}) {
                    @Override
                    public void onSuccess(List<GoodsBean> goodsBeans, int code) {
                        mGoodsDatas.setValue(goodsBeans);
                        // Categories are published before the status flag, so an observer reacting
                        // to 1 can already read mGoodsDatas.
                        mErrorData.setValue(1);
                    }

                    @Override
                    public void onError(String errorMsg, int errorCode) {
                        super.onError(errorMsg, errorCode);
                        mErrorData.setValue(-1);
                    }
                })
        );
    }

    /**
     * 提交入驻信息
     *
     * @param name
     * @param id
     */
    public void businessProfile(String name, String id) {
        addSubscribe(RxUtils.businessProfile(name, id)
                .subscribeWith(new BaseNullCallback() {
                    @Override
                    public void onSuccess(String s, int code) {
                        // The server's message is ignored; only success or failure is signalled.
                        mSettleData.setValue(1);
                    }

                    @Override
                    public void onError(String errorMsg, int errorCode) {
                        super.onError(errorMsg, errorCode);
                        mSettleData.setValue(-1);
                    }
                }));
    }

}
