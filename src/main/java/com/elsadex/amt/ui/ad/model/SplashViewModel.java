/*
 * Drives a splash screen through three LiveData outputs: the fetched config, a login result code
 * and a countdown label. A successful config fetch posts the bean and starts a five-second
 * countdown, while a failed one posts null. Calling login cancels a running countdown, signs in,
 * stores the returned user and posts 2 on success or 1 on failure.
 */
package com.elsadex.amt.ui.ad.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.ConfigBean;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.retrofit.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SplashViewModel extends BaseViewModel {
    /**
     * Handle of the running countdown, kept so login can cancel it; it stays null until the first
     * successful config fetch.
     */
    private Disposable timeDis;
    public MutableLiveData<ConfigBean> mConfigBean = new MutableLiveData<>();
    public MutableLiveData<Integer> mLogin = new MutableLiveData<>();
    public MutableLiveData<String> mTime = new MutableLiveData<>();

    public void getConfig() {
        addSubscribe(RxUtils.getConfig().subscribeWith(new BaseNetCallback<ConfigBean>(ConfigBean.class) {
            @Override
            public void onSuccess(ConfigBean bean, int code) {
                mConfigBean.setValue(bean);
                setCountDown();
            }

            @Override
            public void onError(String msg, int code) {
                // Null tells observers the config could not be loaded; no countdown is started in
                // this case.
                mConfigBean.setValue(null);
            }
        }));
    }


    public void login() {
        if (null != timeDis) {
            remove(timeDis);
        }
        addSubscribe(RxUtils.phoneLogin(new ArrayMap<>())
                .subscribeWith(new BaseNetCallback<UserInfoBean>(UserInfoBean.class) {
                    @Override
                    public void onSuccess(UserInfoBean bean, int code) {
                        // The user is stored before mLogin fires, so observers reacting to 2 can
                        // read it from the database.
                        GreenDaoManager.insert(bean);
                        mLogin.setValue(2);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        mLogin.setValue(1);
                    }
                }));
    }

    public void setCountDown() {
        final Long total = 5L;
        // Emits 5, 4, 3, 2, 1, 0 one second apart, the first at once: interval yields 0 to 5 (take
        // stops after total + 1 = 6 ticks) and map turns each v into 5 - v.
        addSubscribe(timeDis = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .map(v -> total - v)
                .take(total + 1)
                .compose(RxUtils.threadCutover())
                .subscribe(count -> {
                    // The last tick clears the label instead of showing "0s".
                    if (count == 0) {
                        mTime.setValue("");
                    } else {
                        mTime.setValue(count + "s");
                    }
                }));
    }
}
