/*
 * Subscriber that reads a raw OkHttp body, parses the JSON envelope itself and deserializes its
 * "data" member into T with Gson. The TypeToken comes from a Class, from a TypeToken, or, with the
 * no-argument constructor, from the subclass's generic superclass. On envelope code 1 the optional
 * extra keys are delivered first, through onSuccessKey and onSuccessKeyTo, and then the data
 * through onSuccess. Codes 10000 and -2 open a screen instead of calling any callback. Every
 * failure ends in onError(String, int), which shows a toast by default.
 */
package com.elsadex.amt.di.callback;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;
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

public abstract class BaseNetCallback<T> extends ResourceSubscriber<Response<ResponseBody>> {

    private TypeToken<T> typeToken;
    /**
     * Top-level envelope key whose string value goes to onSuccessKey; a null or empty key skips
     * that call.
     */
    private String otherKey;

    /**
     * Second extra key, delivered through onSuccessKeyTo under the same rule.
     */
    private String otherKeyTo;
    public Type mType;

    public BaseNetCallback(TypeToken<T> typeToken, String otherKey) {
        this.typeToken = typeToken;
        this.otherKey = otherKey;
    }

    public BaseNetCallback(TypeToken<T> typeToken, String otherKey, String otherKeyTo) {
        this.typeToken = typeToken;
        this.otherKey = otherKey;
        this.otherKeyTo = otherKeyTo;
    }

    public BaseNetCallback(TypeToken<T> typeToken) {
        this.typeToken = typeToken;
    }

    public BaseNetCallback(Class<T> clazz) {
        this.typeToken = TypeToken.get(clazz);
    }

    public BaseNetCallback(Class<T> clazz, String otherKey) {
        this.typeToken = TypeToken.get(clazz);
        this.otherKey = otherKey;
    }

    /**
     * This constructor takes the type from the subclass's type argument, stored in mType, and
     * builds typeToken from it.
     */
    @SuppressWarnings("unchecked")
    public BaseNetCallback() {
        // Works only when getClass() directly extends a parameterized BaseNetCallback, as with new
        // BaseNetCallback<List<Foo>>() {}, which yields List<Foo>. A raw subclass throws.
        mType = getSuperclassTypeParameter(getClass());
        this.typeToken = (TypeToken<T>) TypeToken.get(mType);
    }

    /**
     * Returns the first actual type argument of the direct generic superclass, canonicalized so
     * Gson can compare it. When that superclass is a plain Class there is no argument to read, so
     * it throws.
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

    public void onSuccessKeyTo(String t, int flag) {
    }

    @Override
    public void onNext(Response<ResponseBody> responseBodyResponse) {
        if (responseBodyResponse.code() == 200) {
            try {
                // string() reads the whole body at once. A null body, an unreadable stream or
                // malformed JSON throws into the catch below.
                JSONObject jsonObject = new JSONObject(responseBodyResponse.body().string());
                // optInt returns 0 when "code" is missing or not numeric, which falls to the
                // generic error branch.
                int code = jsonObject.optInt("code");
                if (code == 1) {
                    if (!TextUtils.isEmpty(otherKey)) {
                        // These extra values are delivered before onSuccess, so a subclass can
                        // store them and use them when the data arrives.
                        onSuccessKey(jsonObject.optString(otherKey), 1);
                    }
                    if (!TextUtils.isEmpty(otherKeyTo)) {
                        onSuccessKeyTo(jsonObject.optString(otherKeyTo), 1);
                    }
                    // Gson parses the "data" text into the token's type. An exception here, or one
                    // thrown from onSuccess itself, is caught and reported as flag 1004.
                    onSuccess(GsonUtils.fromJson(jsonObject.optString("data"), typeToken.getType()), 1);
                } else if (code == 10000) {
                    // Codes 10000 and -2 navigate instead of calling onSuccess or onError, so the
                    // subscriber gets neither callback for them.
                    ActivityUtils.startActivity(NoLoginActivity.class);
                }else if (code == -2) {
                    // Shows the expired-login notice, then opens the phone login screen.
                    AmtToastUtils.showShort("登录信息过期,请重新登录");
                    ActivityUtils.startActivity(PhoneActivity.class);
                } else {
                    onError(jsonObject.optString("message"), code);
                }

            } catch (Exception e) {
                // Logs the cause under the "netlog" tag, since the toast shows only the generic
                // string.
                LogUtils.iTag("netlog", "数据加载失败" + e.getMessage());
                onError(StringUtils.getString(R.string.data_loading_failed), 1004);
            }

        } else {
            // Unlike BaseCallback, a non-200 status uses flag 1005 here.
            onError(StringUtils.getString(R.string.the_program_network_is_getting_worse), 1005);
        }
    }


    @Override
    public void onError(Throwable e) {
        // ApiException maps to 1002, SocketTimeoutException to 1003, HttpException to 1004 and
        // anything else to 1005.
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
