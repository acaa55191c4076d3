package fenvaro.lib.weather.weather_data.data_service;

import com.google.gson.reflect.TypeToken;

import fenvaro.lib.weather.weather_data_api.bean.world_weather_online._ApiResult_WeatherUpdate;

/**
 * Gson type of a saved World Weather Online-shaped forecast.
 */
class WwoUpdateParser extends TypeToken<_ApiResult_WeatherUpdate> {
}
