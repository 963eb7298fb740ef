/*
 * Shared view model base that collects RxJava subscriptions in one lazily created
 * CompositeDisposable, which the base activity and fragment dispose through unSubscribe when they
 * are destroyed. It also provides throttled click streams, a transformer that runs Flowable work
 * on the io scheduler and delivers results on the main thread, and a helper that turns a map into
 * a JSON request body.
 */
package com.elsadex.amt.base;

import android.view.View;

import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.GsonUtils;
import com.elsadex.amt.di.retrofit.Constants;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.reactivestreams.Publisher;

public class BaseViewModel extends ViewModel {

    private CompositeDisposable mCompositeDisposable;

    /**
     * throttleFirst lets the first click through and drops the rest for Constants.DELAY_CLICK ms.
     * With a 500 ms window, clicks at 0, 200 and 600 ms deliver the ones at 0 and 600.
     */
    public void onDelayClick(View view, Consumer<Object> observer) {
            addSubscribe(RxView.clicks(view)
                    .throttleFirst(Constants.DELAY_CLICK, TimeUnit.MILLISECONDS)
                    .subscribe(observer));
    }

    public void onDelayClick(View view, Consumer<Object> observer, long delay) {
        addSubscribe(RxView.clicks(view)
                .throttleFirst(delay, TimeUnit.MILLISECONDS)
                .subscribe(observer));
    }

    /**
     * After unSubscribe the composite is disposed, and RxJava then disposes at once any disposable
     * added to it.
     */
    public void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    /**
     * Returns false when nothing was ever added or the disposable isn't held. A removed disposable
     * is also disposed.
     */
    protected boolean remove(Disposable disposable) {
        return mCompositeDisposable != null && mCompositeDisposable.remove(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Raw types let this be applied to any Flowable through compose. Subscription and upstream
     * work run on io, and downstream callbacks run on the main thread.
     */
    public static FlowableTransformer threadCutover() {
        return new FlowableTransformer() {
            @Override
            public Publisher apply(Flowable upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    //处理请求数据方式
    public RequestBody handlerRequestData(Map<String, Object> map) {
        // Serializes the map with Gson. If that throws, an empty body with the same JSON media
        // type is returned instead.
        RequestBody body;
        try {
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(map));
        } catch (Exception e) {
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        }
        return body;
    }
}
