/*
 * A fixed value object whose every field is final and set only by the constructor.
 */
package model;

/**
 * One life index (e.g. "Running") of one day for a city.
 */
public final class LifeIndexItem {
    public final int cityId;
    /**
     * equals and hashCode are not overridden, so two items with the same values are still
     * different objects to a set or map.
     */
    public final int id;
    public final String name;
    public final String category;
    public final double value;
    public final String text;
    public final long time;
    public final long updatedTime;

    public LifeIndexItem(int cityId, int id, String name, String category, double value, String text, long time,
                         long updatedTime) {
        this.cityId = cityId;
        this.id = id;
        this.name = name;
        this.category = category;
        this.value = value;
        this.text = text;
        this.time = time;
        this.updatedTime = updatedTime;
    }
}
