package model;

/**
 * One earthquake of the feed. timestamp is the time of the feed file it came from, time the
 * quake's own time (ms).
 */
public final class EarthquakeItem {
    public final String id;
    public final long timestamp;
    public final String title;
    public final double latitude;
    public final double longitude;
    public final double depth;
    public final long time;
    public final double magnitude;
    public final String magnitudeLabel;
    public final int intensity;
    public final int color;

    public EarthquakeItem(String id, long timestamp, String title, double latitude, double longitude, double depth,
                          long time, double magnitude, String magnitudeLabel, int intensity, int color) {
        this.id = id;
        this.timestamp = timestamp;
        this.title = title;
        this.latitude = latitude;
        this.longitude = longitude;
        this.depth = depth;
        this.time = time;
        this.magnitude = magnitude;
        this.magnitudeLabel = magnitudeLabel;
        this.intensity = intensity;
        this.color = color;
    }
}
