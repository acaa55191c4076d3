package com.fenvaro.jpweatherinfo.typhoon.info;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.model.e;

import base.TypedWrapper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * The radar screen's typhoon request, run on the holder's executor. JMA's list of the storms it
 * tracks (targetTc.json) covers the whole north-west Pacific; the caller has already checked that
 * the point (latitude, longitude) lies in that area. Each storm's specifications.json gives its
 * analysis (the present position) and forecast positions; they are saved as a list of TyphoonInfo
 * in JP_SP_Manager with the save time. The callback is posted on the main thread in every case;
 * when a request or its answer fails, nothing is saved and the previous list stays.
 */
public final class TyphoonInfoTask implements Runnable {
    private static final String DATA_URL = "https://www.jma.go.jp/bosai/typhoon/data/";

    public final e holder;
    public final Context context;
    public final double latitude;
    public final double longitude;
    public final Runnable callback;

    public TyphoonInfoTask(e holder, Context context, double latitude, double longitude, Runnable callback) {
        this.holder = holder;
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            ArrayList<TyphoonInfo> typhoons = fetchTyphoons();
            if (typhoons != null) {
                SharedPreferences.Editor editor = context.getApplicationContext()
                        .getSharedPreferences("JP_SP_Manager", Context.MODE_PRIVATE).edit();
                editor.putString("library_parse_typhoon_source_data", new Gson().toJson(typhoons));
                editor.putLong("library_parse_typhoon_source_time", System.currentTimeMillis());
                editor.commit();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** The storms JMA tracks now, or null when a request fails. */
    private static ArrayList<TyphoonInfo> fetchTyphoons() {
        String list = TypedWrapper.fetchText(DATA_URL + "targetTc.json");
        if (list == null) {
            return null;
        }
        ArrayList<TyphoonInfo> typhoons = new ArrayList<>();
        for (JsonElement item : JsonParser.parseString(list).getAsJsonArray()) {
            String id = item.getAsJsonObject().get("tropicalCyclone").getAsString();
            String specifications = TypedWrapper.fetchText(DATA_URL + id + "/specifications.json");
            if (specifications == null) {
                return null;
            }
            typhoons.add(parseSpecifications(specifications));
        }
        return typhoons;
    }

    /**
     * specifications.json is an array: a header with the storm's name, then one entry per time
     * with its part ("Analysis", "Estimate" or "Forecast"), position.deg [lat, lon] and
     * maximumWind.sustained.kt (absent for a weak storm).
     */
    private static TyphoonInfo parseSpecifications(String json) {
        TyphoonInfo info = new TyphoonInfo();
        info.points = new ArrayList<>();
        String name = null;
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.has("name")) {
                name = entry.getAsJsonObject("name").get("jp").getAsString();
            }
            if (!entry.has("position")) {
                continue;
            }
            JsonArray deg = entry.getAsJsonObject("position").getAsJsonArray("deg");
            TyphoonPoint point = new TyphoonPoint();
            point.name = name;
            point.latitude = deg.get(0).getAsDouble();
            point.longitude = deg.get(1).getAsDouble();
            JsonObject wind = entry.getAsJsonObject("maximumWind");
            if (wind != null && wind.has("sustained")) {
                point.windSpeed = wind.getAsJsonObject("sustained").get("kt").getAsString();
            }
            point.isForecast = "Forecast".equals(entry.getAsJsonObject("part").get("en").getAsString());
            info.points.add(point);
        }
        return info;
    }
}
