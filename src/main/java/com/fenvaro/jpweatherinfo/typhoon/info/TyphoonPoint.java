package com.fenvaro.jpweatherinfo.typhoon.info;

/**
 * One point of a typhoon track. windSpeed is the maximum wind as text, in knots; isForecast marks
 * the points still to come.
 */
public final class TyphoonPoint {
    public String name;
    public double latitude;
    public double longitude;
    public String windSpeed;
    public boolean isForecast;
}
