/*
 * Holds the form state of a trend post being released and sends it as a multipart form. The text
 * fields start as empty strings and hold the input, location and the name and id of the chosen
 * brand, zone and goods category. The three list requests fill the pickers for those choices and
 * pass the server code to their error field on failure. submit posts 1 to mSubmit on success and 2
 * on failure.
 */
package com.elsadex.amt.ui.home.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.BrandBean;
import com.elsadex.amt.bean.step.GoodsBean;
import com.elsadex.amt.bean.step.ZoneBean;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.callback.BaseNullCallback;
import com.elsadex.amt.di.retrofit.RxUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReleaseTrendViewModel extends BaseViewModel {
    /**
     * Starting at "" rather than null lets readers use these values before anything has been
     * entered or chosen.
     */
    public MutableLiveData<String> mInput = new MutableLiveData<>("");
    public MutableLiveData<String> mLocation = new MutableLiveData<>("");
    public MutableLiveData<String> mBrand = new MutableLiveData<>("");
    public MutableLiveData<String> mBrandId = new MutableLiveData<>("");
    public MutableLiveData<String> mZone = new MutableLiveData<>("");
    public MutableLiveData<String> mZoneId = new MutableLiveData<>("");
    public MutableLiveData<String> mGoods = new MutableLiveData<>("");
    public MutableLiveData<String> mGoodsId = new MutableLiveData<>("");
    public MutableLiveData<List<BrandBean>> mBrandData = new MutableLiveData<>();
    public MutableLiveData<Integer> mBrandError = new MutableLiveData<>();
    public MutableLiveData<List<ZoneBean>> mZoneData = new MutableLiveData<>();
    public MutableLiveData<Integer> mZoneError = new MutableLiveData<>();
    public MutableLiveData<List<GoodsBean>> mGoodsData = new MutableLiveData<>();
    public MutableLiveData<Integer> mGoodsError = new MutableLiveData<>();
    public MutableLiveData<Integer> mSubmit = new MutableLiveData<>();

    /**
     * File parts are added before text parts; a LinkedHashMap keeps the file parts in the order
     * they were put in.
     */
    public void submit(LinkedHashMap<String, File> map, Map<String,String> para) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
//设置类型
        builder.setType(MultipartBody.FORM);
//追加参数
        if(map != null && map.size() > 0) {
            Set<String> strings = map.keySet();
            for(String key : strings) {
                File file = map.get(key);
                builder.addFormDataPart(key,key+".png",RequestBody.create(MediaType.parse("image/png"),file));
            }
        }
        // Each entry becomes a plain text field, and a null map adds none.
        if(para != null) {
            Set<String> strings = para.keySet();
            for(String key : strings) {
                builder.addFormDataPart(key,para.get(key));
            }
        }
        // OkHttp's build throws IllegalStateException when no part was added, so at least one file
        // or parameter is needed.
        addSubscribe(RxUtils.submit(builder.build()).subscribeWith(new BaseNullCallback(){
            @Override
            public void onSuccess(String bean, int code) {
                mSubmit.setValue(1);
            }
            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                mSubmit.setValue(2);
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
                        // The server's own code is passed on rather than a fixed value.
                        mBrandError.setValue(code);
                    }
                }));
    }

    public void getClassZone(String classId) {
        addSubscribe(RxUtils.getClassZone(classId)
                .subscribeWith(new BaseNetCallback<List<ZoneBean>>(
                        new TypeToken<List<ZoneBean>>(){}
                ) {
                    @Override
                    public void onSuccess(List<ZoneBean> bean, int code) {
                        mZoneData.setValue(bean);
                    }
                    @Override
                    public void onError(String message, int code) {
                        super.onError(message, code);
                        mZoneError.setValue(code);
                    }
                }));
    }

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
                        mGoodsError.setValue(code);
                    }
                }));
    }

}
