/*
 * Subscriber that parses the JSON envelope of a raw OkHttp body and hands the "data" member to
 * onSuccess as unparsed text, leaving deserialization to the subclass. Envelope code 1 is success,
 * codes 10000 and -2 open a login-related screen, and any other code forwards the server's
 * message. Parse failures become flag 1004 and non-200 statuses become flag 1005. Every failure
 * reaches the overridable onError(String, int), which shows a toast by default.
 */
package com.elsadex.amt.di.callback;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.internal.$Gson$Types;
import com.elsadex.amt.R;
import com.elsadex.amt.ui.login.PhoneActivity;
import com.elsadex.amt.ui.publice.NoLoginActivity;
import com.elsadex.amt.utils.AmtToastUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class BaseStringCallback extends ResourceSubscriber<Response<ResponseBody>> {

    public abstract void onSuccess(String s, int flag);
    public void onSuccessKey(String s, int flag) {
    }
    /**
     * Returns the first type argument of the subclass's direct generic superclass, canonicalized
     * by Gson; it throws when that superclass is not parameterized.
     */
    public static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    @Override
    public void onNext(Response<ResponseBody> responseBodyResponse) {
        if (responseBodyResponse.code() == 200) {
            try {
                // string() consumes the body in one read. A null body or invalid JSON lands in the
                // catch with flag 1004.
                JSONObject jsonObject = new JSONObject(responseBodyResponse.body().string());
                // A missing or non-numeric "code" reads as 0 and takes the error branch.
                int code = jsonObject.optInt("code");
                if (code == 1) {
                    // optString returns the member as text, so an object or array arrives as its
                    // JSON string, for example {"id":3}.
                    onSuccess(jsonObject.optString("data"), 1);
                }else if (code == 10000) {
                    ActivityUtils.startActivity(NoLoginActivity.class);
                }else if (code == -2) {
                    AmtToastUtils.showShort("登录信息过期,请重新登录");
                    ActivityUtils.startActivity(PhoneActivity.class);
                } else {
                    // The server's code is passed on as the flag so callers can tell errors apart.
                    onError(jsonObject.optString("message"), code);
                }

            } catch (Exception e) {
                // Also catches exceptions thrown from onSuccess, which then show the
                // data-loading-failed message.
                onError(StringUtils.getString(R.string.data_loading_failed), 1004);
            }

        } else {
            onError(StringUtils.getString(R.string.the_program_network_is_getting_worse), 1005);
        }
    }


    @Override
    public void onError(Throwable e) {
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

    public void onError(String errorCode, int flag) {
        AmtToastUtils.showShort(errorCode);
    }

    @Override
    public void onComplete() {

    }
}
