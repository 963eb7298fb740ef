/*
 * Loads the goods categories and the brands of one category for a filter screen. mBrandGoodsId
 * records which category the current brand list belongs to, so a screen can check whether the held
 * brands still match the chosen category. A failed category load posts 1 to mErrorData; a failed
 * brand load posts nothing.
 */
package com.elsadex.amt.ui.home.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.BrandBean;
import com.elsadex.amt.bean.step.GoodsBean;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.retrofit.RxUtils;

import java.util.List;

public class FilterViewModel extends BaseViewModel {
    public MutableLiveData<List<GoodsBean>> mGoodsData = new MutableLiveData<>();
    public MutableLiveData<List<BrandBean>> mBrandData = new MutableLiveData<>();
    public MutableLiveData<Integer> mErrorData = new MutableLiveData<>();
    /** The category whose brands mBrandData holds. */
    public String mBrandGoodsId;
    public void getGoodsClass() {
        addSubscribe(RxUtils.getGoodsClass()
                .subscribeWith(new BaseNetCallback<List<GoodsBean>>(
                        new TypeToken<List<GoodsBean>>(){}
                ) {
                    @Override
                    public void onSuccess(List<GoodsBean> bean, int code) {
                        mGoodsData.setValue(bean);
                    }
                    @Override
                    public void onError(String message, int code) {
                        super.onError(message, code);
                        // The error code here is 1, not the -1 used by most other view models.
                        mErrorData.setValue(1);
                    }
                }));
    }

    /**
     * On failure no LiveData is set, so mBrandData and mBrandGoodsId keep their previous values.
     */
    public void getBrandList(String id) {
        addSubscribe(RxUtils.getBrandList(id)
                .subscribeWith(new BaseNetCallback<List<BrandBean>>(
                        new TypeToken<List<BrandBean>>(){}
                ) {
                    @Override
                    public void onSuccess(List<BrandBean> bean, int code) {
                        // Set before setValue, because setValue calls observers at once; an
                        // observer reading mBrandGoodsId inside its callback then sees the id that
                        // matches the new list.
                        mBrandGoodsId = id;
                        mBrandData.setValue(bean);
                    }
                    @Override
                    public void onError(String message, int code) {
                        super.onError(message, code);
                    }
                }));
    }
}
