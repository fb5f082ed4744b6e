// Stand-in for the AMap search SDK (not the real SDK): geocoding by name over amap-poi.json.
// The name (e.g. "上海市", "上海", "浦东新区", "外滩") is matched, within the query's city, first
// against city names, then district names, then POI names; a city or district answers one address
// at the mean point of its POIs, POI names answer one address each. The result (possibly an empty
// list) goes to the listener on the main looper with code 1000.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

import stubs.amap.PoiData;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        List<PoiData.Poi> inCity = new ArrayList<>();
        for (PoiData.Poi poi : PoiData.all()) {
            if (PoiData.inCity(poi, query.city)) {
                inCity.add(poi);
            }
        }
        List<GeocodeAddress> found = new ArrayList<>();
        String name = query.locationName;
        List<PoiData.Poi> area = new ArrayList<>();
        for (PoiData.Poi poi : inCity) {
            if (!name.isEmpty() && poi.city.startsWith(name)) {
                area.add(poi);
            }
        }
        boolean byCity = !area.isEmpty();
        if (!byCity) {
            for (PoiData.Poi poi : inCity) {
                if (!name.isEmpty() && poi.district.startsWith(name)) {
                    area.add(poi);
                }
            }
        }
        if (!area.isEmpty()) {
            double lat = 0;
            double lng = 0;
            for (PoiData.Poi poi : area) {
                lat += poi.lat / area.size();
                lng += poi.lng / area.size();
            }
            PoiData.Poi first = area.get(0);
            String place = byCity ? first.city : first.city + first.district;
            found.add(new GeocodeAddress(new LatLonPoint(lat, lng),
                    (first.province.equals(first.city) ? "" : first.province) + place, first.city,
                    byCity ? first.adCode.substring(0, 4) + "00" : first.adCode));
        } else {
            for (PoiData.Poi poi : inCity) {
                if (!name.isEmpty() && poi.name.contains(name)) {
                    found.add(new GeocodeAddress(new LatLonPoint(poi.lat, poi.lng),
                            poi.city + poi.district + poi.address, poi.city, poi.adCode));
                }
            }
        }
        final OnGeocodeSearchListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onGeocodeSearched(new GeocodeResult(found), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
