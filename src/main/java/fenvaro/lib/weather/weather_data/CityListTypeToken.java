/*
 * Type token that lets Gson parse JSON into an ArrayList of _JsonCityBean while keeping the
 * element type.
 */
package fenvaro.lib.weather.weather_data;

import com.google.gson.reflect.TypeToken;

import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonCityBean;

import java.util.ArrayList;

class CityListTypeToken extends TypeToken<ArrayList<_JsonCityBean>> {
    public CityListTypeToken() {
    }
}
