package app.radar;

/**
 * One map layer as the page reports it through submitLayers: its position among the page's layer
 * buttons, its shown name, its type (e.g. "radar", "precipitation", "wind", "temperature"), which
 * is also the key the selection is kept under, and its thumbnail image URL.
 */
public final class RadarItem {
    public final int index;
    public final String title;
    public final String layerType;
    public final String imageUrl;

    public RadarItem(int index, String title, String layerType, String imageUrl) {
        this.index = index;
        this.title = title;
        this.layerType = layerType;
        this.imageUrl = imageUrl;
    }
}
