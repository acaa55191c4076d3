package com.fenvaro.jpweatherinfo.bean;

import java.util.TimeZone;

/**
 * A place and a moment for the sun and moon pages. D_YEAR .. D_MIN hold localTime split in the
 * place's zone, with D_MONTH 1-based; they are filled by the caller (MoonInfo.applyLocalTime).
 */
public final class CityInfo {
    public double mLatitude;
    public double mLongitude;
    public TimeZone mTimeZone;
    public long localTime;
    public int D_YEAR;
    public int D_MONTH;
    public int D_DAY;
    public int D_HOUR;
    public int D_MIN;

    public static CityInfo createCityInfo(double latitude, double longitude, long localTime, TimeZone timeZone) {
        CityInfo cityInfo = new CityInfo();
        cityInfo.mLatitude = latitude;
        cityInfo.mLongitude = longitude;
        cityInfo.localTime = localTime;
        cityInfo.mTimeZone = timeZone;
        return cityInfo;
    }
}
