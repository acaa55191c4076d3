/*
 * Sorts cities alphabetically by name, ignoring letter case, so "paris" and "Paris" compare equal.
 */
package fenvaro.lib.weather.weather_data;

import java.util.Comparator;

import model.CityItem;

/**
 * Orders cities by name.
 */
public class CityOrderComparator implements Comparator<CityItem> {
    @Override
    public int compare(CityItem a, CityItem b) {
        return a.name.compareToIgnoreCase(b.name);
    }
}
