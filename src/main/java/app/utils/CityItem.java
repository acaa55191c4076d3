package app.utils;

import fenvaro.lib.weather.weather_data.CityNode;

/**
 * One row of the Japanese city picker: the name shown and the node of the city tree behind it.
 */
public final class CityItem {
    public String name;
    public CityNode city;
}
