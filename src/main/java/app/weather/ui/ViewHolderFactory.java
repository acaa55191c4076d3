package app.weather.ui;

import android.view.ViewGroup;

import androidx.appcompat.app.BaseViewHolderFactory;
import androidx.lifecycle.Lifecycle;

import app.airquality.AirQualityCard;
import app.airpage.AirQualityPageHelperGoogleMap;
import app.earthquake.EarthquakeMapCardHelper;
import app.earthquake.EarthquakeSceneHelper;
import app.radar.RadarPage;
import daltara.DaltaRaAttachable;

import java.util.WeakHashMap;

/**
 * Builds the view for one fixed type code, chosen once in the constructor.
 */
public final class ViewHolderFactory extends BaseViewHolderFactory {

    /**
     * Codes 0 to 4 pick a specific view in l, and any other value falls through to AirQualityCard.
     */
    public final int                      type;

    public ViewHolderFactory(String name, int type) {
        this.type = type;
        this.d = new WeakHashMap<>();
        this.c = name;
    }

    @Override
    public final DaltaRaAttachable l(ViewGroup parent, Lifecycle lifecycle) {
        // Codes 0 and 1 both build a RadarPage and differ only in its last argument.
        switch (type) {
            case 0:
                return new RadarPage(parent, lifecycle, 0);
            case 1:
                return new RadarPage(parent, lifecycle, 1);
            case 2:
                return new EarthquakeMapCardHelper(parent, lifecycle);
            case 3:
                return new EarthquakeSceneHelper(parent, lifecycle);
            case 4:
                return new AirQualityPageHelperGoogleMap(parent, lifecycle);
            // Code 5, and any unexpected code, lands here, and the parent is the only argument
            // passed.
            default:
                return new AirQualityCard(parent);
        }
    }
}
