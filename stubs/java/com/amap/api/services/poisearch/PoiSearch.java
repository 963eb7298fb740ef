// Stand-in for the AMap search SDK (com.amap.api:search): the real POI search asks AMap's servers,
// so this small replacement searches the places listed in /amap-pois.json instead.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiData;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Keyword search over the listed places: a place matches when its title, address, city or
 * district contains the keyword (an empty keyword matches all). With a bound, only places within
 * its radius are kept, nearest first; without one, only places in the query's city (if given).
 * The requested page is delivered on the main thread.
 */
public class PoiSearch {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        if (!ServiceSettings.isPrivacyConfirmed()) {
            throw new AMapException("请先调用 ServiceSettings.updatePrivacyShow 和 updatePrivacyAgree 完成隐私合规确认");
        }
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        // The search runs here, on the calling thread, and only the result is posted; the
        // library's searchPOIAsyn searches off the calling thread.
        PoiResult result = search(query, bound);
        mainHandler.post(() -> {
            if (listener != null) {
                // This stub always reports the success code, while the library passes an error
                // code when a search fails.
                listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static PoiResult search(Query query, SearchBound bound) {
        String keyword = query.getQueryString();
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem poi : PoiData.all()) {
            if (!TextUtils.isEmpty(keyword) && !contains(poi.getTitle(), keyword) && !contains(poi.getSnippet(), keyword)
                    && !contains(poi.getCityName(), keyword) && !contains(poi.getAdName(), keyword)) continue;
            if (bound != null && PoiData.distance(bound.getCenter(), poi.getLatLonPoint()) > bound.getRange()) continue;
            if (bound == null && !TextUtils.isEmpty(query.getCity()) && !query.getCity().equals(poi.getCityName())) continue;
            found.add(poi);
        }
        if (bound != null) {
            found.sort(Comparator.comparingDouble(poi -> PoiData.distance(bound.getCenter(), poi.getLatLonPoint())));
        }
        int from = Math.min(Math.max(query.getPageNum(), 0) * query.getPageSize(), found.size());
        int to = Math.min(from + query.getPageSize(), found.size());
        return new PoiResult(query, new ArrayList<>(found.subList(from, to)));
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }

    public static class Query {
        private final String queryString;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 0;

        /** The category is not used: the listed places have none. */
        public Query(String query, String ctgr, String city) {
            this.queryString = query;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Page numbers start at 0. */
        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** A circle around a point. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
