/*
 * Completes a new user's profile by uploading a nickname and an optional avatar as one multipart
 * form. setUserInfo takes the phone from the passed bean and the nickname and image from mName and
 * mImage, which the view must fill beforehand. The server's UserInfoBean lands in mUserInfoData,
 * and a failure sets mComplete to -1.
 */
package com.elsadex.amt.ui.login.model;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.retrofit.RxUtils;
import com.elsadex.amt.utils.MetaUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CompleteViewModel extends BaseViewModel {
    public MutableLiveData<String> mName = new MutableLiveData<>();
    public MutableLiveData<File> mImage = new MutableLiveData<>();
    public MutableLiveData<Integer> mComplete = new MutableLiveData<>();
    public MutableLiveData<UserInfoBean> mUserInfoData = new MutableLiveData<>();

    /**
     * 补全信息
     * @param bean 用户信息载体
     */
    public void setUserInfo(UserInfoBean bean) {
        Map<String, File> files = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        params.put("phone", bean.getPhone());
        params.put("nickname", mName.getValue());
        params.put("channel_name", MetaUtil.getData());
        params.put("openid","");
        // With no image picked, the form carries only text fields.
        if (mImage.getValue() != null){
            files.put("head_img", mImage.getValue());
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        //添加文件
        if (files.size() > 0) {
            Set<String> stringSet = files.keySet();
            for (String string : stringSet) {
                File file = files.get(string);
                Log.d("devlog", "File===============" + string + ":::" + file.getName() + ":::" + file);
                // Each file part is named after its key, so the avatar is sent as field head_img
                // with filename head_img.png and type image/png whatever the file's real format.
                builder.addFormDataPart(string, string + ".png", RequestBody.create(MediaType.parse("image/png"), file));
            }
        }
        //添加普通参数
        for (String key : params.keySet()) {
            builder.addFormDataPart(key, params.get(key));
        }
        addSubscribe(RxUtils.setUserInfo(builder.build())
            .subscribeWith(new BaseNetCallback<UserInfoBean>(UserInfoBean.class) {
                @Override
                public void onSuccess(UserInfoBean bean, int code) {
                    mUserInfoData.setValue(bean);
                }

                @Override
                public void onError(String errorMsg, int errorCode) {
                    super.onError(errorMsg, errorCode);
                    mComplete.setValue(-1);
                }
            }));
    }
}
