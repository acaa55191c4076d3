package androidx.viewpager2.widget;

import android.view.View;

import ads.AdHolder;
import app.ads2.AdsHelper;
import app.cards.AdCard;
import app.ui.DoubleColorBinding;
import callbacks.ControlCallback;
import com.fenvaro.weather.base.application.BaseApplication;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;
import fenvaro.lib.weather.weather_data.WeatherUpdateListener;
import home.adapter.HomeWeatherAdapter;
import promotion.PromotionUtil;

/**
 * App runnables merged by the shrinker, (value, kind, owner). Kind 2: posted by
 * WeatherDataLoader.scheduleFlags on the main thread, it reports the loaded data kinds (value, the
 * flags) of the owner loader to the module's listeners and to the loader's callbacks. Kind 4, posted by
 * app.widget.BaseWidget.refreshWidget on the main thread, runs the same refresh of widget value off
 * it. Kind 6:
 * posted by an ad card of a city page (app.cards.AdCard, value its position), it asks for the
 * card's native ad (slot 309, the one AdCard.refresh destroys); the position stays in the
 * adapter's pendingItems while the ad is asked for, and the card shows once the ad has come.
 */
public final class PostedValueRunnable implements Runnable {
    public final int value;
    public final int kind;
    public final Object owner;

    public PostedValueRunnable(int value, int kind, Object owner) {
        this.value = value;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                WeatherDataLoader loader = (WeatherDataLoader) owner;
                // As CityUpdateTask does for the flags of a failed load, but the listeners hear of
                // loaded data (onUpdateStarted; onUpdateFinished reports the failure).
                synchronized (loader.callbacks) {
                    loader.inCallback = true;
                    WeatherDataModule.notifyDataChanged(value, loader, true, true);
                    for (WeatherUpdateListener l : loader.callbacks) {
                        l.onUpdateStarted(value);
                    }
                    loader.inCallback = false;
                }
                return;
            }
            case 4:
                // Posted by app.widget.BaseWidget.refreshWidget when called on the main thread: the
                // same refresh of widget value, off it.
                ((app.widget.BaseWidget) owner).refreshWidget(value);
                return;
            case 6: {
                AdCard card = (AdCard) owner;
                HomeWeatherAdapter adapter = card.cardState;
                if (adapter != null) {
                    adapter.pendingItems.add(value);
                }
                DoubleColorBinding binding = (DoubleColorBinding) card.binding;
                AdsHelper ads = PromotionUtil.getAdsHelper(BaseApplication.instance);
                if (ads.adProviders.isEmpty()) {
                    return;
                }
                ads.loadNativeAd(card.itemView.getContext(), ads.adProviders.listIterator(), binding.frame, 309, 1, 0, new ControlCallback() {
                    @Override
                    public void onResult(Object obj) {
                        if (adapter != null) {
                            adapter.pendingItems.remove(Integer.valueOf(value));
                        }
                        card.adLoader = (AdHolder) obj;
                        binding.secondColorLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(String message) {
                        if (adapter != null) {
                            adapter.pendingItems.remove(Integer.valueOf(value));
                        }
                    }

                    @Override
                    public void onConfirm() {
                    }
                });
                return;
            }
        }
    }
}
