package fenvaro.lib.weather.weather_data.data_service;

import com.google.gson.reflect.TypeToken;

import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonAlertBean;

import java.util.ArrayList;

/**
 * Gson type of saved AccuWeather-shaped alerts.
 */
class AccuAlertsParser extends TypeToken<ArrayList<_JsonAlertBean>> {
}
