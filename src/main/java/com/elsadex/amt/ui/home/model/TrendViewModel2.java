/*
 * Loads the home feed and lets the user like, collect or download an item, reporting each outcome
 * through LiveData fields that the screen observes. Each network method subscribes to an RxUtils
 * call, registers it through addSubscribe, and then posts either the data or an integer code.
 * mError serves three actions and separates them by value: -1 for a failed like, -2 for a failed
 * collect, and -3 whenever a download attempt ends. A download splits a pipe-joined URL string,
 * copies each file on a background thread and then puts the given text on the clipboard. onCleared
 * cancels the task kept in imageTask.
 */
package com.elsadex.amt.ui.home.model;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.AMTApplication;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.TrendBean;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.callback.BaseNullCallback;
import com.elsadex.amt.di.retrofit.RxUtils;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.GlideImageLoader;
import com.elsadex.amt.utils.UpdatePicLirUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TrendViewModel2 extends BaseViewModel {

    /**
     * Receives the feed list from getDynamic; mErrorData receives -1 if that request fails.
     */
    public MutableLiveData<List<TrendBean>> mTrendData = new MutableLiveData<>();
    public MutableLiveData<Integer> mErrorData = new MutableLiveData<>();

    /**
     * Hold the list position passed to setLike or setCollection once the server accepts the call,
     * identifying the row that changed.
     */
    public MutableLiveData<Integer> mLikeData = new MutableLiveData<>();
    public MutableLiveData<Integer> mCollectData = new MutableLiveData<>();
    public MutableLiveData<Integer> mError = new MutableLiveData<>();
    /**
     * Holds the latest download task so that onCleared can cancel it; each call to download
     * replaces it.
     */
    private ThreadUtils.Task imageTask;

    /**
     * 首页动态
     */
    public void getDynamic(Map<String, String> params) {
        // The anonymous TypeToken subclass passes the complete List<TrendBean> type to the
        // callback, which erasure would otherwise lose.
        addSubscribe(RxUtils.getDynamic(params)
                .subscribeWith(new BaseNetCallback<List<TrendBean>>(new TypeToken<List<TrendBean>>() {
                }) {
                    @Override
                    public void onSuccess(List<TrendBean> keys, int code) {
                        mTrendData.setValue(keys);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        // The base callback's error handling runs before -1 is posted.
                        super.onError(msg, code);
                        mErrorData.setValue(-1);
                    }
                })
        );
    }

    /*
     * 点赞
     * */
    public void setLike(String did, int pos) {
        addSubscribe(RxUtils.setLike(did)
                .subscribeWith(new BaseNullCallback() {
                    @Override
                    public void onSuccess(String o, int code) {
                        // Posts the caller's pos; nothing from the response string is used.
                        mLikeData.setValue(pos);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        mError.setValue(-1);
                    }
                })
        );
    }

    /*
     * 收藏
     * */
    public void setCollection(String did, int pos) {
        addSubscribe(RxUtils.setCollection(did)
                .subscribeWith(new BaseNullCallback() {
                    @Override
                    public void onSuccess(String o, int code) {
                        mCollectData.setValue(pos);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        mError.setValue(-2);
                    }
                })
        );
    }

    /*
     * 下载,复制文字
     * */
    public void onDownload(String urls, String goodName) {
        // Empty or null input finishes the attempt at once, posting the same -3 code as a
        // completed download.
        if (TextUtils.isEmpty(urls)) {
            mError.setValue(-3);
            return;
        }
        List<String> list = new ArrayList<>();
        // split takes a regex, so the pipe is escaped: "a.jpg|b.jpg" gives two URLs, and split
        // drops trailing empty pieces such as the one from "a.jpg|".
        String[] split = urls.split("\\|");
        for (int i = 0; i < split.length; i++) {
            list.add(split[i]);
        }
        download(list, goodName);
    }


    private void download(List<String> urls, String goodName) {
        imageTask = new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                Log.e("download", "线程开始");
                // Each URL's file is copied to a fresh destination from the application and then
                // sent to the media scan helper. A false copy result is only logged and the loop
                // continues, whereas an exception ends the loop and triggers onFail.
                for (String url : urls) {
                    File file = GlideImageLoader.getFile(url);
                    File newFile = AMTApplication.getInstance().getFile();
                    boolean bool = FileUtils.copy(file, newFile);
                    UpdatePicLirUtil.scanFileToImageLir(ActivityUtils.getTopActivity(),
                            newFile, null);
                    Log.e("download", "下载成功" + bool);
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                // ThreadUtils calls these callbacks on the main thread, where setValue must run.
                // -3 is posted on success, cancel and failure alike, so it signals only that the
                // attempt is over.
                mError.setValue(-3);
                AmtToastUtils.showShort("下载成功并复制文字到剪贴板");
                ClipboardUtils.copyText(goodName);
            }

            @Override
            public void onCancel() {
                Log.e("download", "线程结束");
                mError.setValue(-3);
            }

            @Override
            public void onFail(Throwable t) {
                mError.setValue(-3);
            }
        };

        // Runs the task on the library's cached thread pool with thread priority 10.
        ThreadUtils.executeByCached(imageTask, 10);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels the latest download task when the ViewModel is destroyed.
        ThreadUtils.cancel(imageTask);
    }
}
