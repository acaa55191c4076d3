/*
 * Dispatches clicks for several unrelated screens through one View.OnClickListener: the int type
 * picks a branch in onClick, which casts the stored target and data to the types that branch
 * expects. The branches reload a country's video, open and confirm a city-delete popup, fall back
 * when a VIP billing launch fails, open Japanese city selection for a result, and move the moon
 * phase view to a tapped day. The two city-delete branches work as a pair: type 1 builds the
 * dialog and sets its dismissListener, and type 2 deletes only when that listener is present.
 */
package app.callback;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import app.common2.ViewHelper;
import app.conditions.CursorUtil;
import app.context.AppContextHolder;
import androidx.activity.result.ActivityResultLauncher;
import app.moon.MonthDayBean;
import androidx.activity.result.ActivityResultLauncher;
import app.moonphase.ui.InsetsListener;
import app.recycler2.VipBaseFragment;
import app.resources.DownloadTask;
import app.ui.binding.ItemBinding;
import app.ui.deletecity.CityListAdapter;
import app.ui.deletecity.CityViewHolder;
import app.ui.deletecity.DeleteCityDialog;
import app.weather.util.ThrottleGuard;
import app.weather.util.WeatherUtils;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;
import com.fenvaro.weather.ui.activity.JapanCitySelectActivity;
import com.fenvaro.weather.ui.parts.city.CityListManagerActivity;
import com.fenvaro.weather.ui.parts.search.SearchCityActivity;
import com.google.android.material.snackbar.Snackbar;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.OperationType;
import fenvaro.lib.weather.weather_data.WeatherDataModule;
import fenvaro.lib.weather.weather_data.WeatherRefreshController;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the onClick branch; values 0 through 5 are handled here, and for any other value
     * onClick returns without doing anything.
     */
    public final int type;
    /**
     * Cast by each branch to the type it expects; a mismatched object throws ClassCastException
     * when the view is clicked, not when the handler is built.
     */
    public final Object target;
    public final Object data;

    public ClickHandler(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object t = this.target;
        Object data = this.data;
        // 0: WeatherVideoFragment and country code. 1: CityListAdapter and CityViewHolder. 2:
        // DeleteCityDialog and WeatherDataLoader. 3: VipBaseFragment and DownloadTask. 4:
        // SearchCityActivity and IntentLauncher. 5: ItemBinding and MonthDayBean. Any other value
        // (OtherCountryTyphoonView and Snackbar) is in ClickHandlerPendingKinds.java.
        switch (i) {
            case 0: {
                WeatherVideoFragment fragment = (WeatherVideoFragment) t;
                String countryCode = (String) data;
                fragment.loadCountry(countryCode);
                return;
            }
            case 1: {
                if (!ThrottleGuard.isThrottled()) {
                    CityListAdapter adapter = (CityListAdapter) t;
                    CityListManagerActivity activity = adapter.activity;
                    CityViewHolder holder = (CityViewHolder) data;
                    // The holder's current adapter position indexes adapter.items, so the city
                    // offered for deletion is the one in that row now, even after earlier rows
                    // moved.
                    int position = holder.getBindingAdapterPosition();
                    WeatherDataLoader loadResult = (WeatherDataLoader) adapter.items.get(position);

                    activity.getClass();
                    DeleteCityDialog dialog = new DeleteCityDialog(activity, loadResult);
                    // Setting dismissListener here is what lets the type 2 confirm branch delete;
                    // a dialog without it only closes.
                    dialog.dismissListener = new ViewHelper(activity, 18);

                    Activity dAct = dialog.activity;
                    // The popup opens only over a window that is not finishing and has focus; the
                    // dismissing flag is set before showing, so a second pass skips the show, the
                    // animation and the callback removal.
                    if (!dAct.isFinishing() && dAct.hasWindowFocus()) {
                        if (!dialog.dismissing) {
                            dialog.dismissing = true;
                            PopupWindow popup = dialog.popup;
                            if (!popup.isShowing()) {
                                popup.showAtLocation(dAct.getWindow().getDecorView(), 17, 0, 0);
                            }
                            dialog.animator.start();
                            // Removing the pending dismissRunnable stops an earlier scheduled
                            // dismissal from closing the popup that was just shown.
                            dialog.mainHandler.removeCallbacks(dialog.dismissRunnable);
                        }
                    }
                }
                return;
            }
            case 2: {
                if (!ThrottleGuard.isThrottled()) {
                    DeleteCityDialog dialog = (DeleteCityDialog) t;
                    ViewHelper dismissListener = dialog.dismissListener;
                    if (dismissListener != null) {
                        WeatherDataLoader loadResult = (WeatherDataLoader) data;
                        ArrayList list = WeatherDataModule.weatherDataList;
                        int cityId = loadResult.location.cityId;
                        // Looks the city up again by cityId, so the entry removed is the list's
                        // own object even if loadResult is a different instance for that city.
                        WeatherDataLoader data2 = WeatherDataModule.findCityById(cityId);
                        if (data2 != null) {
                            list = WeatherDataModule.weatherDataList;
                            boolean isRemove;
                            // Removal is synchronized on the shared list; markUpdated and the
                            // OperationType(4) post happen only when an entry was actually
                            // removed.
                            synchronized (list) {
                                isRemove = list.remove(data2);
                            }
                            if (isRemove) {
                                data2.markUpdated();
                                WeatherDataModule.loadingState.postValue(new OperationType(4));
                            }
                        }

                        // The async delete runs for loadResult's location whether or not the
                        // in-memory entry was found.
                        WeatherDataModule.deleteCityAsync(loadResult.location);
                        CityListManagerActivity activity = (CityListManagerActivity) dismissListener.target;
                        // The activity gets a fresh copy of the list; when
                        // WeatherUtils.isNullOrEmpty accepts that copy, the is_exist_cities
                        // preference is set to false.
                        ArrayList copyList = WeatherDataModule.copyWeatherDataList();
                        activity.cityList = copyList;
                        if (WeatherUtils.isNullOrEmpty(copyList)) {
                            WeatherUtils.putBooleanPref(AppContextHolder.context, "is_exist_cities", false);
                        }
                        CursorUtil.notifySettingChanged("data change");
                        activity.refreshCityList();
                    }
                    // Reached on every unthrottled click, including when no listener was set and
                    // nothing was deleted.
                    dialog.dismiss();
                }
                return;
            }
            case 3: {
                VipBaseFragment fragment = (VipBaseFragment) t;
                DownloadTask downloadTask = (DownloadTask) data;
                boolean launched = fragment.launchVipBilling(downloadTask);
                // When the billing launch returns false, the item is reset to the default and the
                // whole adapter is redrawn.
                if (!launched) {
                    fragment.setDefaultItem(downloadTask);
                    fragment.adapter.notifyDataSetChanged();
                }
                return;
            }
            case 4: {
                SearchCityActivity activity = (SearchCityActivity) t;
                ActivityResultLauncher launcher = (ActivityResultLauncher) data;
                Intent intent = new Intent(activity, JapanCitySelectActivity.class);
                launcher.launch(intent);
                return;
            }
            case 5: {
                InsetsListener listener = WeatherRefreshController.insetsListener;
                // Nothing happens while WeatherRefreshController.insetsListener is null; otherwise
                // the calendar panel is hidden and the moon phase layout moves to the tapped day's
                // time.
                if (listener != null) {
                    MonthDayBean bean = (MonthDayBean) data;
                    long time = bean.time;
                    MoonPhaseActivity activity = listener.activity;
                    LinearLayout container = (LinearLayout) activity.binding.calendarPanel.view;

                    container.setVisibility(View.GONE);
                    activity.binding.moonPhaseLayout.setMoonTime(time, true, true);

                    Format format = new SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss");
                    ((ItemBinding) t).hashCode();
                    format.format(Long.valueOf(bean.time));
                }
                return;
            }
        }
    }

    /**
     * Fixes type to 5, so clicks take the moon phase branch with the binding as target and the
     * bean as data.
     */
    public ClickHandler(ItemBinding itemBinding, MonthDayBean monthDayBean) {
        this.type = 5;
        this.data = monthDayBean;
        this.target = itemBinding;
    }
}
