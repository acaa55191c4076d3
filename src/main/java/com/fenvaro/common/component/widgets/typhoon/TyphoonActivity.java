package com.fenvaro.common.component.widgets.typhoon;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.jpweatherinfo.typhoon.info.TyphoonInfo;
import com.fenvaro.weather.R;
import com.google.android.gms.maps.MapView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The typhoon map screen: the saved typhoon tracks ("library_parse_typhoon_source_data" in
 * JP_SP_Manager, a JSON list of TyphoonInfo) drawn on a map by TyphoonViewMap, with the list of
 * typhoons below. The map view follows the activity's lifecycle.
 */
public class TyphoonActivity extends AppCompatActivity {
    public MapView mapView;
    public TyphoonViewMap typhoonView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_typhoon_map);
        CommonNormalTitleView titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(getString(R.string.weather_jp_typhoon));
        titleBar.setOnBackListener(v -> finish());
        typhoonView = findViewById(R.id.typhoon_view);
        FrameLayout container = findViewById(R.id.typhoon_map_container);
        mapView = new MapView(this);
        // Below the typhoon list, which stays on top of the map.
        container.addView(mapView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(map -> {
            if (!typhoonView.destroyed) {
                TyphoonViewMap.drawTyphoon(typhoonView, map, loadTyphoons(this));
            }
        });
    }

    /** The saved typhoon list, or null when none is saved or it cannot be read. */
    public static List<TyphoonInfo> loadTyphoons(Context context) {
        String json = context.getApplicationContext().getSharedPreferences("JP_SP_Manager", Context.MODE_PRIVATE)
                .getString("library_parse_typhoon_source_data", null);
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, new TypeToken<List<TyphoonInfo>>() {
            }.getType());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }
}
