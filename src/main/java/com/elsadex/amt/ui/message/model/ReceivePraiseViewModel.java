/*
 * Requests one page of the likes the user has received and publishes it through LiveData. Success
 * goes to mListData and failure goes to mErrorData as -1. ReceivePraiseActivity and
 * ReceivePraiseFragment observe both fields.
 */
package com.elsadex.amt.ui.message.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.TrendComment;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.di.retrofit.RxUtils;

import java.util.List;
import java.util.Map;

/**
 *
 * 功能描述: 收到点赞
 */
public class ReceivePraiseViewModel extends BaseViewModel {

    /**
     * Each emission is one page, and it may be null.
     */
    public MutableLiveData<List<TrendComment>> mListData = new MutableLiveData<>();;
    public MutableLiveData<Integer> mErrorData = new MutableLiveData<>();;


    /**
     * 收到点赞
     */
    public void getMyLikeDetails(int page) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("page", String.valueOf(page));
        // The page size is Constants.PAGESIZE, the same constant the screens compare against to
        // detect the last page.
        requestMap.put("size", String.valueOf(Constants.PAGESIZE));

        addSubscribe(RxUtils.getMyLikeDetails(requestMap)
                .subscribeWith(new BaseNetCallback<List<TrendComment>>(new TypeToken<List<TrendComment>>() {
                }) {

                    @Override
                    public void onSuccess(List<TrendComment> result, int code) {
                        // The result is forwarded unchanged, even if null. The praise screens'
                        // observers swap null for an empty list.
                        mListData.setValue(result);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        // The base error handling runs before -1 is posted. The screens then step
                        // mPage back and reset the load-more state.
                        super.onError(msg, code);
                        mErrorData.setValue(-1);
                    }
                })
        );


    }


}
