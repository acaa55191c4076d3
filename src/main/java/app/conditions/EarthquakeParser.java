/*
 * Converts a USGS earthquake feature list into EarthquakeItem objects, one per feature in input
 * order. Each item gets its position from the GeoJSON coordinate array, a magnitude label, an
 * intensity string id and a display color, both chosen from magnitude bands.
 */
package app.conditions;

import fenvaro.lib.weather.weather_data.WeatherStringIds;
import fenvaro.lib.weather.weather_data_api.bean.usgs._JsonEarthquakeList;
import app.weather.model.EarthquakeItem;

import java.util.ArrayList;
import java.util.Locale;

public abstract class EarthquakeParser {

  /**
   * Returns null when the list or its features are null, and an empty list when there are no
   * features. The time argument is stored unchanged on every item, apart from each quake's own
   * time. A feature without properties or geometry throws out of the whole call, because nothing
   * is caught per item.
   */
  public static ArrayList<EarthquakeItem> parseEarthquakes(_JsonEarthquakeList list, long time) {
    if (list == null || list.features == null)
      return null;

    ArrayList<EarthquakeItem> result = new ArrayList<>();

    for (int i = 0; i < list.features.size(); i++) {
      _JsonEarthquakeList._features quake = list.features.get(i);
      String id = quake.id,
          title = quake.properties.title;
      // GeoJSON puts longitude first, so index 1 is latitude, 0 is longitude and 2 is depth.
      double lat = quake.geometry.coordinates[1],
          lng = quake.geometry.coordinates[0],
          depth = quake.geometry.coordinates[2];
      long quakeTime = quake.properties.time;
      double magnitude = quake.properties.mag;
      // Two decimals followed by the magnitude type; for example, 4.567 with type mb gives 4.57mb.
      String magLabel = String.format(Locale.US, "%1.2f%s", quake.properties.mag, quake.properties.magType);
      int intensity, intensityColor;

      // Bands are half-open and tested in ascending order; for example, 5.7 fails below 5.5,
      // passes below 6 and gets the 5plus id.
      if (magnitude < 1)
        intensity = WeatherStringIds.co_seismic_intensity_0;
      else if (magnitude < 2)
        intensity = WeatherStringIds.co_seismic_intensity_1;
      else if (magnitude < 3)
        intensity = WeatherStringIds.co_seismic_intensity_2;
      else if (magnitude < 4)
        intensity = WeatherStringIds.co_seismic_intensity_3;
      else if (magnitude < 5)
        intensity = WeatherStringIds.co_seismic_intensity_4;
      else if (magnitude < 5.5)
        intensity = WeatherStringIds.co_seismic_intensity_5;
      else if (magnitude < 6)
        intensity = WeatherStringIds.co_seismic_intensity_5plus;
      else if (magnitude < 6.5)
        intensity = WeatherStringIds.co_seismic_intensity_6;
      else if (magnitude < 7)
        intensity = WeatherStringIds.co_seismic_intensity_6plus;
      else
        intensity = WeatherStringIds.co_seismic_intensity_7;

      if (magnitude < 4.5)
        intensityColor = 0xffffff00;
      else if (magnitude < 5.7f)
        intensityColor = 0xffff8431;
      else
        intensityColor = 0xffff3333;

      result.add(new EarthquakeItem(
          id,
          time,
          title,
          lat, lng, depth,
          quakeTime,
          magnitude, magLabel,
          intensity, intensityColor
      ));
    }

    return result;
  }

}
