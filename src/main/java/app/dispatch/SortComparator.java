/*
 * Orders many unrelated element types through one raw Comparator, with mode choosing the cast and
 * the sort key. Keys are radar item index, view Z descending, the first element of an int array,
 * weather loaders with located ones first, timestamps, natural order, method names and item
 * labels. A pair whose types do not match the mode throws ClassCastException.
 */
package app.dispatch;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.conditions.LabeledTimestamp;
import app.radar.RadarItem;

import app.model.NamedItem;

import common.TextCompare;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;

import model.CurrentWeather;
import model.LocationInfo;
import model.TimedEntry;


import java.lang.reflect.Method;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = 0;
        LocationInfo locationInfo;
        LocationInfo otherLocationInfo;
        switch (this.mode) {
            case 0:
                // Sorts ascending by index through subtraction; for example, 3 and 7 give -4, so 3
                // comes first. This holds while the difference fits in an int.
                return ((RadarItem) obj).index - ((RadarItem) obj2).index;
            case 1:
                return ((RadarItem) obj).index - ((RadarItem) obj2).index;
            // Sorts views from higher to lower Z value; equal values compare as 0.
            case 2: {
                float first = ViewCompat.getZ((View) obj);
                float second = ViewCompat.getZ((View) obj2);
                if (first > second) {
                    return -1;
                }
                return first < second ? 1 : 0;
            }
            case 3:
                // Only element 0 counts; an empty array throws ArrayIndexOutOfBoundsException.
                return ((int[]) obj)[0] - ((int[]) obj2)[0];
            case 4:
                locationInfo = ((WeatherDataLoader) obj).location;
                otherLocationInfo = ((WeatherDataLoader) obj2).location;
                // Located entries come before the rest, and within the same flag a lower sort
                // value comes first; for example, located with sort 5 precedes unlocated with sort
                // 1.
                if (locationInfo.located != otherLocationInfo.located) {
                    return locationInfo.located ? -1 : 1;
                } else {
                    return locationInfo.sort - otherLocationInfo.sort;
                }
            case 5:
                return Long.compare(((TimedEntry) obj).getTimestamp(), ((TimedEntry) obj2).getTimestamp());
            case 6:
                return Long.compare(((TimedEntry) obj).getTimestamp(), ((TimedEntry) obj2).getTimestamp());
            case 7:
                return Long.compare(((LabeledTimestamp) obj).timestamp, ((LabeledTimestamp) obj2).timestamp);
            case 9:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 11:
                return TextCompare.compareValues(((Method) obj).getName(), ((Method) obj2).getName());
            case 13:
                return TextCompare.compareValues(((NamedItem) obj).label, ((NamedItem) obj2).label);
            // Modes 8, 10, 12 and any value without a case sort radar items by index, like modes 0
            // and 1.
            default:
                return ((RadarItem) obj).index - ((RadarItem) obj2).index;
        }
    }
}
