/*
 * Gives the video and graphic detail screens their data and actions through LiveData fields, one
 * per kind of result. Each method starts one request through RxUtils and registers it with
 * addSubscribe. Its callback then writes to a single field, which the screen observes. Loading
 * errors from the post detail and the video list both land in the shared mErrorData, so an
 * observer of that field cannot tell which load failed.
 */
package com.elsadex.amt.ui.video.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.TrendBean;
import com.elsadex.amt.bean.VideoBean;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.callback.BaseNullCallback;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.di.retrofit.RxUtils;

import java.util.List;
import java.util.Map;

/**
 * Serves the video and graphic detail screens: the post itself, the swipe list of videos, and the
 * like, collect, follow and delete toggles. Toggle results carry 1 on success and -1 on failure.
 */
public class VideoDetailViewModel extends BaseViewModel {
    public MutableLiveData<TrendBean> mTrendData = new MutableLiveData<>();
    public MutableLiveData<List<VideoBean>> mVideoDatas = new MutableLiveData<>();
    /**
     * Set to -1 by either getTrendDetails or getVideoList; it carries no other value.
     */
    public MutableLiveData<Integer> mErrorData = new MutableLiveData<>();
    public MutableLiveData<Integer> mLikeData = new MutableLiveData<>();
    public MutableLiveData<Integer> mCollectData = new MutableLiveData<>();
    public MutableLiveData<Integer> mAttentionData = new MutableLiveData<>();
    public MutableLiveData<Integer> mDeleteData = new MutableLiveData<>();

    /**
     * 动态详情
     */
    public void getTrendDetails(String id) {
        // A successful reply sets mTrendData even when the parsed bean is null, so observers must
        // handle null.
        addSubscribe(RxUtils.getTrendDetails(id)
                .subscribeWith(new BaseNetCallback<TrendBean>(TrendBean.class) {
                    @Override
                    public void onSuccess(TrendBean data, int code) {
                        mTrendData.setValue(data);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        mErrorData.setValue(-1);
                    }
                }));
    }

    /**
     * 视频列表: the videos to swipe through, starting at dynamicId; with a userId only that
     * merchant's videos.
     */
    public void getVideoList(String dynamicId, String userId, int page) {
        // The keys below become the request parameters, for example dynamic_id=12, page=1 and
        // size=Constants.PAGESIZE.
        Map<String, String> map = new ArrayMap<>();
        map.put("dynamic_id", dynamicId);
        // A null or empty userId leaves business_id out entirely, rather than sending an empty
        // value.
        if (userId != null && !userId.isEmpty()) {
            map.put("business_id", userId);
        }
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(Constants.PAGESIZE));
        // The list for each page replaces the last value of mVideoDatas, so the screen must append
        // the pages itself when it pages through.
        addSubscribe(RxUtils.getVideoList(map)
                .subscribeWith(new BaseNetCallback<List<VideoBean>>(new TypeToken<List<VideoBean>>() {
                }) {
                    @Override
                    public void onSuccess(List<VideoBean> data, int code) {
                        mVideoDatas.setValue(data);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        mErrorData.setValue(-1);
                    }
                }));
    }

    /**
     * Only the result is reported, 1 or -1; this model keeps no liked or unliked state, so the
     * screen tracks what the tap toggled.
     */
    public void setLike(String id) {
        addSubscribe(RxUtils.setLike(id).subscribeWith(new BaseNullCallback() {
            @Override
            public void onSuccess(String data, int code) {
                mLikeData.setValue(1);
            }

            @Override
            public void onError(String errorMsg, int code) {
                super.onError(errorMsg, code);
                mLikeData.setValue(-1);
            }
        }));
    }

    /**
     * Works like setLike, but the result goes to mCollectData.
     */
    public void setCollection(String id) {
        addSubscribe(RxUtils.setCollection(id).subscribeWith(new BaseNullCallback() {
            @Override
            public void onSuccess(String data, int code) {
                mCollectData.setValue(1);
            }

            @Override
            public void onError(String errorMsg, int code) {
                super.onError(errorMsg, code);
                mCollectData.setValue(-1);
            }
        }));
    }

    /**
     * 关注/取消关注 the poster.
     */
    public void getShowAdvertise(String userId, String type) {
        // The type string is passed through unchanged and selects follow or unfollow;
        // mAttentionData only says whether the call succeeded.
        addSubscribe(RxUtils.getShowAdvertise(userId, type).subscribeWith(new BaseNullCallback() {
            @Override
            public void onSuccess(String data, int code) {
                mAttentionData.setValue(1);
            }

            @Override
            public void onError(String errorMsg, int code) {
                super.onError(errorMsg, code);
                mAttentionData.setValue(-1);
            }
        }));
    }

    /**
     * 删除自己的动态
     */
    public void deleteTrend(String id) {
        // On 1 the screen can close or drop the post; the model keeps no copy of it to clear.
        addSubscribe(RxUtils.deleteTrend(id).subscribeWith(new BaseNullCallback() {
            @Override
            public void onSuccess(String data, int code) {
                mDeleteData.setValue(1);
            }

            @Override
            public void onError(String errorMsg, int code) {
                super.onError(errorMsg, code);
                mDeleteData.setValue(-1);
            }
        }));
    }
}
