package fenvaro.lib.weather.weather_data.data_service;

import com.google.gson.reflect.TypeToken;

import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonHourWeatherBean;

import java.util.ArrayList;

/**
 * Gson type of a saved AccuWeather-shaped hourly forecast.
 */
class HourlyJsonParser extends TypeToken<ArrayList<_JsonHourWeatherBean>> {
}
