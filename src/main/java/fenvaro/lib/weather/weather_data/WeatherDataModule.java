/*
 * Keeps the app-wide list of loaded cities and rebuilds it from the DataStore, publishing progress
 * and loading state through LiveData. init must run first: it creates the DataStore and queues
 * renewWeatherDataList on WeatherUpdateReporter's task runner. While a renew runs, renewing is
 * true and waitForRenew blocks on renewLock; readers then use findCityById, copyWeatherDataList or
 * getCityCount, each synchronized on weatherDataList. notifyDataChanged fans a city's update flags
 * out to the registered Counter listeners according to their kind. City ids and the data source
 * choice persist in the shared preferences.
 */
package fenvaro.lib.weather.weather_data;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import androidx.core.util.Pair;

import app.state.AppRegistry;
import app.state.Counter;
import app.weather.ui.ViewTypes;
import fenvaro.lib.weather.weather_data.data_service.DataService;
import model.CityItem;
import model.LocationInfo;
import store.DataStore;
import soldenor.SoldeNorHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class WeatherDataModule {
    /**
     * Guarded by synchronizing on the list itself; renewWeatherDataList replaces its whole
     * contents in one locked block.
     */
    public static final ArrayList<WeatherDataLoader> weatherDataList = new ArrayList<>();
    public static final MutableLiveData<OperationType> loadingState = new MutableLiveData<>();
    public static final MutableLiveData<Pair> progressState = new MutableLiveData<>(new Pair(0, ""));
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A listener's value chooses how notifyDataChanged treats it, 0 for the city page and 1 for
     * SoldeNor; synchronize on the set to change it.
     */
    public static final HashSet<Counter> listeners = new HashSet<>();

    public static final Object renewLock = new Object();
    /**
     * Starts true so that waitForRenew blocks until the first renew has finished; written under
     * renewLock.
     */
    public static boolean renewing = true;
    public static final Object idLock = new Object();

    /**
     * Returns the LoadRequest at once; the fetch runs later as a FetchWeatherTask on the update
     * runner.
     */
    public static LoadRequest fetchWeatherData(CityItem city, ArrayList<CityItem> enclosingCityList, boolean mainUpdate, boolean async, int flags, LoadCallback callback) {
        LoadRequest listener = new LoadRequest(city, callback);
        WeatherUpdateReporter.updateState.execute(new FetchWeatherTask(
                city, enclosingCityList, mainUpdate, async, flags, listener));
        return listener;
    }

    /**
     * The id is the larger of the stored counter and one past the highest id in use, and the
     * counter is stored one beyond it: stored 5 with cities 3 and 7 gives max(5, 4, 8) = 8 and
     * stores 9. idLock keeps two callers from drawing the same id.
     */
    public static int nextCityId() {
        int id;
        synchronized (idLock) {
            id = WeatherUpdateReporter.getPreferences().getInt("newCityId", 1);
            synchronized (weatherDataList) {
                for (WeatherDataLoader weatherData : WeatherDataModule.weatherDataList) {
                    id = Math.max(id, weatherData.location.cityId + 1);
                }
            }
            WeatherUpdateReporter.getPreferences().edit().putInt("newCityId", id + 1).apply();
        }

        return id;
    }

    public static int getCityCount() {
        int size;
        synchronized (weatherDataList) {
            size = weatherDataList.size();
            // Before a renew fills the list, the count is estimated from storage: one each for the
            // primary and secondary databases that exist, plus the DataStore's city count.
            if (size != 0) {
                return size;
            }
            size = (DataSources.primary.isDatabaseMissing() ? 0 : 1);
            size += (DataSources.secondary.isDatabaseMissing() ? 0 : 1);
            size += dataSourceManager.countCities();
        }
        return size;
    }

    /**
     * Stores the weather data source (1-4) that getDatasource returns from now on.
     */
    public static void setDatasource(int datasource) {
        WeatherUpdateReporter.getPreferences().edit().putInt("datasource", datasource).apply();
    }

    public static int getDatasource() {
        SharedPreferences preferences = WeatherUpdateReporter.getPreferences();
        int datasource = preferences.getInt("datasource", 2);
        // Any stored value outside 1-4, such as 0 or 7, reads as 2, the same as no value.
        switch (datasource) {
            case 1:
            case 2:
            case 3:
            case 4:
                return datasource;
            default:
                return 2;
        }
    }

    /**
     * Called by the hourly page before it builds an hour's conditions. The first commit names it
     * there only; the conditions read nothing that it would set, so it does nothing.
     */
    public static void prepare(LocationInfo location) {
    }

    public static WeatherDataLoader findCityById(int targetCityId) {
        synchronized (weatherDataList) {
            for (WeatherDataLoader weatherData : weatherDataList) {
                if (weatherData.location.cityId == targetCityId) {
                    return weatherData;
                }
            }
        }

        return null;
    }

    /**
     * A snapshot to iterate without holding the list's lock; later renews do not change it.
     */
    public static ArrayList<WeatherDataLoader> copyWeatherDataList() {
        synchronized (weatherDataList) {
            return new ArrayList<>(weatherDataList);
        }
    }

    public static void deleteCityAsync(LocationInfo info) {
        WeatherUpdateReporter.updateState.execute(new WeatherTaskRunnable(info, 1));
    }

    public static DataStore dataSourceManager;
    public static DataService dataService;

    /**
     * The session state is set to 0 only if it has no value yet; the queued renew passes learnNew
     * true, so every stored city is kept.
     */
    public static void init() {
        dataSourceManager = new DataStore();
        if (SessionState.stateLiveData.getValue() == null) {
            SessionState.stateLiveData.postValue(0);
        }
        renewing = true;
        loadingState.postValue(new OperationType(-1));

        // BackgroundTask kind 0 (INIT_PROVIDERS) renews the list; BackgroundTask is not built (its
        // other kinds need the theme download, location, radar and emoji classes).
        WeatherUpdateReporter.updateState.execute(() -> renewWeatherDataList(true));
    }

    public static void notifyDataChanged(int flags, WeatherDataLoader weatherData, boolean mainWeatherUpdate) {
        notifyDataChanged(flags, weatherData, mainWeatherUpdate, false);
    }

    /**
     * loaded: the data came (WeatherDataLoader.scheduleFlags), so the city page hears
     * onUpdateStarted; otherwise onUpdateFinished, its failure callback (CityUpdateTask).
     */
    public static void notifyDataChanged(int flags, WeatherDataLoader weatherData, boolean mainWeatherUpdate, boolean loaded) {
        HashSet<Counter> listenersCopy;
        synchronized (listeners) {
            // Callbacks run over a copy, so the lock is not held during them and listeners may
            // register or leave meanwhile.
            listenersCopy = new HashSet<>(listeners);
        }

        for (Counter listener : listenersCopy) {
            switch (listener.value) {
                case 0:
                    // Loaders that report hasUpdated get no city-page callback or view dispatch.
                    if (weatherData.hasUpdated()) {
                        continue;
                    }

                    int cityId = weatherData.location.cityId;
                    WeatherUpdateListener genericListener = (WeatherUpdateListener) AppRegistry.cacheMap.get(cityId);
                    if (genericListener != null && loaded) {
                        genericListener.onUpdateStarted(flags);
                    } else if (genericListener != null) {
                        genericListener.onUpdateFinished(flags);
                    }

                    // A failing view dispatch is printed, not thrown, so the remaining listeners
                    // still hear the update.
                    try {
                        ViewTypes.dispatchUpdate(weatherData.location.cityId, flags, false);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    break;
                case 1:
                    // SoldeNor's listener (SoldeNorHelper.serialExecutor): a city's new weather
                    // refreshes its alerts and tips. Only the weather (8): the refresh itself asks
                    // for alerts (32), whose update would start it again.
                    if ((flags & 8) != 0) {
                        SoldeNorHelper.INSTANCE.onWeatherUpdated(weatherData);
                    }
                    break;
            }
        }
    }


    /**
     * renewLock is held for the whole rebuild, so a second renew waits for the first to finish.
     */
    public static void renewWeatherDataList(boolean learnNew) {
        long timeConsume = System.nanoTime();

        synchronized (renewLock) {
            renewing = true;
            loadingState.postValue(new OperationType(-1));

            int src = WeatherDataModule.getDatasource();
            dataService = new DataService(src);
            progressState.postValue(new Pair(0, ""));
            ArrayList<LocationInfo> infoList = dataSourceManager.loadCities();
            ArrayList<WeatherDataLoader> newWeatherData = new ArrayList<>();
            if (!infoList.isEmpty()) {
                // With two or more cities, each loads as a WeatherTask of kind 2 on the runner's
                // executor; results are taken in submission order, so the label belongs to the
                // city just collected, and with three cities the second result posts (int)(2/3 *
                // 100) = 66.
                if (infoList.size() > 1) {
                    ArrayList<Future> futures = new ArrayList<>();
                    for (int i = 0; i < infoList.size(); i++) {
                        LocationInfo info = infoList.get(i);
                        WeatherTask task = new WeatherTask(info, 2);
                        Future future = WeatherUpdateReporter.updateState.executor.submit(task);
                        futures.add(future);
                    }

                    for (int i = 0; i < futures.size(); i++) {
                        Future future = futures.get(i);
                        try {
                            String label = "";
                            if (i < infoList.size()) {
                                label = infoList.get(i).label;
                            }
                            WeatherDataLoader weatherData = (WeatherDataLoader) future.get();
                            newWeatherData.add(weatherData);
                            float progress = (newWeatherData.size() + 0F) / (infoList.size() + 0F);
                            progressState.postValue(new Pair((int) (progress * 100), label));
                        } catch (ExecutionException e) {
                            renewing = false;
                            renewLock.notifyAll();
                            throw new IllegalStateException(e);
                        } catch (InterruptedException ignore) {
                        }
                    }

                } else {
                    //serial
                    for (int i = 0; i < infoList.size(); i++) {
                        LocationInfo info = infoList.get(i);
                        // A single city is loaded inline on this thread.
                        WeatherDataLoader weatherData = new WeatherDataLoader(info, dataSourceManager, dataService, true);
                        newWeatherData.add(weatherData);
                        float progress = (newWeatherData.size() + 0F) / (infoList.size() + 0F);
                        progressState.postValue(new Pair((int) (progress * 100), info.label));
                    }
                }
            } else {
                // No stored cities: progress goes straight to 100.
                progressState.postValue(new Pair(100, ""));
            }

            synchronized (weatherDataList) {
                // Without learnNew, only loaders already in the list survive; the others are
                // marked updated and dropped, and i-- keeps the loop from skipping the element
                // that slides into slot i.
                if (!learnNew) {
                    for (int i = 0; i < newWeatherData.size(); i++) {
                        if (!weatherDataList.contains(newWeatherData.get(i))) {
                            newWeatherData.remove(i).markUpdated();
                            i--;
                        }
                    }
                }

                // Every old loader is marked updated before the list is replaced.
                for (WeatherDataLoader weatherData : weatherDataList) {
                    weatherData.markUpdated();
                }
                weatherDataList.clear();
                weatherDataList.addAll(newWeatherData);
                synchronized (weatherDataList) {
                    // Kind 4 of app.dispatch.SortComparator (not built: its other kinds need
                    // classes outside the build): located cities first, then by sort.
                    Collections.sort(weatherDataList, (a, b) -> {
                        LocationInfo first = a.location;
                        LocationInfo second = b.location;
                        // A located city with sort 5 comes before an unlocated one with sort 1;
                        // two located cities with sort 2 and 1 end up as 1, then 2.
                        if (first.located != second.located) {
                            return first.located ? -1 : 1;
                        }
                        return first.sort - second.sort;
                    });
                }
            }

            // Loading state 1 and renewing false are set before notifyAll, so woken waiters see
            // the finished list.
            loadingState.postValue(new OperationType(1));
            renewing = false;
            renewLock.notifyAll();
        }

        timeConsume = System.nanoTime() - timeConsume;
        float ms = timeConsume / 1E6F;
        // The average is per city in the new list, or per city of the storage estimate when the
        // list is empty.
        Log.d("WeatherDataModule", "renewWeatherDataList: useTime=" + ms + " avg=" + (ms / getCityCount()));
    }

    /**
     * Blocks until no renew is running; an interrupt ends the wait early, so renewing may still be
     * true on return.
     */
    public static void waitForRenew() {
        synchronized (renewLock) {
            while (renewing) {
                try {
                    renewLock.wait();
                } catch (InterruptedException ignore) {
                    break;
                }
            }
        }
    }


}
