package com.elsadex.amt.ui.video.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.callback.BaseNullCallback;
import com.elsadex.amt.di.retrofit.RxUtils;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Model of the video upload page; the description text is two-way bound to its edit box and
 * starts empty, so the binding never sees null.
 */
public class UploadVideoViewModel extends BaseViewModel {
    public MutableLiveData<String> mInput = new MutableLiveData<>("");
    /**
     * 1 once the video is published, 2 when the upload or the publishing failed.
     */
    public MutableLiveData<Integer> mSubmit = new MutableLiveData<>();

    /**
     * Puts the file into the video storage, then publishes the video id it answers with the title.
     */
    public void upload(File file, String title) {
        // The file is always sent as "video/mp4" under the field "file", whatever its extension.
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("video/mp4"), file))
                .build();
        // This is a two-step chain: file upload, then publish. mSubmit gets a value only when the
        // chain ends, from either step.
        addSubscribe(RxUtils.uploadVideoFile(body)
                .subscribeWith(new BaseNetCallback<Map<String, String>>(new TypeToken<Map<String, String>>() {
                }) {
                    @Override
                    public void onSuccess(Map<String, String> data, int code) {
                        // A null reply still goes on to publish, with an empty video id. A reply
                        // without "video_id" passes null.
                        publish(data == null ? "" : data.get("video_id"), title);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        // A failed file upload ends the chain here; publish is never called.
                        mSubmit.setValue(2);
                    }
                }));
    }

    /**
     * Reached only after the file upload succeeded. Its result is the one the page sees.
     */
    private void publish(String videoId, String title) {
        addSubscribe(RxUtils.uploadVideo(videoId, title).subscribeWith(new BaseNullCallback() {
            @Override
            public void onSuccess(String data, int code) {
                mSubmit.setValue(1);
            }

            @Override
            public void onError(String errorMsg, int code) {
                super.onError(errorMsg, code);
                mSubmit.setValue(2);
            }
        }));
    }
}
