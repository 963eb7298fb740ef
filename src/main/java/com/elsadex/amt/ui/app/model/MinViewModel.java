/*
 * Backs the personal page: each method sends one request through RxUtils and publishes the outcome
 * on its own MutableLiveData for the screen to observe. getUserInfo also writes the received user
 * to the local database, and the two image uploads build the same multipart form. The methods
 * share no state besides these fields and may be called in any order. Several failures reach only
 * the base callback and update no LiveData, so observers just keep their last value.
 */
package com.elsadex.amt.ui.app.model;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.HeadBean;
import com.elsadex.amt.bean.MineBean;
import com.elsadex.amt.bean.ServiceBean;
import com.elsadex.amt.bean.UserCountBean;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.callback.BaseNullCallback;
import com.elsadex.amt.di.retrofit.RxUtils;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MinViewModel extends BaseViewModel {
    //用户信息数据
    public MutableLiveData<UserInfoBean> mUserInfoData;
    public MutableLiveData<UserCountBean> mUserCountData;
    public MutableLiveData<String> mUserUrlBg;
    /**
     * mShop, mShopTag and mSex start at false, so their observers get a value at once; the other
     * fields hold nothing until their request returns.
     */
    public MutableLiveData<Boolean> mShop;
    public MutableLiveData<Boolean> mShopTag;
    public MutableLiveData<Boolean> mSex;
    /**
     * Receives 1, 2 or 3 from shopIn, as traced there.
     */
    public MutableLiveData<Integer> mSettle;
    public MutableLiveData<Integer> mAvatarError;
    public MutableLiveData<String> mAvatarData;

    public MutableLiveData<String> mMineData;
    /**
     * Carries -1 for failures of both getConsultorInfo and mineAd, so an observer cannot tell
     * which of the two failed.
     */
    public MutableLiveData<Integer> mMineErrorData;
    public MutableLiveData<ServiceBean> mServiceData;

    public MinViewModel() {
        this.mUserInfoData = new MutableLiveData<>();
        this.mUserCountData = new MutableLiveData<>();
        this.mUserUrlBg = new MutableLiveData<>();
        this.mShop = new MutableLiveData<>(false);
        this.mShopTag = new MutableLiveData<>(false);
        this.mSex = new MutableLiveData<>(false);
        this.mSettle = new MutableLiveData<>();
        this.mAvatarError = new MutableLiveData<>();
        this.mAvatarData = new MutableLiveData<>();
        this.mMineData = new MutableLiveData<>();
        this.mMineErrorData = new MutableLiveData<>();
        this.mServiceData = new MutableLiveData<>();
    }

    public void getConsultorInfo(){
        addSubscribe(RxUtils.getConsultorInfo()
                .subscribeWith(new BaseNetCallback<ServiceBean>(ServiceBean.class) {

                    @Override
                    public void onSuccess(ServiceBean data, int code) {
                        mServiceData.setValue(data);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        mMineErrorData.setValue(-1);
                    }
                }));
    }

    /**
     *  广告展示
     */
    public void mineAd() {
        addSubscribe(RxUtils.mineAd()
                .subscribeWith(new BaseNetCallback<MineBean>(MineBean.class, "img_guide_url") {

                    @Override
                    public void onSuccessKey(String result, int code) {
                        super.onSuccessKey(result, code);
                        mMineData.setValue(result);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        mMineErrorData.setValue(-1);
                    }

                    @Override
                    public void onSuccess(MineBean data, int code) {

                    }
                }));
    }

    /**
     * 修改头像
     * @param path
     */
    public void modifyAvarat(String path){
        // The image goes out as form part "image" under the file's own name and is always labelled
        // image/png; the path is not checked before the request is built.
        File file = new File(path);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        builder.addFormDataPart("image", file.getName(), body);
        addSubscribe(RxUtils.modifyAvarat(builder.build())
                .subscribeWith(new BaseNetCallback<HeadBean>(HeadBean.class) {

                    @Override
                    public void onSuccess(HeadBean data, int code) {
                        // The returned URL goes to mAvatarData; on failure the base handling runs
                        // first and then mAvatarError receives -1.
                        mAvatarData.setValue(data.getUrl());
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        mAvatarError.setValue(-1);
                    }
                }));
    }

    /**
     * 获取个人信息
     */
    public void getUserInfo(String userId, int type) {
        // Both values are sent as strings, so type 1 becomes "1".
        Map<String, String> map = new ArrayMap<>();
        map.put("user_id", userId);
        map.put("type", String.valueOf(type));
        addSubscribe(RxUtils.getUserInfo(map)
                .subscribeWith(new BaseNetCallback<UserInfoBean>(UserInfoBean.class) {

                    @Override
                    public void onSuccess(UserInfoBean data, int code) {
                        // A null body is skipped; otherwise the user is published and the same
                        // record is written through GreenDaoManager.update.
                        if (data != null){
                            mUserInfoData.setValue(data);
                            GreenDaoManager.update(data);
                        }
                    }

                    // Failure publishes nothing, so observers of mUserInfoData keep the last user
                    // they received.
                    @Override
                    public void onError(String errorMsg, int code) {
                    }
                }));
    }

    /**
     * 获取我的页面用户统计信息
     */
    public void getCount() {
        addSubscribe(RxUtils.getCount()
                .subscribeWith(new BaseNetCallback<UserCountBean>(UserCountBean.class) {

                    @Override
                    public void onSuccess(UserCountBean data, int code) {
                        mUserCountData.setValue(data);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        // Only the base handling runs on failure; mUserCountData is left
                        // unchanged.
                        super.onError(errorMsg, code);

                    }
                }));
    }

    /**
     * 背景图更换
     * @param path
     */
    public void replaceBg(String path){
        File file = new File(path);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        builder.addFormDataPart("image", file.getName(), body);
        // The upload form matches modifyAvarat; only the returned URL reaches mUserUrlBg, and a
        // failure sets no LiveData.
        addSubscribe(RxUtils.replaceBg(builder.build())
                .subscribeWith(new BaseNetCallback<HeadBean>(HeadBean.class) {

                    @Override
                    public void onSuccess(HeadBean data, int code) {
                        mUserUrlBg.setValue(data.getUrl());
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                    }
                }));
    }

    public void shopIn(String shopTag){
        addSubscribe(RxUtils.shopIn(shopTag)
                .subscribeWith(new BaseNullCallback() {

                    @Override
                    public void onSuccess(String data, int code) {
                        // Example: shopIn("1") succeeding sets mSettle to 1, any other tag such as
                        // "0" sets 2, and a failure sets 3 whatever the tag.
                        if (TextUtils.equals(shopTag, "1")){
                            mSettle.setValue(1);
                        }else {
                            mSettle.setValue(2);
                        }
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        mSettle.setValue(3);
                    }
                }));
    }
}
