package jpcity;

import com.fenvaro.common.component.activity.jp_city.JpCityListSelectView;

import fenvaro.lib.weather.weather_data.CityLookup;
import fenvaro.lib.weather.weather_data.CityNode;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Loads the bundled Japanese city tree for the picker (run on a background scheduler).
 */
public final class CityLoadTask implements ObservableOnSubscribe<CityNode> {
    public final JpCityListSelectView view;

    public CityLoadTask(JpCityListSelectView view) {
        this.view = view;
    }

    @Override
    public void subscribe(ObservableEmitter<CityNode> emitter) {
        CityNode root = CityLookup.loadLocalCityTree();
        // Only a Japanese default locale has a tree; without one the load fails.
        if (root == null) {
            emitter.onError(new IllegalStateException("no bundled city tree for " + java.util.Locale.getDefault()));
            return;
        }
        emitter.onNext(root);
        emitter.onComplete();
    }
}
