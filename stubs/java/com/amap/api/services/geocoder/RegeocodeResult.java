// Stand-in for the AMap search SDK (not the real SDK): a reverse-geocode result. Only named by the
// listener interface; the stand-in never answers reverse geocoding.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
