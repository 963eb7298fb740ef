/*
 * Loads a list of trend items from the server, sends like and collection requests, and saves the
 * images of one item to the device in a background task. Each network call is registered through
 * addSubscribe from the base class and reports only through the public LiveData fields, so the
 * screen observes these fields rather than getting return values. mErrorData gets -1 when the list
 * fails, and mError gets -1 for a failed like, -2 for a failed collection and -3 whenever a
 * download request ends, in any way. onDownload splits the URL string and passes the list to
 * download, whose task is kept in imageTask so that onCleared can cancel it.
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

public class BuyTrendViewModel extends BaseViewModel {
    public MutableLiveData<List<TrendBean>> mTrendData = new MutableLiveData<>();
    public MutableLiveData<Integer> mErrorData = new MutableLiveData<>();
    public MutableLiveData<Integer> mLikeData = new MutableLiveData<>();
    public MutableLiveData<Integer> mCollectData = new MutableLiveData<>();
    public MutableLiveData<Integer> mError = new MutableLiveData<>();
    public void getDynamic(Map<String,String> body) {
        addSubscribe(RxUtils.getDynamic(body)
                .subscribeWith(new BaseNetCallback<List<TrendBean>>(
                        new TypeToken<List<TrendBean>>(){}
                ) {
                    @Override
                    public void onSuccess(List<TrendBean> bean, int code) {
                        // The parsed list goes to observers as it came from the callback.
                        mTrendData.setValue(bean);
                    }
                    @Override
                    public void onError(String message, int code) {
                        super.onError(message, code);
                        // The shared base error handling runs first, then -1 tells observers that
                        // the list request failed.
                        mErrorData.setValue(-1);
                    }
                }));
    }

    /**
     * 点赞
     */
    public void setLike(String id,int pos){
        addSubscribe(RxUtils.setLike(id).subscribeWith(new BaseNullCallback(){
            @Override
            public void onSuccess(String bean, int code) {
                // Only the list position is posted, not the server reply, so observers must map it
                // back to the item that was liked.
                mLikeData.setValue(pos);
            }
            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                mError.setValue(-1);
            }
        }));
    }

    /**
     * 收藏
     */
    public void setCollection(String id,int pos){
        addSubscribe(RxUtils.setCollection(id).subscribeWith(new BaseNullCallback(){
            @Override
            public void onSuccess(String bean, int code) {
                mCollectData.setValue(pos);
            }
            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                mError.setValue(-2);
            }
        }));
    }

    public void onDownload(String downUrl,String goodName) {
        // A null or empty URL string ends at once with -3, the same code the task posts when it
        // finishes, so observers get one signal either way.
        if(TextUtils.isEmpty(downUrl)) {
            mError.setValue(-3);
            return;
        }
        List<String> urls = new ArrayList<>();
        // The bar is escaped because split takes a regex; "a.jpg|b.jpg" gives two URLs, and
        // trailing empty pieces are dropped by split.
        String[] split = downUrl.split("\\|");
        for(int i=0;i<split.length;i++) {
            urls.add(split[i]);
        }
        download(urls,goodName);
    }
    /**
     * Only the latest task is held, so a second download overwrites the reference to an earlier
     * one.
     */
    private ThreadUtils.Task imageTask;
    private void download(List<String> urls,String goodName) {
        imageTask = new ThreadUtils.Task<Boolean>() {

            @Override
            public Boolean doInBackground() throws Throwable {
                Log.e("download","线程开始");
                // Each URL's file from GlideImageLoader is copied to the file AMTApplication
                // returns and then passed to UpdatePicLirUtil with the top activity; the copy
                // result is only logged, so a failed copy does not stop the loop.
                for(String url : urls) {
                    File oldFile = GlideImageLoader.getFile(url);
                    File file = AMTApplication.getInstance().getFile();
                    boolean copy = FileUtils.copy(oldFile,file);
                    UpdatePicLirUtil.scanFileToImageLir(ActivityUtils.getTopActivity(),file,null);
                    Log.e("download","下载成功"+copy);
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean bean) {
                // On success the observer gets -3, a toast is shown, and goodName is put on the
                // clipboard.
                mError.setValue(-3);
                AmtToastUtils.showShort("下载成功并复制文字到剪贴板");
                ClipboardUtils.copyText(goodName);
            }

            @Override
            public void onCancel() {      //该线程被取消时执行
                Log.e("download","线程结束");
                mError.setValue(-3);
            }

            @Override
            public void onFail(Throwable t) {
                mError.setValue(-3);
            }
        };
        // Runs on ThreadUtils' cached pool, with 10 as the task priority.
        ThreadUtils.executeByCached(imageTask,10);

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancelling here keeps the task from posting to a model that has been cleared.
        ThreadUtils.cancel(imageTask);
    }
}
