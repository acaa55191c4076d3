package app.weather.model;

import android.location.Location;

import java.util.Objects;

import model.LocationInfo;

/**
 * One quake of the USGS feed, as EarthquakeParser builds it.
 */
public final class EarthquakeItem {
    public final String id;
    /** When the feed file was saved; the same for every item parsed from it. */
    public final long timestamp;
    public final String title;
    public final double latitude;
    public final double longitude;
    /** Depth in km. */
    public final double depth;
    /** The event's own time, in ms. */
    public final long time;
    public final double magnitude;
    /** The magnitude with its type, e.g. "4.57mb". */
    public final String summary;
    /** String resource of the seismic intensity (co_seismic_intensity_*). */
    public final int messageRes;
    /** Opaque ARGB colour of the magnitude. */
    public final int color;

    public EarthquakeItem(String id, long timestamp, String title, double latitude, double longitude, double depth,
                          long time, double magnitude, String summary, int messageRes, int color) {
        this.id = id;
        this.timestamp = timestamp;
        this.title = title;
        this.latitude = latitude;
        this.longitude = longitude;
        this.depth = depth;
        this.time = time;
        this.magnitude = magnitude;
        this.summary = summary;
        this.messageRes = messageRes;
        this.color = color;
    }

    /**
     * Equal when every field is equal, so the same quake parsed again from a newer file (another
     * timestamp) is a different item.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof EarthquakeItem))
            return false;
        EarthquakeItem other = (EarthquakeItem) o;
        return timestamp == other.timestamp && time == other.time
                && Double.compare(latitude, other.latitude) == 0
                && Double.compare(longitude, other.longitude) == 0
                && Double.compare(depth, other.depth) == 0
                && Double.compare(magnitude, other.magnitude) == 0
                && messageRes == other.messageRes && color == other.color
                && Objects.equals(id, other.id) && Objects.equals(title, other.title)
                && Objects.equals(summary, other.summary);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, timestamp, title, latitude, longitude, depth, time, magnitude, summary, messageRes, color);
    }

    /**
     * Metres from the quake's epicentre to the city.
     */
    public double distanceTo(LocationInfo city) {
        float[] results = new float[1];
        Location.distanceBetween(latitude, longitude, city.latitude, city.longitude, results);
        return results[0];
    }
}
