package app.conditions;

import java.util.ArrayList;

import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonAlertBean;
import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonIndicesBean;
import model.AlertItem;
import model.LifeIndexItem;

/**
 * Turns saved AccuWeather-shaped alerts and life indices into the app's items, leaving out what is
 * already over.
 */
public abstract class AccuResultFilter {

    /**
     * Keeps alerts whose end is still ahead. Returns null for null input.
     */
    public static ArrayList<AlertItem> filterAlerts(ArrayList<_JsonAlertBean> beans, int cityId, long fileTime) {
        if (beans == null) {
            return null;
        }
        long now = System.currentTimeMillis();
        ArrayList<AlertItem> alerts = new ArrayList<>();
        for (_JsonAlertBean bean : beans) {
            if (bean == null || bean.Area == null || bean.Area.isEmpty()) {
                continue;
            }
            _JsonAlertBean._Area area = bean.Area.get(0);
            long end = area.EpochEndTime * 1000L;
            if (end <= now) {
                continue;
            }
            String title = bean.Description != null ? bean.Description.Localized : area.Name;
            alerts.add(new AlertItem(cityId, bean.AlertID, title, area.Text, area.EpochStartTime * 1000L, end, end, fileTime));
        }
        return alerts;
    }

    /**
     * Keeps the indices of today and later (a day lasts 24 h from its time). Returns null for null
     * input.
     */
    public static ArrayList<LifeIndexItem> filterLifeIndex(ArrayList<_JsonIndicesBean> beans, int cityId, long fileTime) {
        if (beans == null) {
            return null;
        }
        long now = System.currentTimeMillis();
        ArrayList<LifeIndexItem> items = new ArrayList<>();
        for (_JsonIndicesBean bean : beans) {
            if (bean == null) {
                continue;
            }
            long time = bean.EpochDateTime * 1000L;
            if (time + 24 * 3600000L <= now) {
                continue;
            }
            items.add(new LifeIndexItem(cityId, bean.ID, bean.Name, bean.Category, bean.Value, bean.Text, time, fileTime));
        }
        return items;
    }
}
