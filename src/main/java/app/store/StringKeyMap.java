/*
 * Thin wrapper over a HashMap that stores values under string keys; put takes the value first and
 * the key second.
 */
package app.store;

import java.util.HashMap;

public final class StringKeyMap {
    public final HashMap map;

    public StringKeyMap(int mode) {
        // Mode 1 starts from a presized, emptied map
        switch (mode) {
            case 1:
                map = new HashMap<>(63);
                map.clear();
                break;
            // Every mode other than 1, including 0, gets a default-sized map.
            default:
                map = new HashMap<>();
                break;
        }
    }

    public void put(Object value, String key) {
        // A repeated key replaces its earlier value.
        map.put(key, value);
    }
}
