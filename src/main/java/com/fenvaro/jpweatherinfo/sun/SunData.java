package com.fenvaro.jpweatherinfo.sun;

import com.fenvaro.jpweatherinfo.bean.CityInfo;

/**
 * Sun times of one day for a place, in epoch milliseconds. A twilight time is -1 where the sun
 * does not reach that altitude; the *Start of golden, blue and night hour is the morning
 * crossing of its altitude and the *End the evening one.
 */
public final class SunData {
    public CityInfo cityInfo;
    public boolean alwaysUp;
    public boolean alwaysDown;
    public long sunrise;
    public long sunset;
    public long blueHourStart;
    public long blueHourEnd;
    public long goldenHourStart;
    public long goldenHourEnd;
    public long nightHourStart;
    public long nightHourEnd;
    public long civilStart;
    public long civilEnd;
    public long astronomicalEnd;
}
