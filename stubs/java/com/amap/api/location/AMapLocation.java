// Stand-in for the AMap location SDK (not the real SDK): a fix with its address, filled by
// AMapLocationClient from the nearest POI of amap-poi.json. errorCode 0 means success.
package com.amap.api.location;

import android.location.Location;

/**
 * Holds a location fix whose fields AMapLocationClient writes directly, from its own package, in
 * this stub. Unlike the AMap SDK's class, this one has no setters for them.
 */
public class AMapLocation extends Location {

    String address = "";
    String country = "";
    String province = "";
    String city = "";
    String district = "";
    String street = "";
    String streetNum = "";
    String cityCode = "";
    String adCode = "";
    String poiName = "";
    String aoiName = "";
    int errorCode;
    String errorInfo = "success";
    String locationDetail = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getAddress() {
        return address;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAoiName() {
        return aoiName;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return locationDetail;
    }
}
