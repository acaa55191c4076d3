package tables;

import java.util.List;

import app.wind.WindForceItem;

/** Builds the wind force dialog's rows: each add appends the next level (from 0) to items. */
public final class WindLevelTable {
    public List items;
    public int index;

    public void add(int descript, int minRange, int maxRange, int bgRes) {
        WindForceItem item = new WindForceItem();
        item.level = index++;
        item.descript = descript;
        item.minRange = minRange;
        item.maxRange = maxRange;
        item.bgRes = bgRes;
        items.add(item);
    }
}
