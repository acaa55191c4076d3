package fenvaro.lib.weather.weather_data;

import com.google.gson.reflect.TypeToken;

import fenvaro.lib.weather.weather_data_api.bean.top_city._JsonLocalTopCityBean;

import java.util.ArrayList;

/**
 * Gson type of a bundled city list.
 */
class TopCityTypeToken extends TypeToken<ArrayList<_JsonLocalTopCityBean>> {
}
