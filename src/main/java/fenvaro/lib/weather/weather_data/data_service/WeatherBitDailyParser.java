package fenvaro.lib.weather.weather_data.data_service;

import com.google.gson.reflect.TypeToken;

import fenvaro.lib.weather.weather_data_api.bean.weather_bit._JsonDaily;

/**
 * Gson type of a saved WeatherBit-shaped daily forecast.
 */
class WeatherBitDailyParser extends TypeToken<_JsonDaily> {
}
