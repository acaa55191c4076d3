package fenvaro.lib.weather.weather_data_api.bean.usgs;

import java.util.List;

/**
 * Gson shape of the USGS GeoJSON summary feed (e.g. 2.5_week.geojson), holding only the fields the
 * parser reads.
 */
public class _JsonEarthquakeList {
    public List<_features> features;

    public static class _features {
        public String id;
        public _properties properties;
        public _geometry geometry;
    }

    public static class _properties {
        public String title;
        /** Event time in ms since the epoch. */
        public long time;
        public double mag;
        public String magType;
    }

    public static class _geometry {
        /** Longitude, latitude, depth in km. */
        public double[] coordinates;
    }
}
