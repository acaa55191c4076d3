package app.radar;

/**
 * One radar of the radar picker (PickerDialog): its id (the value _RadarWebView saves as the
 * chosen radar), its name and its icon.
 */
public final class LayerItem {
    public final int layerId;
    public final String title;
    public final int iconRes;

    public LayerItem(int layerId, String title, int iconRes) {
        this.layerId = layerId;
        this.title = title;
        this.iconRes = iconRes;
    }
}
