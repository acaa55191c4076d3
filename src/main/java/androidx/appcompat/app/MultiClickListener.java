package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.cards.CardViewHolder;
import app.cards.SunMoonCard;
import app.ui.ViewBinder;
import app.ui.deletecity.CityViewHolder;

import com.fenvaro.jpweatherinfo.sun.SunInfoActivity;
import com.fenvaro.weather.ui.activity.AlvaVioInfoActivity;
import com.fenvaro.weather.ui.activity.CountryWeatherVideoActivity;
import com.fenvaro.weather.ui.activity.AqiDetailActivity;
import com.fenvaro.weather.ui.parts.city.CityListManagerActivity;
import com.fenvaro.weather.ui.parts.everyday.EveryDayActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import common.TextCompare;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;


import model.LocationInfo;

/**
 * App click listeners and page callbacks merged by the shrinker under a library name, one class
 * with an (owner, kind) constructor.
 * Clicks: kind 2 (a fragment) opens the app's system settings page (the action of the "open app
 * settings" snackbar); kind 6 (a dialog) closes it; kind 8 (an activity: the title bar's back
 * button) acts as the back key; kind 7 (a row of the city list) shows that city on the main pages and
 * closes the list, outside edit mode; kind 9 (the AQI card's "more") opens the AQI details of the
 * card's city; kinds 10, 11, 12 and 13 (the Japan other-info, report, typhoon and volcano cards)
 * open the Japan info page of the card's city with content type 4, 2, 3 and 1; kind 14 (the
 * photography link of the sun card) opens the sun times of the card's city for today; kind 15 (the
 * ten-day temperature trend card) opens the daily forecast of the card's city; kind 16 (the
 * weather video card) opens the weather videos of the card's city's country; kind 17 (the button
 * of the moon page's calendar panel) closes the panel. (The page callbacks are
 * androidx.viewpager2.widget.PagerPageCallback's.)
 */
public final class MultiClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public MultiClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                Fragment fragment = (Fragment) owner;
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                fragment.startActivity(intent);
                break;
            }
            case 6:
                ((DialogFragment) owner).dismiss();
                break;
            case 8:
                // Goes through the back dispatcher, so the Japanese city list first steps back up
                // a level; at the top the activity finishes.
                ((Activity) owner).onBackPressed();
                break;
            case 7: {
                CityViewHolder holder = (CityViewHolder) owner;
                CityListManagerActivity activity = (CityListManagerActivity) holder.itemView.getContext();
                int position = holder.getBindingAdapterPosition();
                // In edit mode rows are only moved or deleted.
                if (activity.editMode || position == -1) {
                    break;
                }
                // The list leaves out the located city, which is the main screen's first page.
                if (activity.cityList != null && !activity.cityList.isEmpty() && ((WeatherDataLoader) activity.cityList.get(0)).location.located) {
                    position++;
                }
                LiveEventBus.get("notifi_main_viewpager_change_and_step_to_city").post(position);
                activity.finish();
                break;
            }
            case 9: {
                CardViewHolder card = (CardViewHolder) owner;
                Intent intent = new Intent(card.itemView.getContext(), AqiDetailActivity.class);
                intent.putExtra("position", card.getPagerPosition());
                TextCompare.startActivity(card.itemView.getContext(), intent);
                break;
            }
            case 10:
            case 11:
            case 12:
            case 13: {
                CardViewHolder card = (CardViewHolder) owner;
                int contentType = kind == 10 ? 4 : kind == 11 ? 2 : kind == 12 ? 3 : 1;
                AlvaVioInfoActivity.start(card.itemView.getContext(), card.getCityId(), contentType);
                break;
            }
            case 15: {
                CardViewHolder card = (CardViewHolder) owner;
                EveryDayActivity.start(card.itemView.getContext(), card.getPagerPosition(), null);
                break;
            }
            case 16: {
                CardViewHolder card = (CardViewHolder) owner;
                WeatherDataLoader data = card.weatherData;
                // A click before any loader is bound does nothing.
                if (data == null) {
                    break;
                }
                Intent intent = new Intent(card.itemView.getContext(), CountryWeatherVideoActivity.class);
                intent.putExtra("key_country_id", data.location.countryId);
                TextCompare.startActivity(card.itemView.getContext(), intent);
                break;
            }
            case 17:
                ((View) ((ViewBinder) owner).view).setVisibility(View.GONE);
                break;
            case 14: {
                SunMoonCard card = (SunMoonCard) owner;
                WeatherDataLoader data = card.weatherData;
                // A click before any loader is bound does nothing.
                if (data == null) {
                    break;
                }
                LocationInfo location = data.location;
                SunInfoActivity.start(card.itemView.getContext(), location.label, location.latitude,
                        location.longitude, System.currentTimeMillis(), location.timeZone);
                break;
            }
            default:
                break;
        }
    }
}
