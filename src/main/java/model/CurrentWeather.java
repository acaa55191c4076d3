package model;

/**
 * One detail value of a forecast (feels-like, wind, humidity...): the data type number that the
 * app's tables key on, its icon and label, and the value as text.
 */
public final class CurrentWeather {
    public final int type;
    public final int iconRes;
    public final int labelRes;
    public final String value;

    public CurrentWeather(int type, int iconRes, int labelRes, String value) {
        this.type = type;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.value = value;
    }

    /**
     * How ConditionsManager.formatValue shows the value, from the data type: 1 temperature,
     * 2 visibility (km), 3 wind speed, 4 precipitation amount, 5 percent, 8 pressure,
     * 12 height in metres, 0 the text as it is (directions, indices, hours).
     */
    public int getUnitType() {
        switch (type) {
            case 10: case 11: case 12: case 39: case 40: case 51: case 52: case 53: case 54:
                return 1;
            case 22:
                return 2;
            case 13: case 17:
                return 3;
            case 25: case 27: case 29: case 31:
                return 4;
            case 21: case 24: case 26: case 28: case 30: case 34: case 35: case 36: case 37: case 38: case 67:
                return 5;
            case 72:
                return 8;
            case 23:
                return 12;
            default:
                return 0;
        }
    }
}
