/*
 * Holds one wind-force row: level, resource ids, speed range.
 */
package app.wind;

public final class WindForceItem {
    public int bgRes;
    public int descript;
    public int level;
    public int maxRange;
    public int minRange;
}
