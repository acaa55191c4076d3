package fenvaro.lib.weather.weather_data_api.bean.usgs;

import java.util.ArrayList;

/**
 * USGS GeoJSON earthquake feed: features[] with properties and [lon, lat, depth] coordinates.
 */
public final class _JsonEarthquakeList {
    public ArrayList<_features> features;

    public static final class _features {
        public String id;
        public _properties properties;
        public _geometry geometry;
    }

    public static final class _properties {
        public String title;
        public long time;
        public double mag;
        public String magType;
    }

    public static final class _geometry {
        public double[] coordinates;
    }
}
