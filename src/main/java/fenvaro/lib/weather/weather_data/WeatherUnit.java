/*
 * Holds unit settings tied to a location source.
 */
package fenvaro.lib.weather.weather_data;

import model.LocationInfo;

public final class WeatherUnit {
    public boolean imperial;
    public int precision;
    public int unitId;
    public LocationInfo source;

    @Override
    public final String toString() {
        // Needs a non-null source, since it reads source.label.
        return "unit:"+unitId+"-"+source.label;
    }
}
