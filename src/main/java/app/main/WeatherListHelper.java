/*
 * Keeps the list of item view types for one city page and pushes it, with the city's loader, into
 * the fragment's HomeWeatherAdapter. loadCity looks the city up, builds the type list on the first
 * successful load and rebinds the adapter. refreshItem and refreshAll then notify changed rows by
 * their position in that list. All methods stop once the fragment is detached; loadCity checks
 * this only after its lookup and list building.
 */
package app.main;

import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.callback.CountryChannelLinks;
import app.ui.SwipeListBinding;
import app.weather.util.CrashReporter;
import home.adapter.HomeWeatherAdapter;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/*
* 天气界面显示帮助类
* */
public final class WeatherListHelper {
    /**
     * Adapter positions mirror this list: a type's index here is the row that refreshItem and
     * refreshAll notify.
     */
    public ArrayList itemTypes;
    public WeatherDataLoader weather;
    /**
     * The last requested index, stored even when the lookup fails, so ChangeObserver can reload
     * it.
     */
    public int cityIndex;
    public boolean loaded;
    public SingleWeatherFragment fragment;
    public SingleWeatherFragment listFragment;

    public final void loadCity(int index) {
        this.cityIndex = index;
        weather = WeatherDataModule.findCityById(index);
        // If no loader matches, the call ends with the adapter untouched; an empty module list is
        // additionally reported as an exception.
        if (weather == null) {
            List<WeatherDataLoader> allCities = WeatherDataModule.copyWeatherDataList();
            if (allCities.size() == 0) {
                CrashReporter.recordException2(new Throwable("not find city"));
            }
            return;
        }
        loaded = true;
        ArrayList types = itemTypes;
        // The type list is built only while it is empty, so it keeps the items chosen for the
        // first city loaded, and later loads reuse it.
        if (types.size() <= 0 && null != listFragment) {
            types.clear();
            types.add(Integer.valueOf(1));
            types.add(Integer.valueOf(3));
            types.add(Integer.valueOf(4));
            types.add(Integer.valueOf(101));
            types.add(Integer.valueOf(5));
            types.add(Integer.valueOf(9));
            // Type 11 is added only when findVideoUrl returns a link for the city's country.
            if (null != weather && CountryChannelLinks.countryLinks.findVideoUrl(weather.location.countryId) != null) {
                types.add(Integer.valueOf(11));
            }
            types.add(Integer.valueOf(6));
            types.add(Integer.valueOf(13));
            types.add(Integer.valueOf(14));
            types.add(Integer.valueOf(102));
            // Japanese locales with data for the city get the full set of extra items.
            boolean showJapanItems = false;
            // Any failure in the locale check is reported and leaves showJapanItems false, falling
            // through to the branch below, whose c_2.m call is outside the try.
            try {
                String code = weather.location.countryId;
                listFragment.getContext();
                Locale locale = Locale.getDefault();
                showJapanItems = locale.getLanguage() != null
                        && locale.getLanguage().equals(Locale.JAPAN.getLanguage())
                        && com.bumptech.glide.c_2.m(code) != null;
            } catch (Throwable error) {
                CrashReporter.recordException2(error);
                error.printStackTrace();
            }
            if (showJapanItems) {
                types.add(Integer.valueOf(50));
                types.add(Integer.valueOf(51));
                types.add(Integer.valueOf(52));
                types.add(Integer.valueOf(53));
            } else if (null != com.bumptech.glide.c_2.m(weather.location.countryId)) {
                types.add(Integer.valueOf(52));
            }
            types.add(Integer.valueOf(54));
            types.add(Integer.valueOf(8));
            types.add(Integer.valueOf(10));
            types.add(Integer.valueOf(12));
            types.add(Integer.valueOf(99));
        }
        SingleWeatherFragment frag = fragment;
        // Binding is skipped for a detached fragment, though weather and the type list are already
        // set.
        if (frag.isDetached()) return;
        HomeWeatherAdapter ada = listFragment.adapter;
        ada.weatherInfo = this.weather;
        ada.viewTypes = types;
        ada.notifyDataSetChanged();
    }

    public final void refreshItem(int position, Integer payload) {
        SingleWeatherFragment frag = this.fragment;
        if (frag.isDetached()) return;
        ArrayList types = this.itemTypes;
        SingleWeatherFragment listFrag = this.listFragment;
        listFrag.getClass();
        int i = 0;
        // The parameter is a view type, not a position: the row notified is the index of its first
        // occurrence, and an absent type notifies nothing.
        for (Object obj : types) {
            if (((Integer) obj).intValue() == position) {
                listFrag.adapter.notifyItemChanged(i, payload);
                break;
            }
            i++;
        }
    }

    /** Stops the page's pull-to-refresh spinner (an update ended, here by failing). */
    public final void finishRefresh() {
        SingleWeatherFragment frag = this.fragment;
        if (frag.isDetached()) return;
        frag.binding.swipeRefresh.setRefreshing(false);
    }

    public final void refreshAll() {
        SingleWeatherFragment frag = this.fragment;
        if (frag.isDetached()) return;
        LiveEventBus.get("notifi_weather_video_bg_change").post("bg change");
        ArrayList types = this.itemTypes;
        SingleWeatherFragment listFrag = this.listFragment;
        // At the top of the list a full notifyDataSetChanged is used; once the list is scrolled,
        // rows are updated one by one with payload 1.
        if (((SwipeListBinding) listFrag.binding).recyclerView.computeVerticalScrollOffset() <= 0) {
            RecyclerView.Adapter _adapter = listFrag.adapter;
            if (null != _adapter) {
                _adapter.notifyDataSetChanged();
                return;
            }
        }
        int i = 0;
        for (Object obj : types) {
            if (listFrag.adapter == null) {
                return;
            }
            int intValue = ((Integer) obj).intValue();
            // Types 8 and 10 are skipped, but i still advances so later rows keep their positions.
            if (intValue != 8 && intValue != 10) {
                listFrag.adapter.notifyItemChanged(i, Integer.valueOf(1));
            }
            i++;
        }
    }
}
