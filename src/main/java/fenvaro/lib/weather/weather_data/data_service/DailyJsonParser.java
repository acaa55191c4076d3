package fenvaro.lib.weather.weather_data.data_service;

import com.google.gson.reflect.TypeToken;

import fenvaro.lib.weather.weather_data_api.bean.accu_weather._Json10DayWeatherBean;

/**
 * Gson type of a saved AccuWeather-shaped daily forecast.
 */
class DailyJsonParser extends TypeToken<_Json10DayWeatherBean> {
}
