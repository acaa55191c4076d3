package com.fenvaro.jpweatherinfo.japan.report.parse;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Keeps ArrayList<ReportItem> visible to Gson at run time for the cached report list.
 */
class ReportListTypeToken extends TypeToken<ArrayList<ReportItem>> {
    public ReportListTypeToken() {
    }
}
