/*
 * Loads search results and lets the user like, collect or download a result, publishing every
 * outcome through LiveData fields that the screen observes. Each network method subscribes to an
 * RxUtils call, registers the subscription through addSubscribe, and then posts either the data or
 * an integer code. mError is shared by three actions and tells them apart by value: -1 for a
 * failed like, -2 for a failed collect, and -3 whenever a download attempt ends. A download splits
 * a pipe-joined URL string, copies each file on a background thread and then puts the given text
 * on the clipboard. onCleared cancels the task kept in imageTask.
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

public class SearchTrendViewModel extends BaseViewModel {

    /**
     * Receives the result list from getSearchUser; mListError receives -1 when that request fails.
     */
    public MutableLiveData<List<TrendBean>> mListData = new MutableLiveData<>();
    public MutableLiveData<Integer> mListError = new MutableLiveData<>();

    /**
     * Hold the list position passed to setLike or setCollection once the server accepts the call,
     * so the observer knows which row changed.
     */
    public MutableLiveData<Integer> mLikeData = new MutableLiveData<>();
    public MutableLiveData<Integer> mCollectData = new MutableLiveData<>();
    public MutableLiveData<Integer> mError = new MutableLiveData<>();

    /**
     * Holds the most recent download task so that onCleared can cancel it; each new download
     * replaces it.
     */
    private ThreadUtils.Task imageTask;

    public void getSearchUser(Map<String, String> params) {
        // The anonymous TypeToken subclass carries the full List<TrendBean> type to the callback,
        // which a plain class literal cannot express because generics are erased.
        addSubscribe(RxUtils.getSearchUser(params)
                .subscribeWith(new BaseNetCallback<List<TrendBean>>(new TypeToken<List<TrendBean>>() {
                }) {
                    @Override
                    public void onSuccess(List<TrendBean> keys, int code) {
                        mListData.setValue(keys);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        // The base callback's error handling runs first, then -1 is posted.
                        super.onError(msg, code);
                        mListError.setValue(-1);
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
                        // Posts the caller's pos rather than anything from the response; the
                        // response string is ignored.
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
        // Null or empty input ends the attempt at once with the same -3 code that a finished
        // download posts.
        if (TextUtils.isEmpty(urls)) {
            mError.setValue(-3);
            return;
        }
        List<String> list = new ArrayList<>();
        // The pipe is escaped because split takes a regex; "a.jpg|b.jpg" gives two URLs, while
        // split drops trailing empty pieces such as the one from "a.jpg|".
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
                // Each URL's file is copied to a fresh destination supplied by the application and
                // passed to the media scan helper. A false copy result is only logged and the loop
                // continues, but a thrown exception aborts the loop and reaches onFail.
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
                // ThreadUtils delivers this and the other callbacks on the main thread, which
                // setValue requires. -3 is posted on success, cancel and failure alike, so it
                // reports that the attempt ended, not how it ended.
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
