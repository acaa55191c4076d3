package model;

/**
 * One weather alert for a city, in force from startTime to endTime (ms).
 */
public final class AlertItem {
    public final int cityId;
    public final int id;
    public final String title;
    public final String content;
    public final long startTime;
    public final long endTime;
    /**
     * When the alert stops being current.
     */
    public final long expireTime;
    public final long updatedTime;

    public AlertItem(int cityId, int id, String title, String content, long startTime, long endTime, long expireTime, long updatedTime) {
        this.cityId = cityId;
        this.id = id;
        this.title = title;
        this.content = content;
        this.startTime = startTime;
        this.endTime = endTime;
        this.expireTime = expireTime;
        this.updatedTime = updatedTime;
    }
}
