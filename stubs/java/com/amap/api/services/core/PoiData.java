// Stand-in for the AMap search SDK (com.amap.api:search): the real POI search asks AMap's servers,
// so this small replacement searches the places listed in /amap-pois.json instead.
package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The places of /amap-pois.json (read once from the class path) and the distance between points.
 */
public class PoiData {
    private static final double EARTH_RADIUS_METERS = 6371000;
    private static List<PoiItem> pois;

    public static synchronized List<PoiItem> all() {
        if (pois == null) {
            try (InputStream in = PoiData.class.getResourceAsStream("/amap-pois.json")) {
                if (in == null) throw new IllegalStateException("/amap-pois.json is not on the class path");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
                JSONArray array = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
                List<PoiItem> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    list.add(new PoiItem(new LatLonPoint(o.getDouble("lat"), o.getDouble("lon")),
                            o.getString("title"), o.getString("snippet"), o.getString("city"), o.getString("district")));
                }
                pois = Collections.unmodifiableList(list);
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("cannot read /amap-pois.json", e);
            }
        }
        return pois;
    }

    /** Great-circle (haversine) distance in meters. */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.sqrt(a));
    }

    public static double distance(LatLonPoint from, LatLonPoint to) {
        return distance(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude());
    }

    /** The place nearest to the point, or null if none is within maxMeters. */
    public static PoiItem nearest(double latitude, double longitude, double maxMeters) {
        PoiItem nearest = null;
        double best = maxMeters;
        for (PoiItem poi : all()) {
            double d = distance(latitude, longitude, poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude());
            if (d <= best) {
                best = d;
                nearest = poi;
            }
        }
        return nearest;
    }
}
