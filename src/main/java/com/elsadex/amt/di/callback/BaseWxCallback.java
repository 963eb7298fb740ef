/*
 * Subscriber that deserializes a whole raw OkHttp body into T with Gson, with no envelope or code
 * check, for responses not wrapped in the code and data format. The type comes from a Class, from
 * a TypeToken or, with the no-argument constructor, from the subclass's generic superclass. A 200
 * status goes straight to onSuccess, while parse failures become flag 1004 and other statuses flag
 * 1005. Transport errors are mapped in onError(Throwable), and all failures end in the toasting
 * onError(String, int).
 */
package com.elsadex.amt.di.callback;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.R;
import com.elsadex.amt.utils.AmtToastUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class BaseWxCallback<T> extends ResourceSubscriber<Response<ResponseBody>> {

    private TypeToken<T> typeToken;
    private String otherKey;

    public Type mType;

    public BaseWxCallback(TypeToken<T> typeToken, String otherKey) {
        this.typeToken = typeToken;
        this.otherKey = otherKey;
    }

    public BaseWxCallback(TypeToken<T> typeToken) {
        this.typeToken = typeToken;
    }

    public BaseWxCallback(Class<T> clazz) {
        this.typeToken = TypeToken.get(clazz);
    }

    /**
     * The typeToken is taken from the subclass's type parameter.
     */
    @SuppressWarnings("unchecked")
    public BaseWxCallback() {
        // Requires a direct subclass with a concrete argument; for example, new
        // BaseWxCallback<Foo>() {} gives Foo. A raw subclass makes getSuperclassTypeParameter
        // throw.
        mType = getSuperclassTypeParameter(getClass());
        typeToken = (TypeToken<T>) TypeToken.get(mType);
    }

    /**
     * Same lookup as in BaseNetCallback: it takes the first actual type argument of the direct
     * generic superclass and canonicalizes it. A plain Class superclass throws.
     */
    public static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    public abstract void onSuccess(T t, int flag);

    public void onSuccessKey(String t, int flag) {
    }

    @Override
    public void onNext(Response<ResponseBody> responseBodyResponse) {
        if (responseBodyResponse.code() == 200) {
            try {
                // The entire body is the payload, so its top-level JSON must match T. Flag 1 is
                // passed because there is no server code here. A read, parse or onSuccess
                // exception is caught and reported as 1004.
                onSuccess(GsonUtils.fromJson(responseBodyResponse.body().string(), typeToken.getType()), 1);
            } catch (Exception e) {
                onError(StringUtils.getString(R.string.data_loading_failed), 1004);
            }

        } else {
            // Any non-200 status, for example 404, reports flag 1005.
            onError(StringUtils.getString(R.string.the_program_network_is_getting_worse), 1005);
        }
    }


    @Override
    public void onError(Throwable e) {
        // Maps exception types to flags 1002 to 1005 in the same way as the other callbacks.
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
     * Default failure sink, which shows the message as a toast; subclasses override it to act on
     * the flag.
     */
    public void onError(String errorCode, int flag) {
        AmtToastUtils.showShort(errorCode);
    }

    @Override
    public void onComplete() {

    }

}
