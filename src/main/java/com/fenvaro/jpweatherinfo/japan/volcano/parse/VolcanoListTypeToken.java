package com.fenvaro.jpweatherinfo.japan.volcano.parse;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Keeps ArrayList<VolcanoEntry> visible to Gson at run time for the cached volcano list.
 */
class VolcanoListTypeToken extends TypeToken<ArrayList<VolcanoEntry>> {
    public VolcanoListTypeToken() {
    }
}
