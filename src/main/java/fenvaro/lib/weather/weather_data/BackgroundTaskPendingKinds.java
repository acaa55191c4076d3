// App kind of fenvaro.lib.weather.weather_data.BackgroundTask that no code in the tree constructs: run() case
// INIT_PROVIDERS (0); the tree has new BackgroundTask(1, 2, 3, 4, 5, 8, 9, COUNT_APP_OPEN) only. Lines moved
// verbatim from BackgroundTask.java; they need ProviderRegistry.init and its accu / worldWeatherOnline
// registries, which the first commit lacks (ProviderRegistry there is only the base of LocaleTagResolver).
package fenvaro.lib.weather.weather_data;

    // ---- BackgroundTask.java run(), case INIT_PROVIDERS ----
            case INIT_PROVIDERS:
                ProviderRegistry.init(ProviderRegistry.accu, "Accu");
                ProviderRegistry.init(ProviderRegistry.worldWeatherOnline, "WorldWeatherOnline");
                WeatherDataModule.renewWeatherDataList(true);
                break;
