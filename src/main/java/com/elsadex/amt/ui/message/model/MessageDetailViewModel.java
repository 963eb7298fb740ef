/*
 * Requests one page of system messages and publishes the result through LiveData. Success goes to
 * mListData and failure goes to mErrorData as -1.
 */
package com.elsadex.amt.ui.message.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.MessageBean;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.di.retrofit.RxUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MessageDetailViewModel extends BaseViewModel {

    /**
     * Observers receive a non-null list on success, because onSuccess replaces a null result with
     * an empty one.
     */
    public MutableLiveData<List<MessageBean>> mListData = new MutableLiveData<>();;
    /**
     * Set to -1 on every failure; no other value is posted.
     */
    public MutableLiveData<Integer> mErrorData = new MutableLiveData<>();;


    /**
     * 系统消息列表
     */
    public void getMessageList( int page) {
        Map<String, String> requestMap = new ArrayMap<>();
        // The type is fixed at "0". The page comes from the caller, and the size comes from
        // Constants.PAGESIZE.
        requestMap.put("type", "0");
        requestMap.put("page", String.valueOf(page));
        requestMap.put("size", String.valueOf(Constants.PAGESIZE));
        addSubscribe(RxUtils.getSystemMessageList(requestMap)
                .subscribeWith(new BaseNetCallback<List<MessageBean>>(new TypeToken<List<MessageBean>>() {
                }) {

                    @Override
                    public void onSuccess(List<MessageBean> result, int code) {
                        // Both branches post a list; the null branch posts an empty list instead
                        // of null.
                        if(result==null){
                            result=new ArrayList<MessageBean>();
                            mListData.setValue(result);
                        }else {
                            mListData.setValue(result);
                        }
                    }

                    @Override
                    public void onError(String msg, int code) {
                        mErrorData.setValue(-1);
                    }
                })
        );


    }






}
