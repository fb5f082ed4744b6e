// Stand-in for the AMap location SDK (not the real SDK). The device's position is a setting: the
// system property "amap.location" as "lat,lng". startLocation answers once, on the main looper:
// - property set: errorCode 0 at that point, with address, province, city, district, cityCode,
//   adCode and poiName of the nearest POI in amap-poi.json;
// - property absent: errorCode 12, errorInfo "no location permission/none", latitude/longitude 0.
// Without updatePrivacyAgree(context, true) the constructor throws, as the SDK refuses to run
// without privacy consent.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import stubs.amap.PoiData;

public class AMapLocationClient {

    private static boolean privacyAgreed;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyAgreed) {
            throw new Exception("privacy not agreed: call AMapLocationClient.updatePrivacyAgree(context, true) first");
        }
    }

    /** Whether the privacy text is shown; the stand-in only needs the agreement below. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    /** Posts one fix to the listener; the position is read from the setting at this moment. */
    public void startLocation() {
        final AMapLocation location = locate(System.getProperty("amap.location"));
        handler.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }

    /** Drops a fix that is not delivered yet. */
    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation locate(String setting) {
        AMapLocation location = new AMapLocation("lbs");
        if (setting == null || setting.trim().isEmpty()) {
            location.errorCode = 12;
            location.errorInfo = "no location permission/none";
            location.locationDetail = "system property amap.location is not set";
            return location;
        }
        String[] latLng = setting.split(",");
        location.setLatitude(Double.parseDouble(latLng[0].trim()));
        location.setLongitude(Double.parseDouble(latLng[1].trim()));
        PoiData.Poi poi = PoiData.nearest(location.getLatitude(), location.getLongitude());
        location.country = "中国";
        location.province = poi.province;
        location.city = poi.city;
        location.district = poi.district;
        location.street = poi.address;
        location.cityCode = poi.cityCode;
        location.adCode = poi.adCode;
        location.poiName = poi.name;
        location.address = poi.province.equals(poi.city)
                ? poi.city + poi.district + poi.address + poi.name
                : poi.province + poi.city + poi.district + poi.address + poi.name;
        return location;
    }
}
