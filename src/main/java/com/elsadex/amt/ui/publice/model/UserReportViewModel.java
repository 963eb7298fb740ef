/*
 * Submits a user report with parameters built entirely by the caller, and publishes 1 on success
 * or -1 on failure through mReportData.
 */
package com.elsadex.amt.ui.publice.model;

import androidx.lifecycle.MutableLiveData;

import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.di.callback.BaseNullCallback;
import com.elsadex.amt.di.retrofit.RxUtils;

import java.util.Map;

public class UserReportViewModel extends BaseViewModel {
    public MutableLiveData<Integer> mReportData = new MutableLiveData<>();//1成功 -1失败

    /**
     * 举报
     */
    public void setReport(Map<String, String> params) {
        // The params map is passed through unchanged; the calling screen chooses all field names
        // and values.
        addSubscribe(RxUtils.setReport(params)
                .subscribeWith(new BaseNullCallback() {
                    @Override
                    public void onSuccess(String msg, int code) {
                        mReportData.setValue(1);
                    }

                    @Override
                    public void onError(String errorMsg, int errorCode) {
                        // The base error handling runs before the failure value is published.
                        super.onError(errorMsg, errorCode);
                        mReportData.setValue(-1);
                    }
                }));
    }
}
