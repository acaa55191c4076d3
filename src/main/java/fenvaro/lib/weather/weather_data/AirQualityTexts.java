/*
 * Fills the static text fields of AirQuality with Android string resource ids inside a static
 * initializer. The JVM runs that initializer once, the first time this class is initialized.
 */
package fenvaro.lib.weather.weather_data;

import com.fenvaro.weather.R;
import model.AirQuality;

/**
 * 初始化空气质量的文字资源
 * */
public abstract class AirQualityTexts {
    /**
     * Not a compile-time constant, so the application's start, reading it, runs the static block
     * below.
     */
    public static int DEFAULT_FLAGS = 0;

    static {
        // Each field gets an int id from R.string, not the text itself, so a reader must resolve
        // it through Android resources. There are two separate six-step scales: the level texts
        // from excellent to severe, and the detail texts from good to hazardous.
        AirQuality.noDataText = R.string.Wech_aqi_no_data;
        AirQuality.excellentText = R.string.Accu_Excellent;
        AirQuality.goodText = R.string.Accu_Good;
        AirQuality.lightPollutionText = R.string.Accu_LightPollution;
        AirQuality.moderatePollutionText = R.string.Accu_ModeratePollution;
        AirQuality.seriousPollutionText = R.string.Accu_SeriousPollution;
        AirQuality.severePollutionText = R.string.Accu_SeverePollution;
        AirQuality.descriptionText = R.string.Accu_AirQualityDescription;
        AirQuality.goodDetailText = R.string.co_air_detail_good;
        AirQuality.moderateDetailText = R.string.co_air_detail_moderate;
        AirQuality.sensitiveUnhealthyDetailText = R.string.co_air_detail_unhealthy_to_sensitive_people;
        AirQuality.unhealthyDetailText = R.string.co_air_detail_unhealthy;
        AirQuality.veryUnhealthyDetailText = R.string.co_air_detail_very_unhealthy;
        AirQuality.hazardousDetailText = R.string.co_air_detail_hazardous;
    }
}
