package fenvaro.lib.weather.weather_data;

import model.AirQuality;

/**
 * 初始化空气质量的文字资源
 * */
public abstract class AirQualityTexts {
    /**
     * A compile-time constant, so reading it does not initialize the class or run the static block
     * below.
     */
    public static final int DEFAULT_FLAGS = 0;

    static {
        AirQuality.noDataText = StringIds.Wech_aqi_no_data;
        AirQuality.excellentText = StringIds.Accu_Excellent;
        AirQuality.goodText = StringIds.Accu_Good;
        AirQuality.lightPollutionText = StringIds.Accu_LightPollution;
        AirQuality.moderatePollutionText = StringIds.Accu_ModeratePollution;
        AirQuality.seriousPollutionText = StringIds.Accu_SeriousPollution;
        AirQuality.severePollutionText = StringIds.Accu_SeverePollution;
        AirQuality.descriptionText = StringIds.Accu_AirQualityDescription;
        AirQuality.goodDetailText = StringIds.co_air_detail_good;
        AirQuality.moderateDetailText = StringIds.co_air_detail_moderate;
        AirQuality.sensitiveUnhealthyDetailText = StringIds.co_air_detail_unhealthy_to_sensitive_people;
        AirQuality.unhealthyDetailText = StringIds.co_air_detail_unhealthy;
        AirQuality.veryUnhealthyDetailText = StringIds.co_air_detail_very_unhealthy;
        AirQuality.hazardousDetailText = StringIds.co_air_detail_hazardous;
    }
}
