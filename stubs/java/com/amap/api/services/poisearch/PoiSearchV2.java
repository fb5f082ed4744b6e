// Stand-in for the AMap search SDK (not the real SDK): POI search over amap-poi.json.
// The keyword matches a substring of a POI's name or address (an empty keyword matches all). With a
// bound, the results are the POIs within its radius, nearest first; without one, the POIs of the
// query's city (name, city code or adcode). The first page of at most 20 results goes to the
// listener on the main looper with code 1000 (AMapException.CODE_AMAP_SUCCESS).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubs.amap.PoiData;

public class PoiSearchV2 {

    private static final int PAGE_SIZE = 20;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int code);

        void onPoiItemSearched(PoiItemV2 item, int code);
    }

    public static class Query {
        private final String keyword;
        private final String city;

        /** type (a POI category) is not used by the stand-in. */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.city = city;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        /** radius in metres */
        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) {
        this.query = query;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        List<PoiData.Poi> found = new ArrayList<>();
        for (PoiData.Poi poi : PoiData.all()) {
            boolean near = bound == null ? PoiData.inCity(poi, query.city)
                    : distance(poi) <= bound.radius;
            if (near && (poi.name.contains(query.keyword) || poi.address.contains(query.keyword))) {
                found.add(poi);
            }
        }
        if (bound != null) {
            found.sort(Comparator.comparingDouble(this::distance));
        }
        ArrayList<PoiItemV2> items = new ArrayList<>();
        for (PoiData.Poi poi : found.subList(0, Math.min(PAGE_SIZE, found.size()))) {
            items.add(new PoiItemV2(poi.name, poi.address, new LatLonPoint(poi.lat, poi.lng),
                    poi.province, poi.city, poi.district));
        }
        final OnPoiSearchListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onPoiSearched(new PoiResultV2(items), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private double distance(PoiData.Poi poi) {
        return PoiData.distance(bound.center.getLatitude(), bound.center.getLongitude(), poi.lat, poi.lng);
    }
}
