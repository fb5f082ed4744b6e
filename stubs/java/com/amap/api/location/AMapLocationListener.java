// Stand-in for the AMap location SDK (not the real SDK): the location callback.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
