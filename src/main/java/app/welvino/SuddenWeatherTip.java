/*
 * Evaluates one of eight forecast conditions, selected by type, and when it holds marks the tip's
 * time through setTimeMillis. compareLists sends types 0 to 5 to checks over the hourly list, and
 * type 6 and any other value to checks over the first three days. Most checks return false
 * outright when fewer than 20 hours or 3 days are available. getDescription, getCount, getItems
 * and getLimit map the same type to fixed values, and the text carries no computed number.
 */
package app.welvino;

import com.fenvaro.weather.smart.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import model.CurrentWeather;
import model.DailyForecast;
import model.HourlyForecast;

import weather.util.WeatherHelper;

import promotion.CommonUtils;


import kotlin.collections.CollectionsKt;

public final class SuddenWeatherTip extends WeatherSummary {
    public final int type;

    public SuddenWeatherTip(int type) {
        this.type = type;
    }

    @Override
    public boolean compareLists(ArrayList hourlyForecasts, ArrayList dailyForecasts) {
        switch (type) {
            case 0:
                return checkFeelLikeDiff(hourlyForecasts);
            case 1:
                return checkFogForecast(hourlyForecasts);
            case 2:
                return checkHailForecast(hourlyForecasts);
            case 3:
                return checkHeavyRainForecast(hourlyForecasts);
            case 4:
                return checkInPptForecast(hourlyForecasts);
            case 5:
                return checkHeavySnowForecast(hourlyForecasts);
            case 6:
                return checkSuddenPlungeTemp(dailyForecasts);
            default:
                return checkSuddenRiseTemp(dailyForecasts);
        }
    }

    /**
     * Needs today's maximum to be within 20 to 30 inclusive, then looks at tomorrow, or failing
     * that the day after, for a maximum above 33 and at least 8 above today. With today at 26,
     * tomorrow at 33.5 fails because it is only 7.5 higher, while a day-after value of 34 passes
     * and sets day three's time.
     */
    private boolean checkSuddenRiseTemp(ArrayList<DailyForecast> dailyForecasts) {
        List<DailyForecast> dailyForecasts1 = takeFirst(3, dailyForecasts);
        if (dailyForecasts1.size() < 3) return false;
        DailyForecast today = dailyForecasts1.get(0);
        double currentTemp = today.maxTemp;
        if (currentTemp < 20 || currentTemp > 30) return false;
        DailyForecast tomorrow = dailyForecasts1.get(1);
        double tomorrowTemp = tomorrow.maxTemp;
        if (tomorrowTemp > 33 && (tomorrowTemp - currentTemp) >= 8) {
            setTimeMillis(dailyForecasts1.get(1).timeMillis);
            return true;
        }
        final DailyForecast theDayAfterTomorrow = dailyForecasts1.get(2);
        final double theDayAfterTomorrowTemp = theDayAfterTomorrow.maxTemp;
        if (theDayAfterTomorrowTemp > 33 && (theDayAfterTomorrowTemp - currentTemp) >= 8) {
            setTimeMillis(dailyForecasts1.get(2).timeMillis);
            return true;
        }
        return false;
    }

    /**
     * Works like the rise check but on minima: today's minimum must be within 20 to 30, and a
     * later day must be below 16 and at least 8 lower. With today at 22, tomorrow at 15 drops only
     * 7 and fails, while a day-after minimum of 14 drops 8 and sets day three's time.
     */
    private boolean checkSuddenPlungeTemp(ArrayList<DailyForecast> dailyForecasts) {
        List<DailyForecast> dailyForecasts1 = takeFirst(3, dailyForecasts);
        if (dailyForecasts1.size() < 3) return false;
        DailyForecast today = dailyForecasts1.get(0);
        double currentTemp = today.minTemp;
        if (currentTemp < 20 || currentTemp > 30) return false;
        DailyForecast tomorrow = dailyForecasts1.get(1);
        double tomorrowTemp = tomorrow.minTemp;
        if (tomorrowTemp < 16 && (currentTemp - tomorrowTemp) >= 8) {
            setTimeMillis(dailyForecasts1.get(1).timeMillis);
            return true;
        }
        final DailyForecast theDayAfterTomorrow = dailyForecasts1.get(2);
        final double theDayAfterTomorrowTemp = theDayAfterTomorrow.minTemp;
        if (theDayAfterTomorrowTemp < 16 && (currentTemp - theDayAfterTomorrowTemp) >= 8) {
            setTimeMillis(dailyForecasts1.get(2).timeMillis);
            return true;
        }
        return false;
    }

    /**
     * Looks for five consecutive hours with weather code 8 or 9, after which temp is the index of
     * the run's first hour. For example, codes at indices 3 to 7 make series reach 5 at i = 7, so
     * temp = 3. The tip also needs more than four hours anywhere in the window whose data item 22
     * passes ThresholdPredicate(2).
     */
    private boolean checkHeavySnowForecast(ArrayList<HourlyForecast> hourlyForecasts) {
        List<HourlyForecast> hourlyForecasts1 = takeFirst(24, hourlyForecasts);
        if (hourlyForecasts1.size() < 20) return false;
        int series = 0;
        int temp = -1;
        boolean isFind = false;
        for (int i = 0; i < hourlyForecasts1.size(); i++) {
            final HourlyForecast hourlyForecast = hourlyForecasts1.get(i);
            final int weatherType = hourlyForecast.weatherCode;
            if (weatherType == 8 || weatherType == 9) {
                series = series + 1;
                if (series > 4) {
                    temp = i - 4;
                    isFind = true;
                    break;
                }
            } else {
                // Any other code resets the count, so the five hours must be contiguous.
                series = 0;
            }
        }
        if (!isFind) return false;
        ArrayList<String> probabilityLists = WeatherHelper.extractDataValues(22, hourlyForecasts1);
        List<String> filterProbabilityOf45Strings = WeatherHelper.filterStrings(probabilityLists, new ThresholdPredicate(2));
        boolean result = filterProbabilityOf45Strings.size() > 4;
        if (!result) {
            return false;
        }
        if (0 <= temp && temp < hourlyForecasts1.size()) {
            setTimeMillis(hourlyForecasts1.get(temp).forecastTime);
        }
        return true;
    }

    /**
     * Reads data item 25 from each hour of the takeFirst(36) window and returns true at the first
     * hour whose value passes ThresholdPredicate(0).
     */
    private boolean checkHeavyRainForecast(ArrayList<HourlyForecast> hourlyForecasts) {
        List<HourlyForecast> hourlyForecasts1 = WeatherSummary.takeFirst(36, hourlyForecasts);
        if (hourlyForecasts1.size() < 20) return false;
        // Substituting "0" for a null item or value keeps probabilityLists the same length and
        // order as the hours, so a match index maps directly to an hour.
        ArrayList<String> probabilityLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hourlyForecasts1, 10));
        for (int i = 0; i < hourlyForecasts1.size(); i++) {
            final HourlyForecast hourlyForecast = hourlyForecasts1.get(i);
            final CurrentWeather currentWeather = hourlyForecast.getDataItem(25);
            String probababilityPmax = "0";
            if (currentWeather != null) {
                probababilityPmax = currentWeather.value;
                if (probababilityPmax == null) {
                    probababilityPmax = "0";
                };
            }
            probabilityLists.add(probababilityPmax);
        }
        final int index = indexOfFirstMatch(probabilityLists, new ThresholdPredicate(0));
        if (index < 0 || index >= hourlyForecasts1.size()) return false;
        setTimeMillis(hourlyForecasts1.get(index).forecastTime);
        return true;
    }

    /**
     * Uses the same extraction of data item 25 as checkHeavyRainForecast and differs only in
     * testing with ThresholdPredicate(1).
     */
    private boolean checkInPptForecast(ArrayList<HourlyForecast> hourlyForecasts) {
        List<HourlyForecast> hourlyForecasts1 = WeatherSummary.takeFirst(36, hourlyForecasts);
        if (hourlyForecasts1.size() < 20) return false;
        ArrayList<String> probabilityLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hourlyForecasts1, 10));
        for (int i = 0; i < hourlyForecasts1.size(); i++) {
            final HourlyForecast hourlyForecast = hourlyForecasts1.get(i);
            final CurrentWeather currentWeather = hourlyForecast.getDataItem(25);
            String probababilityPmax = "0";
            if (currentWeather != null) {
                probababilityPmax = currentWeather.value;
                if (probababilityPmax == null) {
                    probababilityPmax = "0";
                };
            }
            probabilityLists.add(probababilityPmax);
        }

        final int index = indexOfFirstMatch(probabilityLists, new ThresholdPredicate(1));
        if (index < 0 || index >= hourlyForecasts1.size()) return false;
        setTimeMillis(hourlyForecasts1.get(index).forecastTime);
        return true;
    }

    /**
     * The first hour with weather code 10 sets the time; no count or run length is required.
     */
    private boolean checkHailForecast(ArrayList<HourlyForecast> hourlyForecasts) {
        List<HourlyForecast> hours = takeFirst(24, hourlyForecasts);
        if (hours.size() < 20) return false;
        HourlyForecast hourlyForecast = null;
        for (HourlyForecast f : hours) {
            if (f.weatherCode == 10) {
                hourlyForecast = f;
                break;
            }
        }
        if (hourlyForecast == null) return false;
        setTimeMillis(hourlyForecast.forecastTime);
        return true;
    }

    /**
     * Needs two consecutive hours with weather code 11, and maxIndex is the first hour of the
     * first such pair. For example, code 11 at indices 5 and 6 stops the loop at i = 6 with
     * maxIndex 5.
     */
    private boolean checkFogForecast(ArrayList<HourlyForecast> hourlyForecasts) {
        List<HourlyForecast> hours = takeFirst(24, hourlyForecasts);
        if (hours.size() < 20) return false;
        int series = 0;
        int maxIndex = -1;
        for (int i = 0; i < hours.size(); i++) {
            final HourlyForecast hourlyForecast = hours.get(i);
            // 有雾
            if (hourlyForecast.weatherCode == 11) {
                series++;
                if (series >= 2) {
                    maxIndex = i - 1;
                    break;
                }
            } else {
                series = 0;
            }
        }
        if (series > 0 && maxIndex >= 0) {
            setTimeMillis(hourlyForecasts.get(maxIndex).forecastTime);
            return true;
        }
        return false;
    }

    /**
     * Succeeds on the second hour whose feels-like and actual temperatures differ by more than 7.
     * The time stays at the first such hour, because the return comes before a second
     * setTimeMillis. Gaps of 8 at hour 3 and 7.5 at hour 10 give true with hour 3's time.
     */
    private boolean checkFeelLikeDiff(ArrayList<HourlyForecast> hourlyForecasts) {
        // Unlike the other hourly checks, this one reads the whole list rather than a takeFirst
        // window and needs at least 24 entries.
        if (hourlyForecasts.size() < 24) return false;
        final Iterator<HourlyForecast> ite = hourlyForecasts.iterator();
        int i = 0;
        int maxOverTruth = 0;
        while (ite.hasNext()) {
            final HourlyForecast hourlyForecast = ite.next();
            // i is tested before it is incremented, so elements 0 to 48 are examined and reaching
            // the 50th element ends the scan with false.
            if (i > 48) return false;
            i++;
            final double apparentTemp = hourlyForecast.feelsLike;
            final double temp = hourlyForecast.temperature;
            // A single qualifying hour sets the time but is not enough; if no second one follows,
            // the method returns false with that time already set.
            if (Math.abs(apparentTemp - temp) > 7) {
                if (++maxOverTruth > 1) {
                    return true;
                }
                setTimeMillis(hourlyForecast.forecastTime);
            }
        }
        return false;
    }

    @Override
    public ArrayList<Integer> getItems() {
        ArrayList<Integer> integers;
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
                integers = CollectionsKt.arrayListOf(new Integer[]{1});
                break;
            case 3:
                integers = CollectionsKt.arrayListOf(new Integer[]{1, 5});
                break;
            case 6:
            default:
                integers = CollectionsKt.arrayListOf(new Integer[]{2});
                break;
        }
        return integers;
    }

    @Override
    public String getDescription() {
        return switch (type) {
            case 0 -> CommonUtils.Companion.getStringRes(R.string.w_smart_tips_feellike_diff);
            case 1 -> CommonUtils.Companion.getStringRes(R.string.w_smart_tips_fog);
            case 2 -> CommonUtils.Companion.getStringRes(R.string.w_smart_tips_haily);
            case 3 -> CommonUtils.Companion.getStringRes(R.string.w_smart_tips_rain_heavy);
            case 4 -> CommonUtils.Companion.getStringRes(R.string.w_smart_tips_rain_storm);
            case 5 -> CommonUtils.Companion.getStringRes(R.string.w_smart_tips_snow_heavy);
            case 6 -> CommonUtils.Companion.getStringRes(R.string.w_smart_tips_temp_sudden_plunge);
            default -> CommonUtils.Companion.getStringRes(R.string.w_smart_tips_temp_sudden_rise);
        };
    }

    @Override
    public int getCount() {
        return switch (type) {
            case 0 -> R.string.Wech_feels_like;
            case 1 -> R.string.w_smart_remind_fog;
            case 2 -> R.string.w_smart_remind_haily;
            case 3 -> R.string.w_smart_remind_heavy_rain;
            case 4 -> R.string.w_smart_remind_storm_rain;
            case 5 -> R.string.w_smart_remind_heavy_snow;
            case 6 -> R.string.w_smart_remind_temp_plunge;
            default -> R.string.w_smart_remind_temp_rise;
        };
    }

    @Override
    public int getLimit() {
        return switch (type) {
            case 0 -> 12;
            case 1 -> 3;
            case 2 -> 6;
            case 3 -> 1;
            case 4 -> 2;
            case 5 -> 4;
            case 6 -> 8;
            default -> 9;
        };
    }
}
