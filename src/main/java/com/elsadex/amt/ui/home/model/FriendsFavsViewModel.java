/*
 * Loads user lists, comments and collections for a caller-built query, and reports when an
 * advertisement has been shown. All three list requests post -1 to the shared mUserError on
 * failure, so observers cannot tell from that field which list failed. The show-advertise call
 * reports through mPos: the list position on success and -1 on failure.
 */
package com.elsadex.amt.ui.home.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.CollectBean;
import com.elsadex.amt.bean.TrendBean;
import com.elsadex.amt.bean.UserBean;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.callback.BaseNullCallback;
import com.elsadex.amt.di.retrofit.RxUtils;

import java.util.List;
import java.util.Map;

public class FriendsFavsViewModel extends BaseViewModel {
    public MutableLiveData<List<UserBean>> mUserData = new MutableLiveData<>();
    public MutableLiveData<Integer> mUserError = new MutableLiveData<>();
    public MutableLiveData<List<TrendBean>> mTrendData = new MutableLiveData<>();
    public MutableLiveData<List<CollectBean>> mTrendCollectData = new MutableLiveData<>();
    public MutableLiveData<Integer> mPos = new MutableLiveData<>();
    public void getUserList(Map<String,String> body) {
        addSubscribe(RxUtils.getUserList(body)
                .subscribeWith(new BaseNetCallback<List<UserBean>>(
                        new TypeToken<List<UserBean>>(){}
                ) {
                    @Override
                    public void onSuccess(List<UserBean> bean, int code) {
                        mUserData.setValue(bean);
                    }
                    @Override
                    public void onError(String message, int code) {
                        super.onError(message, code);
                        // mUserError is shared with getUserComment and getUserCollection, which
                        // post the same -1.
                        mUserError.setValue(-1);
                    }
                }));
    }

    /**
     * Positions are expected to be 0 or more, so observers of mPos can tell success from the -1
     * failure code.
     */
    public void getShowAdvertise(String id,String type,int pos) {
        addSubscribe(RxUtils.getShowAdvertise(id,type).subscribeWith(new BaseNullCallback(){
            @Override
            public void onSuccess(String bean, int code) {
                mPos.setValue(pos);
            }
            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                mPos.setValue(-1);
            }
        }));
    }

    public void getUserComment(Map<String,String> body){
        addSubscribe(RxUtils.getUserComment(body)
                .subscribeWith(new BaseNetCallback<List<TrendBean>>(
                        new TypeToken<List<TrendBean>>(){}
                ) {
                    @Override
                    public void onSuccess(List<TrendBean> bean, int code) {
                        mTrendData.setValue(bean);
                    }
                    @Override
                    public void onError(String message, int code) {
                        super.onError(message, code);
                        mUserError.setValue(-1);
                    }
                }));
    }

    public void getUserCollection(Map<String,String> body){
        // Sends the request through RxUtils.getUserComment, as getUserComment does, but parses the
        // reply as CollectBean items and posts them to mTrendCollectData.
        addSubscribe(RxUtils.getUserComment(body)
                .subscribeWith(new BaseNetCallback<List<CollectBean>>(
                        new TypeToken<List<CollectBean>>(){}
                ) {
                    @Override
                    public void onSuccess(List<CollectBean> bean, int code) {
                        mTrendCollectData.setValue(bean);
                    }
                    @Override
                    public void onError(String message, int code) {
                        super.onError(message, code);
                        mUserError.setValue(-1);
                    }
                })
        );
    }
}
