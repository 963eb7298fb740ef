// Stand-in for the AMap location SDK (com.amap.api:location): the real SDK needs a device and
// AMap's servers, so this small replacement works from Android's LocationManager instead.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
