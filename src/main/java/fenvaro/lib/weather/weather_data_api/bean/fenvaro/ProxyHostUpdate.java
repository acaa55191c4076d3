package fenvaro.lib.weather.weather_data_api.bean.fenvaro;

/**
 * Answer of /weather/url: {"data": {"url": ..., "name": ..., "timestamp": server ms}}.
 */
public final class ProxyHostUpdate {
    public _Data data;

    public static final class _Data {
        public String url;
        public String name;
        public long timestamp;
    }
}
