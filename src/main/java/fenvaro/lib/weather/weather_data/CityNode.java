package fenvaro.lib.weather.weather_data;

import java.util.ArrayList;

import model.CityItem;

/**
 * One level of the bundled city tree (e.g. a prefecture), with every city beneath it.
 */
public final class CityNode {
    public final String name;
    public final int level;
    public final ArrayList<CityNode> children = new ArrayList<>();
    public final ArrayList<CityItem> cities = new ArrayList<>();

    public CityNode(String name, int level) {
        this.name = name;
        this.level = level;
    }

    /**
     * The child of that name, added at the end when it is new.
     */
    public CityNode child(String name) {
        for (CityNode child : children) {
            if (child.name.equals(name)) {
                return child;
            }
        }
        CityNode child = new CityNode(name, level + 1);
        children.add(child);
        return child;
    }
}
