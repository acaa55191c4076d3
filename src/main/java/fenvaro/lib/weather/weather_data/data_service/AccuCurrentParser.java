package fenvaro.lib.weather.weather_data.data_service;

import com.google.gson.reflect.TypeToken;

import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonCurrentConditionsBean;

import java.util.ArrayList;

/**
 * Gson type of saved AccuWeather-shaped current conditions.
 */
class AccuCurrentParser extends TypeToken<ArrayList<_JsonCurrentConditionsBean>> {
}
