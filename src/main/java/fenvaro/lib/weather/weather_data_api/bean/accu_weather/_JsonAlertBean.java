/*
 * Gson shape of one alert: an id, a priority, a localized description and the areas it covers,
 * each area with its own time span and text.
 */
package fenvaro.lib.weather.weather_data_api.bean.accu_weather;

import java.util.ArrayList;

/**
 * AccuWeather-shaped weather alert; the answer is an array of these.
 */
public final class _JsonAlertBean {
    public int AlertID;
    public _Description Description;
    public int Priority;
    /**
     * One alert can list several areas, and start and end times belong to each area, not to the
     * alert.
     */
    public ArrayList<_Area> Area;

    public static final class _Description {
        public String Localized;
    }

    public static final class _Area {
        public String Name;
        public long EpochStartTime;
        public long EpochEndTime;
        public String Text;
    }
}
