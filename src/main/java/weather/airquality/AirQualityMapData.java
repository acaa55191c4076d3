/*
 * Reads an air-quality map response as JSON with Gson and turns each data entry into an immutable
 * point with latitude, longitude, AQI and station name. parseInputStream consumes and closes the
 * given stream on every path and logs and rethrows parse failures. It returns null when the
 * document or its data list is absent, and otherwise one point per entry in input order.
 */
package weather.airquality;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import fenvaro.lib.weather.ui_helper.api.json._JsonAirQualityMap;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class AirQualityMapData {
    public final double latitude;
    public final double longitude;
    public final double aqi;
    public final String stationName;

    public static final int INITIAL_VALUE = 0;

    public AirQualityMapData(double latitude, double longitude, double aqi, String stationName) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.aqi = aqi;
        this.stationName = stationName;
    }

    /**
     * The caller hands over the stream: it is closed here even on success, so it cannot be read
     * again afterwards.
     */
    public static ArrayList<AirQualityMapData> parseInputStream(InputStream inputStream) throws IOException {
        _JsonAirQualityMap jsonAirQualityMap;

        JsonReader jsonReader = null;
        try {
            jsonReader = new JsonReader(new InputStreamReader(inputStream));
            Gson gson = new Gson();
            jsonAirQualityMap = gson.fromJson(jsonReader, _JsonAirQualityMap.class);


        } catch (Exception e) {
            Log.e("a", "AirQualityMapData.parseInputStream: ", e);
            throw (e);
        } finally {
            // A failure closing the reader is ignored so that the stream close below still runs;
            // an IOException from that second close propagates.
            try {
                if (jsonReader != null) {
                    jsonReader.close();
                }
            } catch (IOException e) {
            }
            if (inputStream != null) {
                inputStream.close();
            }
        }

        if (jsonAirQualityMap == null) {
            Log.d("a", "AirQualityMapData.parseInputStream: jsonAirQualityMap=null");
            return null;
        }
        List<_JsonAirQualityMap.OData> data = jsonAirQualityMap.data;
        Log.d("a", "AirQualityMapData.parseInputStream: jsonAirQualityMap.status=" + jsonAirQualityMap.status);
        if (data != null) {
            Log.d("a", "AirQualityMapData.parseInputStream: data=" + data);
            ArrayList<AirQualityMapData> mapDataArrayList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                _JsonAirQualityMap.OData jsonAlertInfo = data.get(i);
                double aqi;
                try {
                    // A null or non-numeric AQI string, such as "-", makes parseDouble throw, and
                    // the entry is kept with aqi -1 instead of being dropped.
                    aqi = Double.parseDouble(jsonAlertInfo.aqi);
                    Log.d("a", "parseInputStream: aqi=" + jsonAlertInfo.aqi);
                } catch (Exception e) {
                    aqi = -1;
                    Log.e("a", "parseInputStream: aqi parseDouble error", e);
                }
                _JsonAirQualityMap.OStation jsonStation = jsonAlertInfo.station;
                // Without a station object the name stays empty; a present station passes its name
                // through as is, null included.
                String stationName = "";
                if (jsonStation != null) {
                    stationName = jsonStation.name;
                }
                AirQualityMapData mapData = new AirQualityMapData(jsonAlertInfo.lat, jsonAlertInfo.lon, aqi, stationName);
                mapDataArrayList.add(mapData);
            }

            return mapDataArrayList;
        } else {
            Log.d("a", "AirQualityMapData.parseInputStream: data=null");
            return null;
        }
    }
}
