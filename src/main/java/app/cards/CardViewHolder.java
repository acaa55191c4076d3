package app.cards;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.LayoutBinding;
import androidx.viewbinding.ViewBinding;
import home.adapter.HomeWeatherAdapter;

import com.fenvaro.weather.base.application.BaseApplication;
import com.jeremyliao.liveeventbus.LiveEventBus;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;

import java.util.ArrayList;

public abstract class CardViewHolder extends RecyclerView.ViewHolder {

    public void refresh() {
    }

    public static String getString2(int resId) {
        return BaseApplication.instance.getResources().getString(resId);
    }

    /**
     * A null binding is ignored. An actionRes of -1 hides the action area; any other value sets
     * its text and shows it.
     */
    public static void bindTitle(LayoutBinding content, int titleRes, int actionRes) {
        if (content == null)
            return;
        ((AppCompatTextView) content.lookup).setText(titleRes);

        View actionBar = (LinearLayout) content.extra;
        if (actionRes == -1) {
            actionBar.setVisibility(View.GONE);
        } else {
            ((AppCompatTextView) content.dao).setText(actionRes);
            actionBar.setVisibility(View.VISIBLE);
        }
    }

    public final int getCityId() {
        WeatherDataLoader data = weatherData;
        // -1 means no loader is bound to this holder yet.
        if (data == null)
            return -1;
        return data.locationInfo.cityId;
    }

    /**
     * Looks up the bound loader in a copy of the module's list, first with indexOf and then by
     * cityId. Every failure path returns 0, which is also a valid first position, so callers
     * cannot tell the two apart.
     */
    public final int getPagerPosition() {
        final int ERROR_POSITION = 0;
        try {
            ArrayList list = WeatherDataModule.copyWeatherDataList();
            int n = list.indexOf(weatherData);
            if (n == -1) {
                // With a single-item list the answer is 0 either way, so the cityId search is
                // skipped.
                if (list.size() == 1)
                    return ERROR_POSITION;
                int id = weatherData.locationInfo.cityId;
                for (int i = 0; i < list.size(); i++) {
                    if (((WeatherDataLoader) list.get(i)).locationInfo.cityId == id) {
                        return i;
                    }
                }
                // Reached only when neither the loader nor its cityId is in the list. Observers
                // are told before 0 is returned.
                LiveEventBus.get("notifi_main_viewpager_change").post("unkonw position");
            } else {
                return n;
            }

        } catch (final Throwable throwable) {
            throwable.printStackTrace();
        }
        return ERROR_POSITION;
    }

    public final ViewBinding binding;
    public WeatherDataLoader weatherData;

    public abstract void bindData(int i, WeatherDataLoader wdl);
    public abstract void initViews(ViewBinding main);
    public HomeWeatherAdapter cardState;


    /**
     * initViews runs inside this constructor, before subclass field initializers run and before
     * weatherData is set. Overrides must rely only on the binding passed in.
     */
    public CardViewHolder(@NonNull final ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        initViews(binding);
    }
}
