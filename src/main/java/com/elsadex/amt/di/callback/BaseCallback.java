/*
 * RxJava subscriber that unwraps a Retrofit response already converted to BaseDataBean and routes
 * it to onSuccess or onError. onNext handles the envelope result, and onError(Throwable) handles
 * transport failures. Both failure paths end in the onError(String, int) overload, which shows a
 * toast unless a subclass overrides it.
 */
package com.elsadex.amt.di.callback;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.BaseDataBean;
import com.elsadex.amt.utils.AmtToastUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class BaseCallback<T> extends ResourceSubscriber<Response<BaseDataBean<T>>> {
    /**
     * Set by the Class and TypeToken constructors; the no-argument constructor leaves it null.
     */
    private TypeToken<T> dataType;

    public BaseCallback(Class<T> clazz) {
        this.dataType = TypeToken.get(clazz);
    }

    public BaseCallback(TypeToken<T> type) {
        this.dataType = type;
    }

    public BaseCallback() {
    }

    public abstract void onSuccess(T t, int flag);

    @Override
    public void onNext(Response<BaseDataBean<T>> response) {
        // Only HTTP 200 reaches the envelope. Any other status becomes flag -1, so a 500, for
        // example, shows the worsening-network string.
        if (response.code() == 200) {
            // Envelope code 1 is success and is passed on as the flag. Any other code forwards the
            // server message together with that code.
            if (response.body().getCode() == 1) {
                onSuccess(response.body().getData(),response.body().getCode());
            }else{
                onError(response.body().getMessage(), response.body().getCode());
            }

        } else {
            onError(StringUtils.getString(R.string.the_program_network_is_getting_worse), -1);
        }
    }


    @Override
    public void onError(Throwable e) {
        // Each exception type maps to a fixed flag from 1002 to 1005. All of them use a string
        // resource message except ApiException, whose toString puts the class name before the
        // message.
        if (e instanceof ApiException) {
            onError(e.toString(), 1002);
        } else if (e instanceof SocketTimeoutException) {
            onError(StringUtils.getString(R.string.server_response_timed_out), 1003);
        } else if (e instanceof HttpException) {
            onError(StringUtils.getString(R.string.data_loading_failed), 1004);
        } else {
            onError(StringUtils.getString(R.string.the_program_network_is_getting_worse), 1005);
        }

    }

    /**
     * Default handler for every failure path; override it to react to the flag instead of only
     * showing a toast.
     */
    public void onError(String errorCode, int flag) {
        AmtToastUtils.showShort(errorCode);
    }
    @Override
    public void onComplete() {

    }

}
