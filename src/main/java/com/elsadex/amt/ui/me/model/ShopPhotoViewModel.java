/*
 * Lists, adds and moves shop photos. getImagePhoto reads a single pipe-separated string from the
 * server and publishes it as a list. addImagePhoto uploads image files as one multipart form and,
 * on success, reloads the list through getImagePhoto. moveImagePhoto sends an id to the move
 * endpoint and reports through mDelete, 1 on success and -1 on failure.
 */
package com.elsadex.amt.ui.me.model;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.di.callback.BaseNullCallback;
import com.elsadex.amt.di.callback.BaseStringCallback;
import com.elsadex.amt.di.retrofit.RxUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ShopPhotoViewModel extends BaseViewModel {
    /**
     * Entries are kept in server order; an empty list, not null, is published when the server
     * returns no text.
     */
    public MutableLiveData<List<String>> mStrings = new MutableLiveData<>();
    public MutableLiveData<Integer> mDelete = new MutableLiveData<>();

    public void getImagePhoto() {
        addSubscribe(RxUtils.getImagePhoto().subscribeWith(new BaseStringCallback() {
            @Override
            public void onSuccess(String data, int code) {
                if (!TextUtils.isEmpty(data)) {
                    // split takes a regex, so the pipe is escaped; "a|b|c" becomes [a, b, c] and
                    // "a|b|" becomes [a, b] because trailing empty pieces are dropped.
                    // Arrays.asList gives a fixed-size list, so observers cannot add or remove
                    // items.
                    List<String> strings = Arrays.asList(data.split("\\|"));
                    mStrings.setValue(strings);
                } else {
                    List<String> strings = new ArrayList<>();
                    mStrings.setValue(strings);
                }
            }

            @Override
            public void onError(String message, int code) {
                // Nothing is published on error, so mStrings keeps its previous value.
                super.onError(message, code);
            }
        }));
    }


    public void moveImagePhoto(String id) {
        addSubscribe(RxUtils.moveImagePhoto(id).subscribeWith(new BaseNullCallback() {
            @Override
            public void onSuccess(String data, int code) {
                mDelete.setValue(1);
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                mDelete.setValue(-1);
            }
        }));
    }

    /**
     * The LinkedHashMap keeps insertion order, so parts go out in the order they were added, each
     * as key.png with type image/png.
     */
    public void addImagePhoto(LinkedHashMap<String, File> maps) {
        MultipartBody.Builder multipartBody = new MultipartBody.Builder();
        multipartBody.setType(MultipartBody.FORM);
        if (maps != null && maps.size() > 0) {
            for (String key : maps.keySet()) {
                File file = maps.get(key);
                Log.d("ccc4", key + ":::" + file.getName() + ":::" + file);
                multipartBody.addFormDataPart(key,
                        key + ".png",
                        RequestBody.create(MediaType.parse("image/png"),
                                file));
            }
        }
        addSubscribe(RxUtils.addImagePhoto(multipartBody.build())
                .subscribeWith(new BaseNullCallback() {
                    @Override
                    public void onSuccess(String data, int code) {
                        // Reloads from the server instead of patching the list locally, so the
                        // shown list matches the server's copy.
                        getImagePhoto();
                    }

                    @Override
                    public void onError(String message, int code) {
                        // A failed upload publishes nothing and does not reload.
                        super.onError(message, code);
                    }
                }));
    }
}
