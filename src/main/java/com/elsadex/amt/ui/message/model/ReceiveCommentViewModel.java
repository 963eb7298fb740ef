/*
 * Backs the received-comments screen with two independent requests. getMyCommentDetails fetches
 * one page and posts it to mListData, or posts -1 to mErrorData on failure. setReply sends a reply
 * to a comment and reports the outcome through mReplyData as 1 or -1. Each subscription is handed
 * to addSubscribe.
 */
package com.elsadex.amt.ui.message.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.TrendComment;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.callback.BaseNullCallback;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.di.retrofit.RxUtils;

import java.util.List;
import java.util.Map;

/**
 *
 * 功能描述: 收到评论
 */
public class ReceiveCommentViewModel extends BaseViewModel {

    /**
     * Receives each page exactly as the server returned it, which may be null.
     */
    public MutableLiveData<List<TrendComment>> mListData = new MutableLiveData<>();;
    public MutableLiveData<Integer> mErrorData = new MutableLiveData<>();;
    /**
     * Holds 1 after a successful reply and -1 after a failed one.
     */
    public MutableLiveData<Integer> mReplyData = new MutableLiveData<>();;


    /**
     * 收到评论
     */
    public void getMyCommentDetails(int page) {
        Map<String, String> requestMap = new ArrayMap<>();
        // Only page and size are sent. The size always equals Constants.PAGESIZE, so callers can
        // compare the returned count against it to detect the last page.
        requestMap.put("page", String.valueOf(page));
        requestMap.put("size", String.valueOf(Constants.PAGESIZE));

        addSubscribe(RxUtils.getMyCommentDetails(requestMap)
                .subscribeWith(new BaseNetCallback<List<TrendComment>>(new TypeToken<List<TrendComment>>() {
                }) {

                    @Override
                    public void onSuccess(List<TrendComment> result, int code) {
                        // Unlike MessageDetailViewModel, a null result is forwarded unchanged, so
                        // observers must handle null themselves.
                        mListData.setValue(result);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        // The base error handling runs first, and only then is -1 posted for the
                        // screen.
                        super.onError(msg, code);
                        mErrorData.setValue(-1);
                    }
                })
        );
    }

    /**
     * 回复评论
     */
    public void setReply(String dynamic_id, String parent_id, String content) {
        Map<String, String> requestMap = new ArrayMap<>();
        // Sends the post id, the id of the comment being answered, and the reply text as form
        // fields.
        requestMap.put("dynamic_id", dynamic_id);
        requestMap.put("parent_id", parent_id);
        requestMap.put("content", content);
        addSubscribe(RxUtils.postAddUserDynamicCommentReply(requestMap)
                .subscribeWith(new BaseNullCallback() {
                    @Override
                    public void onSuccess(String result, int code) {
                        // The response body is ignored; only success is signalled.
                        mReplyData.setValue(1);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        mReplyData.setValue(-1);
                    }
                })
        );
    }


}
