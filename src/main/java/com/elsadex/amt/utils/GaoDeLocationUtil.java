/*
 * Runs continuous AMap location with high accuracy and address lookup, reporting a result every
 * 2000 ms. The constructor sets the privacy flags, builds the client and wires its listener to the
 * settable OnAddressListener. A caller then calls setOnAddressClick, then startLocation, and stops
 * with destroyLocation. If the client cannot be built, startLocation and destroyLocation do
 * nothing.
 */
package com.elsadex.amt.utils;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.elsadex.amt.AMTApplication;

/**
 * 高德定位：连续定位，每次结果都回调，调用方拿到需要的结果后 destroyLocation
 */
public class GaoDeLocationUtil {

    private AMapLocationClient mLocationClient;
    private OnAddressListener onAddressListener;

    public GaoDeLocationUtil() {
        // The privacy show and agree flags are set before the client is built in the try block
        // below.
        AMapLocationClient.updatePrivacyShow(AMTApplication.getInstance(), true, true);
        AMapLocationClient.updatePrivacyAgree(AMTApplication.getInstance(), true);
        try {
            mLocationClient = new AMapLocationClient(AMTApplication.getInstance());
        } catch (Exception e) {
            Log.e("GaoDeLocationUtil", "定位初始化失败", e);
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setInterval(2000);
        mLocationClient.setLocationOption(option);
        // Every result is passed on unfiltered, including failed fixes, so the listener must check
        // the location itself; before setOnAddressClick, results are dropped.
        mLocationClient.setLocationListener(location -> {
            if (onAddressListener != null) {
                onAddressListener.onAddressClick(location);
            }
        });
    }

    public void setOnAddressClick(OnAddressListener onAddressListener) {
        this.onAddressListener = onAddressListener;
    }

    public void startLocation() {
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    /**
     * 停止并销毁，可重复调用
     */
    public void destroyLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            // Clearing the field makes a second call a no-op, and startLocation after it does
            // nothing.
            mLocationClient = null;
        }
    }

    public interface OnAddressListener {
        void onAddressClick(AMapLocation location);
    }
}
