package fenvaro.lib.weather.ui_helper.api.json;

import java.util.List;

/**
 * Gson shape of the air-quality map bounds answer: a status and one element per station.
 */
public class _JsonAirQualityMap {
    public String status;
    public List<OData> data;

    public static class OData {
        public double lat;
        public double lon;
        /** A string, since the service sends "-" for a station without a value. */
        public String aqi;
        public OStation station;
    }

    public static class OStation {
        public String name;
    }
}
