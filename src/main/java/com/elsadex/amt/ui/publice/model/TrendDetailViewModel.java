/*
 * Backs the post-detail screen with a set of independent requests. Each method fires one RxUtils
 * call, wraps it in BaseNetCallback or BaseNullCallback, registers the subscription through
 * addSubscribe, and reports the outcome by setting a MutableLiveData, usually 1 for success and -1
 * for failure. Several fields are shared between operations: both comment and reply report on
 * mCommentReplyData, both delete methods on mDeleteMyTrendData, and shopIn failures on
 * mDownloadData. onDownload is the exception: it copies images on a ThreadUtils background task
 * that is kept in imageTask, so onCleared can cancel it.
 */
package com.elsadex.amt.ui.publice.model;

import android.text.TextUtils;
import android.util.ArrayMap;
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
import com.elsadex.amt.bean.TrendComment;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.callback.BaseNullCallback;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.di.retrofit.RxUtils;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.GlideImageLoader;
import com.elsadex.amt.utils.UpdatePicLirUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 动态详情 + 评论
 */
public class TrendDetailViewModel extends BaseViewModel {

    /**
     * Receives the bean from getTrendDetails; this method overrides no error callback, so failures
     * are handled only by BaseNetCallback.
     */
    public MutableLiveData<TrendBean> mTrendData = new MutableLiveData<>();
    public MutableLiveData<List<TrendComment>> mTrendCommentData = new MutableLiveData<>();
    public MutableLiveData<String> mNumData = new MutableLiveData<>();//评论总数
    public MutableLiveData<Integer> mCommentLikeData = new MutableLiveData<>();//评论位置 -1失败
    public MutableLiveData<Integer> mCommentReplyData = new MutableLiveData<>();//1成功 -1失败
    public MutableLiveData<Integer> mDeleteMyTrendData = new MutableLiveData<>();//1成功 -1失败
    /**
     * 1 on a successful like request, -1 on failure; the server's new like state is not carried.
     */
    public MutableLiveData<Integer> mLikeData = new MutableLiveData<>();
    public MutableLiveData<Integer> mCollectData = new MutableLiveData<>();
    /**
     * Result of the follow request made by getShowAdvertise: 1 or -1.
     */
    public MutableLiveData<Integer> mAttentionData = new MutableLiveData<>();
    /**
     * 1 when onDownload finishes. -1 for an empty url string, a cancelled or failed task, or a
     * failed shopIn request.
     */
    public MutableLiveData<Integer> mDownloadData = new MutableLiveData<>();
    /**
     * Set only on success (1); shopIn reports failure through mDownloadData.
     */
    public MutableLiveData<Integer> mCertificationData = new MutableLiveData<>();

    /**
     * Holds the most recently started download task; a later onDownload call replaces the
     * reference, so onCleared cancels only that latest task.
     */
    private ThreadUtils.Task imageTask;

    /**
     * 动态详情
     */
    public void getTrendDetails(String dynamicId) {
        addSubscribe(RxUtils.getTrendDetails(dynamicId)
                .subscribeWith(new BaseNetCallback<TrendBean>(TrendBean.class) {
                    @Override
                    public void onSuccess(TrendBean bean, int code) {
                        mTrendData.setValue(bean);
                    }
                }));
    }

    /**
     * 动态评论列表
     */
    public void getTrendDetailsList(String dynamicId, int page, String countKey) {
        // Paging parameters are sent as strings, with the page size fixed by Constants.PAGESIZE.
        Map<String, String> map = new ArrayMap<>();
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(Constants.PAGESIZE));
        map.put("dynamic_id", dynamicId);
        // The TypeToken lets the callback parse a generic list. countKey tells it which extra
        // value to extract, and that value is delivered through onSuccessKey into mNumData,
        // separately from the list.
        addSubscribe(RxUtils.getTrendDetailsList(map)
                .subscribeWith(new BaseNetCallback<List<TrendComment>>(new TypeToken<List<TrendComment>>() {
                }, countKey) {
                    @Override
                    public void onSuccess(List<TrendComment> list, int code) {
                        mTrendCommentData.setValue(list);
                    }

                    @Override
                    public void onSuccessKey(String key, int code) {
                        mNumData.setValue(key);
                    }
                }));
    }

    /**
     * 发布评论
     */
    public void postComment(String dynamicId, String content) {
        addSubscribe(RxUtils.postComment(dynamicId, content)
                .subscribeWith(new BaseNullCallback() {
                    @Override
                    public void onSuccess(String msg, int code) {
                        // Shares mCommentReplyData with postAddUserDynamicCommentReply, so an
                        // observer cannot tell a new comment from a reply.
                        mCommentReplyData.setValue(1);
                    }

                    @Override
                    public void onError(String message, int code) {
                        // The base error handling runs before -1 is published.
                        super.onError(message, code);
                        mCommentReplyData.setValue(-1);
                    }
                }));
    }

    /**
     * 回复评论
     */
    public void postAddUserDynamicCommentReply(String dynamicId, String commentId, String content) {
        Map<String, String> map = new ArrayMap<>();
        map.put("dynamic_id", dynamicId);
        // The comment being answered is sent as parent_id, together with the post id and the reply
        // text.
        map.put("parent_id", commentId);
        map.put("content", content);
        addSubscribe(RxUtils.postAddUserDynamicCommentReply(map)
                .subscribeWith(new BaseNullCallback() {
                    @Override
                    public void onSuccess(String msg, int code) {
                        mCommentReplyData.setValue(1);
                    }

                    @Override
                    public void onError(String message, int code) {
                        super.onError(message, code);
                        mCommentReplyData.setValue(-1);
                    }
                }));
    }

    /**
     * 给评论点赞
     */
    public void postAddUserDynamicCommentLike(String commentId, int pos) {
        addSubscribe(RxUtils.postAddUserDynamicCommentLike(commentId)
                .subscribeWith(new BaseNullCallback() {
                    @Override
                    public void onSuccess(String msg, int code) {
                        // Echoes the adapter position back so the screen can update that row. -1
                        // is used for failure because valid positions start at 0.
                        mCommentLikeData.setValue(pos);
                    }

                    @Override
                    public void onError(String message, int code) {
                        super.onError(message, code);
                        mCommentLikeData.setValue(-1);
                    }
                }));
    }

    /*
     * 点赞
     * */
    public void setLike(String did) {
        addSubscribe(RxUtils.setLike(did)
                .subscribeWith(new BaseNullCallback() {
                    @Override
                    public void onSuccess(String o, int code) {
                        // The value does not say whether the post is now liked; callers toggle
                        // their local state on 1.
                        mLikeData.setValue(1);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        mLikeData.setValue(-1);
                    }
                }));
    }

    /*
     * 收藏
     * */
    public void setCollection(String did) {
        addSubscribe(RxUtils.setCollection(did)
                .subscribeWith(new BaseNullCallback() {
                    @Override
                    public void onSuccess(String o, int code) {
                        mCollectData.setValue(1);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        mCollectData.setValue(-1);
                    }
                }));
    }

    /**
     * 关注
     */
    public void getShowAdvertise(String id, String type) {
        addSubscribe(RxUtils.getShowAdvertise(id, type)
                .subscribeWith(new BaseNullCallback() {
                    @Override
                    public void onSuccess(String result, int code) {
                        // Success means the follow state changed; GraphicDetailActivity flips
                        // is_attention locally when it sees 1.
                        mAttentionData.setValue(1);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        mAttentionData.setValue(-1);
                    }
                }));
    }

    /**
     * 商家入驻
     */
    public void shopIn(String id) {
        addSubscribe(RxUtils.shopIn(id)
                .subscribeWith(new BaseNullCallback() {
                    @Override
                    public void onSuccess(String result, int code) {
                        mCertificationData.setValue(1);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        //页面没有单独的失败回调，借下载回调关闭加载框
                        mDownloadData.setValue(-1);
                    }
                }));
    }

    /**
     * 删除定时动态
     */
    public void deleteMyTrend(String timeId) {
        addSubscribe(RxUtils.deleteMyTrend(timeId)
                .subscribeWith(new BaseNullCallback() {
                    @Override
                    public void onSuccess(String data, int code) {
                        // deleteTrend writes the same field, so the observer handles both deletes
                        // alike.
                        mDeleteMyTrendData.setValue(1);
                    }

                    @Override
                    public void onError(String message, int code) {
                        super.onError(message, code);
                        mDeleteMyTrendData.setValue(-1);
                    }
                }));
    }

    /**
     * 删除动态
     */
    public void deleteTrend(String dynamicId) {
        addSubscribe(RxUtils.deleteTrend(dynamicId)
                .subscribeWith(new BaseNullCallback() {
                    @Override
                    public void onSuccess(String data, int code) {
                        mDeleteMyTrendData.setValue(1);
                    }

                    @Override
                    public void onError(String message, int code) {
                        super.onError(message, code);
                        mDeleteMyTrendData.setValue(-1);
                    }
                }));
    }

    /*
     * 下载,复制文字
     * */
    public void onDownload(String urls, String goodName) {
        // An empty or null url string fails immediately, and no background task is created.
        if (TextUtils.isEmpty(urls)) {
            mDownloadData.setValue(-1);
            return;
        }
        List<String> list = new ArrayList<>();
        // split takes a regex, so the pipe is escaped; "a|b|c" yields three urls, and trailing
        // empty pieces are dropped.
        String[] split = urls.split("\\|");
        for (int i = 0; i < split.length; i++) {
            list.add(split[i]);
        }
        // The loop runs off the main thread because each url is resolved to a File and copied to
        // disk.
        imageTask = new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                for (String url : list) {
                    File file = GlideImageLoader.getFile(url);
                    File newFile = AMTApplication.getInstance().getFile();
                    // The copy result is only logged, so a failed copy of one image does not stop
                    // the loop or fail the task.
                    boolean bool = FileUtils.copy(file, newFile);
                    UpdatePicLirUtil.scanFileToImageLir(ActivityUtils.getTopActivity(), newFile, null);
                    Log.e("download", "下载成功" + bool);
                }
                // Returns true whenever no exception is thrown, so onSuccess runs even if some
                // copies failed.
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                // ThreadUtils calls onSuccess on the main thread, which is why setValue can be
                // used here.
                mDownloadData.setValue(1);
                AmtToastUtils.showShort("下载成功并复制文字到剪贴板");
                // goodName is copied to the clipboard only after all images were processed.
                ClipboardUtils.copyText(goodName);
            }

            @Override
            public void onCancel() {
                mDownloadData.setValue(-1);
            }

            @Override
            public void onFail(Throwable t) {
                mDownloadData.setValue(-1);
            }
        };
        // Runs on ThreadUtils' cached pool at the highest priority that method accepts.
        ThreadUtils.executeByCached(imageTask, 10);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels a still-running download so its callbacks do not fire after the view model is
        // gone.
        ThreadUtils.cancel(imageTask);
    }
}
