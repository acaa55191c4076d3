/*
 * A single-method callback that is handed the RadarItem chosen in a selection.
 */
package app.radar;

public interface SelectionListener
{
    void onSelected(RadarItem radarItem);
}
