/*
 * Wraps an integer code for a city-list operation and names it in toString; codes outside 1 to 6
 * print as, for example, "unknown:7".
 */
package fenvaro.lib.weather.weather_data;

public final class OperationType {
    public static final int INIT = 1;
    public static final int ADD = 2;
    public static final int REPLACE_CITY = 3;
    public static final int DELETE = 4;
    public static final int SORT = 5;
    public static final int EDIT_CITY_INFO = 6;

    public final int code;

    public OperationType(int code) {
        this.code = code;
    }
    @Override
    public final String toString() {
        switch (code) {
            case INIT: return "INIT";
            case ADD: return "ADD";
            case REPLACE_CITY: return "REPLACE_CITY";
            case DELETE: return "DELETE";
            case SORT: return "SORT";
            case EDIT_CITY_INFO: return "EDIT_CITY_INFO";
            default: 
                return "unknown:"+code;
        }
    }
}
