// Stand-in for the AMap search SDK (not the real SDK): one geocode match.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {

    private final LatLonPoint latLonPoint;
    private final String formatAddress;
    private final String city;
    private final String adcode;

    GeocodeAddress(LatLonPoint latLonPoint, String formatAddress, String city, String adcode) {
        this.latLonPoint = latLonPoint;
        this.formatAddress = formatAddress;
        this.city = city;
        this.adcode = adcode;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getCity() {
        return city;
    }

    public String getAdcode() {
        return adcode;
    }
}
