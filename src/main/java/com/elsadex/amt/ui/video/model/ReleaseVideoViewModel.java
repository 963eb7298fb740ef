package com.elsadex.amt.ui.video.model;

import androidx.lifecycle.MutableLiveData;

import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.di.callback.BaseNullCallback;
import com.elsadex.amt.di.retrofit.RxUtils;

import java.io.File;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Form of the video/graphic release screen. Text fields start as empty strings, so the two-way
 * binding never sees null.
 */
public class ReleaseVideoViewModel extends BaseViewModel {
    public MutableLiveData<String> mInput = new MutableLiveData<>("");
    public MutableLiveData<String> mLocation = new MutableLiveData<>("");
    public MutableLiveData<Integer> mSubmit = new MutableLiveData<>();

    /**
     * Sends the media files and text fields as one multipart form to uploadArticle. mSubmit
     * carries 1 for success and 2 for failure.
     */
    public void submit(LinkedHashMap<String, File> map, Map<String, String> para) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        if (map != null) {
            // Keys become the form field names. A LinkedHashMap keeps the files in the order they
            // were put in.
            for (String key : map.keySet()) {
                File file = map.get(key);
                // Videos keep their own type and name; pictures go up as png like the trend form.
                String mime = URLConnection.guessContentTypeFromName(file.getName());
                if (mime != null && mime.startsWith("video")) {
                    builder.addFormDataPart(key, file.getName(), RequestBody.create(MediaType.parse(mime), file));
                } else {
                    // Non-video files are sent under the field name plus ".png", e.g. key "image1"
                    // goes up as "image1.png", whatever the real format.
                    builder.addFormDataPart(key, key + ".png", RequestBody.create(MediaType.parse("image/png"), file));
                }
            }
        }
        // Text fields are added after all files, so they follow the files in the form body.
        if (para != null) {
            for (String key : para.keySet()) {
                builder.addFormDataPart(key, para.get(key));
            }
        }
        addSubscribe(RxUtils.submitGraphic(builder.build()).subscribeWith(new BaseNullCallback() {
            @Override
            public void onSuccess(String bean, int code) {
                mSubmit.setValue(1);
            }

            @Override
            public void onError(String message, int code) {
                // The base callback's error handling runs before the failure flag is posted.
                super.onError(message, code);
                mSubmit.setValue(2);
            }
        }));
    }
}
