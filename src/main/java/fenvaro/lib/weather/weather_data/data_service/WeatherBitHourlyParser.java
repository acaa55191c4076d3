package fenvaro.lib.weather.weather_data.data_service;

import com.google.gson.reflect.TypeToken;

import fenvaro.lib.weather.weather_data_api.bean.weather_bit._JsonHourly;

/**
 * Gson type of a saved WeatherBit-shaped hourly forecast.
 */
class WeatherBitHourlyParser extends TypeToken<_JsonHourly> {
}
