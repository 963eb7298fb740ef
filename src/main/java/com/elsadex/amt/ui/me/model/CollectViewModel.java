/*
 * Runs paged requests for the user's collections and single requests for collect and like,
 * publishing results through LiveData. The three list methods send page, size and an optional type
 * to the same getCollection endpoint. Type "1" and the untyped call fill mListData, while type "2"
 * is parsed as videos into mListVideoData. Every failure sets mErrorCode to -1, so one error
 * observer covers all five requests.
 */
package com.elsadex.amt.ui.me.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.CollectBean;
import com.elsadex.amt.bean.VideoBean;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.callback.BaseNullCallback;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.di.retrofit.RxUtils;

import java.util.List;
import java.util.Map;

public class CollectViewModel extends BaseViewModel {

    /**
     * Collection items from getCollection or getCollectionTredn, whichever finished last.
     */
    public MutableLiveData<List<CollectBean>> mListData = new MutableLiveData<>();
    public MutableLiveData<List<VideoBean>> mListVideoData = new MutableLiveData<>();
    /**
     * Position of the item whose collect call succeeded.
     */
    public MutableLiveData<Integer> mCollectData = new MutableLiveData<>();
    /**
     * -1 after any failed request in this class.
     */
    public MutableLiveData<Integer> mErrorCode = new MutableLiveData<>();

    /**
     * Position of the item whose like call succeeded.
     */
    public MutableLiveData<Integer> mLikeData = new MutableLiveData<>();


    /**
     * Sends no type, so the result type is whatever the server returns by default. Page 2, for
     * example, sends {"page":"2","size":PAGESIZE}.
     */
    public void getCollection(int page) {
        Map<String, String> map = new ArrayMap<>();
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(Constants.PAGESIZE));
        addSubscribe(RxUtils.getCollection(map)
                .subscribeWith(new BaseNetCallback<List<CollectBean>>(new TypeToken<List<CollectBean>>() {

                }) {
                    @Override
                    public void onSuccess(List<CollectBean> bean, int code) {
                        mListData.setValue(bean);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        // The base onError is not called here, so mErrorCode is the only failure
                        // signal for list loads.
                        mErrorCode.setValue(-1);
                    }
                }));
    }

    /**
     * Same as getCollection plus type "1". Its results go to the same mListData.
     */
    public void getCollectionTredn(int page) {
        Map<String, String> map = new ArrayMap<>();
        map.put("type", "1"); //类型 1帖子
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(Constants.PAGESIZE));
        addSubscribe(RxUtils.getCollection(map)
                .subscribeWith(new BaseNetCallback<List<CollectBean>>(new TypeToken<List<CollectBean>>() {

                }) {
                    @Override
                    public void onSuccess(List<CollectBean> bean, int code) {
                        mListData.setValue(bean);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        mErrorCode.setValue(-1);
                    }
                }));
    }

    public void getCollectionVideo(int page) {
        Map<String, String> map = new ArrayMap<>();
        map.put("type", "2"); //类型 2视频
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(Constants.PAGESIZE));
        // Same endpoint as the other list calls, but the TypeToken parses the items as VideoBean.
        addSubscribe(RxUtils.getCollection(map)
                .subscribeWith(new BaseNetCallback<List<VideoBean>>(new TypeToken<List<VideoBean>>() {

                }) {
                    @Override
                    public void onSuccess(List<VideoBean> bean, int code) {
                        mListVideoData.setValue(bean);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        mErrorCode.setValue(-1);
                    }
                }));
    }



    /**
     * Reports the caller's position on success so the observer can update that row.
     */
    public void setCollection(String id, int position) {
        addSubscribe(RxUtils.setCollection(id)
                .subscribeWith(new BaseNullCallback() {
                    @Override
                    public void onSuccess(String bean, int code) {
                        mCollectData.setValue(position);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        mErrorCode.setValue(-1);
                        super.onError(msg, code);
                    }
                }));
    }

    /**
     * Reports the caller's position on success. Failure reuses mErrorCode, not a separate
     * like-error value.
     */
    public void setLike(String id, int pos) {
        addSubscribe(RxUtils.setLike(id)
                .subscribeWith(new BaseNullCallback() {
                    @Override
                    public void onSuccess(String bean, int code) {
                        mLikeData.setValue(pos);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        mErrorCode.setValue(-1);
                    }
                }));
    }

}
