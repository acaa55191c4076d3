package fenvaro.lib.weather.weather_data.http;

import com.google.gson.reflect.TypeToken;

import fenvaro.lib.weather.weather_data_api.bean.fenvaro.ProxyHostUpdate;

/**
 * Gson type of the proxy host answer.
 */
class ProxyHostUpdateAdapter extends TypeToken<ProxyHostUpdate> {
}
