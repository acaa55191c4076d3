package com.fenvaro.jpweatherinfo.typhoon.info;

import java.util.ArrayList;

/**
 * One typhoon: its track, past and forecast points in time order.
 */
public final class TyphoonInfo {
    public ArrayList<TyphoonPoint> points;
}
