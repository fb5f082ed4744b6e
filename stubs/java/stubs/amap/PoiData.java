// Stand-in support (not part of any SDK): the POI data behind the AMap stand-ins in com.amap.api.*,
// read once from /amap-poi.json on the class path (stubs/data/amap-poi.json).
package stubs.amap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class PoiData {

    /** One entry of amap-poi.json. */
    public static final class Poi {
        public String name;
        public String address;
        public double lat;
        public double lng;
        public String province;
        public String city;
        public String district;
        public String cityCode;
        public String adCode;
        public String type;
    }

    private static List<Poi> pois;

    private PoiData() {
    }

    /** Every POI of the data file, in file order. */
    public static synchronized List<Poi> all() {
        if (pois == null) {
            try (Reader reader = new InputStreamReader(
                    PoiData.class.getResourceAsStream("/amap-poi.json"), StandardCharsets.UTF_8)) {
                pois = new Gson().fromJson(reader, new TypeToken<List<Poi>>() { }.getType());
            } catch (Exception e) {
                throw new IllegalStateException("amap-poi.json not on the class path", e);
            }
        }
        return new ArrayList<>(pois);
    }

    /** Haversine distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * Whether the POI lies in the city given as a name ("上海" or "上海市"), a city code ("021") or an
     * adcode of the city or one of its districts ("310100", "310115"). An empty city matches all.
     */
    public static boolean inCity(Poi poi, String city) {
        if (city == null || city.isEmpty()) {
            return true;
        }
        return poi.city.startsWith(city) || city.equals(poi.cityCode)
                || (city.length() == 6 && poi.adCode.startsWith(city.substring(0, 4)));
    }

    /** The POI nearest to the point. */
    public static Poi nearest(double lat, double lng) {
        Poi best = null;
        for (Poi poi : all()) {
            if (best == null || distance(lat, lng, poi.lat, poi.lng) < distance(lat, lng, best.lat, best.lng)) {
                best = poi;
            }
        }
        return best;
    }
}
