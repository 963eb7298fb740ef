// Stand-in for the AMap search SDK (com.amap.api:search): the real POI search asks AMap's servers,
// so this small replacement searches the places listed in /amap-pois.json instead.
package com.amap.api.services.core;

public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
