/*
 * Builds and submits a profile-update form for either a user or a merchant profile. The screen
 * fills the LiveData field holders and then calls getImageUrl. That method finds an avatar file,
 * downloading the remote URL through Glide when no local path is given, and passes it to
 * getUserInfo. getUserInfo turns the holders into string parts whose keys depend on mType, and
 * saveInfo packs files and strings into one multipart body and posts it. Results come back through
 * resultData, plus resultToData for server code -1.
 */
package com.elsadex.amt.ui.me.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.elsadex.amt.R;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.HeadBean;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.retrofit.RxUtils;
import com.elsadex.amt.utils.AmtToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditUserInfoModel extends BaseViewModel {
    //1用户  其他商家
    public MutableLiveData<Integer> mType = new MutableLiveData<>(0);

    /**
     * Sent as nickname for a user profile and as name for a merchant profile; mTime is sent as
     * date_birth only for a user.
     */
    public MutableLiveData<String> mName = new MutableLiveData<>();
    public MutableLiveData<String> mSex = new MutableLiveData<>();
    public MutableLiveData<String> mTime = new MutableLiveData<>();

    /**
     * Merchant-only fields. In the user branch wx, qq, ad_url and announcement are sent empty and
     * tel is left out.
     */
    public MutableLiveData<String> mWx = new MutableLiveData<>();
    public MutableLiveData<String> mQQ = new MutableLiveData<>();
    public MutableLiveData<String> mTel = new MutableLiveData<>();
    public MutableLiveData<String> mHtml = new MutableLiveData<>();
    public MutableLiveData<String> mAnnouncement = new MutableLiveData<>();

    //1成功    2失败
    public MutableLiveData<Integer> resultData = new MutableLiveData<>();
    /**
     * Holds the server message when saveInfo's request fails with code -1; other codes go to the
     * inherited onError instead.
     */
    public MutableLiveData<String> resultToData = new MutableLiveData<>();

    /**
     * Uses imgPath when it is non-empty, otherwise fetches url to a local file; either way the
     * form is submitted with that file under the part name image.
     */
    public void getImageUrl(Context context, String url, String imgPath) {
        if (TextUtils.isEmpty(imgPath)) {
            // Glide's submit().get() blocks until the download ends, so the emitter runs on the io
            // scheduler and the result is observed on the main thread, where the LiveData writes
            // happen.
            addSubscribe(Observable.<File>create(emitter -> {
                try {
                    FutureTarget<File> submit = Glide.with(context)
                            .asFile()
                            .load(url)
                            .submit();
                    emitter.onNext(submit.get());
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext(null);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<File>() {
                        @Override
                        public void onNext(File o) {
                            // A missing file, or one that no longer exists, aborts the save:
                            // resultData becomes 2, a hint toast is shown, and no request is made.
                            if (o != null) {
                                if (o.exists()) {
                                    Map<String, File> maps = new HashMap<>();
                                    maps.put("image", o);
                                    getUserInfo(maps);
                                } else {
                                    resultData.setValue(2);
                                    AmtToastUtils.showShort(StringUtils.getString(R.string.base_info_error_img_hint));
                                }
                            } else {
                                resultData.setValue(2);
                                AmtToastUtils.showShort(StringUtils.getString(R.string.base_info_error_img_hint));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            resultData.setValue(2);
                        }

                        @Override
                        public void onComplete() {

                        }
                    }));
        } else {
            // With a local path no download is needed, so the form is built at once on the calling
            // thread.
            Map<String, File> maps = new HashMap<>();
            maps.put("image", new File(imgPath));
            getUserInfo(maps);
        }
    }

    /**
     * Reads every field holder at call time, so they must be filled before this runs; it does
     * nothing at all when mType has no value.
     */
    public void getUserInfo(Map<String, File> maps) {
        if (mType.getValue() == null) {
            return;
        }
        Map<String, String> map = new ArrayMap<>();
        // Sex is sent as 1 when mSex equals the fixed literal below and as 2 for any other
        // non-empty text; a null or empty value is sent as an empty string.
        if(!TextUtils.isEmpty(mSex.getValue())){
            map.put("sex", TextUtils.equals(mSex.getValue(), "\u7537") ? "1" : "2");
        }else {
            map.put("sex", "");
        }

        // Type 1 fills the user keys and blanks the merchant ones; any other type, including the
        // default 0, does the opposite.
        if (mType.getValue() == 1) {
            map.put("nickname", mName.getValue());
            map.put("name", "");
            map.put("date_birth", mTime.getValue());

            map.put("wx", "");
            map.put("qq", "");
            map.put("ad_url", "");
            map.put("announcement", "");
        } else {
            map.put("nickname", "");
            map.put("name", mName.getValue());
            map.put("date_birth", "");

            map.put("wx", mWx.getValue());
            map.put("qq", mQQ.getValue());
            map.put("tel", mTel.getValue());

            map.put("ad_url", mHtml.getValue());
            map.put("announcement", mAnnouncement.getValue());
        }
        saveInfo(maps, map);
    }

    /**
     * Each file becomes an image/png part named after its key, so the key image gives the filename
     * image.png; string parts follow in the map's iteration order.
     */
    private void saveInfo(Map<String, File> maps, Map<String, String> map) {
        MultipartBody.Builder multipartBody = new MultipartBody.Builder();
        multipartBody.setType(MultipartBody.FORM);
        if (maps != null && maps.size() > 0) {
            for (String key : maps.keySet()) {
                File file = maps.get(key);
                multipartBody.addFormDataPart(key,
                        key + ".png",
                        RequestBody.create(MediaType.parse("image/png"),
                                file));
            }
        }
        if (map != null) {
            for (String key : map.keySet()) {
                // A null LiveData value in the map is sent here as an empty part value.
                String value = map.get(key);
                multipartBody.addFormDataPart(key, value == null ? "" : value);
            }
        }

        // The response is parsed into HeadBean but only the success signal is used.
        addSubscribe(RxUtils.updateInfo(multipartBody.build())
                .subscribeWith(new BaseNetCallback<HeadBean>(HeadBean.class) {

                    @Override
                    public void onSuccess(HeadBean data, int code) {
                        resultData.setValue(1);
                    }

                    @Override
                    public void onError(String message, int code) {
                        // Code -1 hands the message to resultToData and skips the inherited error
                        // handling; every failure then ends with resultData set to 2.
                        if (code == -1) {
                            resultToData.setValue(message);
                        } else {
                            super.onError(message, code);
                        }
                        resultData.setValue(2);
                    }
                }));

    }
}
