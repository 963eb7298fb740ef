// Stand-in for the AMap location SDK (com.amap.api:location): the real SDK needs a device and
// AMap's servers, so this small replacement works from Android's LocationManager instead.
// Android gives no address, so the city is taken from the nearest place in /amap-pois.json.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Continuous location: the last known fix of the enabled providers is reported at once, then every
 * update at the option's interval, on the main thread, until stopLocation.
 */
public class AMapLocationClient {
    /** A place farther than this is not taken as the fix's city. */
    private static final double CITY_RANGE_METERS = 100000;

    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener updateListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(toAMapLocation(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new Exception("Context参数不能为null");
        }
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("请先调用 updatePrivacyShow 和 updatePrivacyAgree 完成隐私合规确认");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) return;
        started = true;
        List<String> providers = providers();
        if (providers.isEmpty()) {
            report(error(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "定位开关已关闭，请打开定位服务"));
        }
        try {
            Location best = null;
            for (String provider : providers) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
            if (best != null) {
                report(toAMapLocation(best));
            }
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, option.getInterval(), 0, updateListener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            report(error(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限"));
        }
    }

    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacksAndMessages(null);
        locationManager.removeUpdates(updateListener);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The enabled providers the option's mode allows. */
    private List<String> providers() {
        List<String> providers = new ArrayList<>();
        // Only Android's own enabled providers are used, and the PASSIVE provider is skipped;
        // AMap's client also resolves positions through its own servers.
        for (String provider : locationManager.getProviders(true)) {
            if (LocationManager.PASSIVE_PROVIDER.equals(provider)) continue;
            if (option.getLocationMode() == AMapLocationClientOption.AMapLocationMode.Device_Sensors
                    && !LocationManager.GPS_PROVIDER.equals(provider)) continue;
            if (option.getLocationMode() == AMapLocationClientOption.AMapLocationMode.Battery_Saving
                    && LocationManager.GPS_PROVIDER.equals(provider)) continue;
            providers.add(provider);
        }
        return providers;
    }

    private AMapLocation toAMapLocation(Location location) {
        AMapLocation aMapLocation = new AMapLocation(location);
        // Only the city is filled here, taken from the nearest listed place within 100 km and left
        // empty when none is that close, whereas AMap's client fills the full address (province,
        // district, street and more) through its own reverse geocoding.
        if (option.isNeedAddress()) {
            PoiItem nearest = PoiData.nearest(location.getLatitude(), location.getLongitude(), CITY_RANGE_METERS);
            if (nearest != null) {
                aMapLocation.setCity(nearest.getCityName());
            }
        }
        return aMapLocation;
    }

    private AMapLocation error(int code, String info) {
        AMapLocation location = new AMapLocation("");
        location.setErrorCode(code);
        location.setErrorInfo(info);
        return location;
    }

    /** Hands the result to the listener on the main thread, unless stopped meanwhile. */
    private void report(AMapLocation location) {
        mainHandler.post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }
}
