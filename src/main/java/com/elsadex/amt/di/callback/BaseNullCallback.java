/*
 * Subscriber for requests whose BaseBean envelope carries no payload. It checks the HTTP status
 * and the envelope code, then either reports success with an empty string or forwards the server
 * message as an error. Codes 10000 and -2 open the not-logged-in screen or the phone login screen
 * and call neither callback. Transport failures go through onError(Throwable), which maps them to
 * flags 1002 to 1005 before calling the toasting onError(String, int).
 */
package com.elsadex.amt.di.callback;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.BaseBean;
import com.elsadex.amt.ui.login.PhoneActivity;
import com.elsadex.amt.ui.publice.NoLoginActivity;
import com.elsadex.amt.utils.AmtToastUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class BaseNullCallback<T> extends ResourceSubscriber<Response<BaseBean>> {


    /**
     * Receives an empty string and flag 1 on success, since the envelope has no data to pass.
     */
    public abstract void onSuccess(String s, int flag);


    @Override
    public void onNext(Response<BaseBean> stringResponse) {

        // A non-200 status yields flag -1 here, as in BaseCallback.
        if (stringResponse.code() == 200) {
            if (stringResponse.body().getCode() == 1) {
                onSuccess("", stringResponse.body().getCode());
            }else if (stringResponse.body().getCode() == 10000) {
                ActivityUtils.startActivity(NoLoginActivity.class);
            }else if (stringResponse.body().getCode() == -2) {
                // Shows the expired-login notice, then opens the phone login screen.
                AmtToastUtils.showShort("登录信息过期,请重新登录");
                ActivityUtils.startActivity(PhoneActivity.class);
            } else {
                // Any other envelope code, for example 0, is passed as the flag along with the
                // server's message.
                onError(stringResponse.body().getMessage(), stringResponse.body().getCode());
            }

        } else {
            onError(StringUtils.getString(R.string.the_program_network_is_getting_worse), -1);
        }

    }

    @Override
    public void onError(Throwable e) {
        // Same exception-to-flag mapping as the other callbacks, 1002 to 1005.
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
     * Overridable sink for every failure; the default only shows the message as a toast.
     */
    public void onError(String errorCode, int flag) {
        AmtToastUtils.showShort(errorCode);
    }

    @Override
    public void onComplete() {

    }
}
