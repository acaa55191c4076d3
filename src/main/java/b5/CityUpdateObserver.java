/*
 * Dispatches LiveData changes to many screens through one Observer class. The type given at
 * construction picks a branch of onChanged, and target is cast to the screen or state object that
 * branch expects. The branches set locating prompts, window and card backgrounds, rebuild the city
 * list, finish a feedback request, drive location and playback callbacks, and run an offer
 * countdown. Types 0 to 8 each handle one target class, type 9 handles two, and every other type
 * falls to the countdown. A mismatch between type, target class and value type fails with
 * ClassCastException.
 */
package b5;

import com.fenvaro.weather.R;
import app.ui.CityListBinding;
import app.ui.ColorHomeAppBarBinding;
import app.ui.HomeTabsBinding;
import app.ui.WeatherMainBinding;

import android.app.Dialog;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.activity.BasePermissionActivity;
import app.common2.TypedHolder;
import app.permission.PermissionHelper;
import app.weather.util.WeatherUtils;
import app.context.AppContextHolder;

import com.fenvaro.common.component.widgets.empty_city.EmptyCityTipsView;
import com.fenvaro.weather.ui.activity.JapanCitySelectActivity;
import com.fenvaro.weather.ui.activity.LocalTyphoonActivity;
import com.fenvaro.weather.ui.parts.city.CityListManagerActivity;
import com.fenvaro.weather.ui.parts.everyday.EveryDayActivity;
import com.fenvaro.weather.ui.parts.everyhour.EveryHourActivity;

import fenvaro.app.weather.weather13.ui.activity.ac_launcher.LauncherActivity;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.OperationType;
import fenvaro.lib.weather.weather_data.WeatherDataModule;


import everyday.EveryDayDetailFragment;

import base.BaseBindingFragment;


import java.util.ArrayList;
import java.util.Iterator;

import net.fenvaro.android.xmlparser.feedback.FeedbackActivity;

import r4.PlaybackController;
import r4.PlaybackHolder;

import app.labels.LabelFormatter;
import app.labels.OffersState;

import app.vip.CountdownState;
import app.vip.VipCountdownTimer;

import vipoffer.OfferLabel;

public final class CityUpdateObserver implements Observer {
    /**
     * Set once and never changed; its expected class depends on type, e.g. type 3 needs a
     * CityListManagerActivity and type 7 a LauncherActivity.
     */
    public final Object target;
    /**
     * A selector fixed at construction, not a value from the observed data: 0 to 8 pick one
     * handler each, 9 is shared by location and playback, and any other number picks the countdown
     * handler.
     */
    public final int type;

    public CityUpdateObserver(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int value;
        // Default card color; branches 4 and 6 keep it only when the observed value is 2.
        String color = "#40FFFFFF";
        switch (type) {
            case 0:
                // Values 0 to 4 each pick one prompt string for the tips view's lookup text; any
                // other value reaches the outer break and leaves the text unchanged.
                value = ((Integer) obj).intValue();
                EmptyCityTipsView emptyCityTipsView = (EmptyCityTipsView) target;
                if (value != 0) {
                    if (value != 1) {
                        if (value != 2) {
                            if (value != 3) {
                                if (value == 4) {
                                    ((TextView) emptyCityTipsView.binding.lookup).setText(R.string.co_locating_failure);
                                    break;
                                }
                            } else {
                                ((TextView) emptyCityTipsView.binding.lookup).setText(R.string.co_locating_success);
                                break;
                            }
                        } else {
                            ((TextView) emptyCityTipsView.binding.lookup).setText(R.string.Wech_updatingData);
                            break;
                        }
                    } else {
                        ((TextView) emptyCityTipsView.binding.lookup).setText(R.string.co_locating);
                        break;
                    }
                } else {
                    ((TextView) emptyCityTipsView.binding.lookup).setText(R.string.Accu_SearchingCurrentLocation);
                    break;
                }
                break;
            case 1:
                // The observed Integer is used directly as a resource id for the decor view
                // background, so it must be non-null and a valid resource.
                Integer num = (Integer) obj;
                ((JapanCitySelectActivity) target).getWindow().getDecorView().setBackgroundResource(num.intValue());
                break;
            case 2:
                // Same idea as branch 1, but set through the window's background drawable instead
                // of the decor view.
                Integer num2 = (Integer) obj;
                ((LocalTyphoonActivity) target).getWindow().setBackgroundDrawableResource(num2.intValue());
                break;
            case 3:
                // A code of -1 is ignored; any other operation code reloads what the city manager
                // shows.
                if (((OperationType) obj).code != -1) {
                    int cityListState = CityListManagerActivity.defaultState;
                    CityListManagerActivity cityListManagerActivity = (CityListManagerActivity) target;
                    // The activity's cityList is replaced by the list from WeatherDataModule
                    // before any of the views below read it.
                    ArrayList cities = WeatherDataModule.copyWeatherDataList();
                    cityListManagerActivity.cityList = cities;
                    // The flag is only ever set to true here, and only for non-VIP users with at
                    // least one city; an empty list leaves the stored value untouched.
                    if (!WeatherUtils.isNullOrEmpty(cities) && !AppContextHolder.isVip()) {
                        WeatherUtils.putBooleanPref(AppContextHolder.context, "is_exist_cities", true);
                    }
                    // For a non-empty list, the title shows the first city's label when that city
                    // was located. A null or empty list, or an unlocated first city, shows the
                    // find-me prompt.
                    if (!WeatherUtils.isNullOrEmpty(cityListManagerActivity.cityList) && (cityListManagerActivity.cityList.size() <= 0 || ((WeatherDataLoader) cityListManagerActivity.cityList.get(0)).location.located)) {
                        ((CityListBinding) cityListManagerActivity.binding).cityNameText.setText(((WeatherDataLoader) cityListManagerActivity.cityList.get(0)).location.label);
                    } else {
                        ((CityListBinding) cityListManagerActivity.binding).cityNameText.setText(R.string.local_Manager_locate_find_me);
                    }
                    cityListManagerActivity.refreshCityList();
                    cityListManagerActivity.updateCurrentCity();
                    ArrayList arrayList = cityListManagerActivity.cityList;
                    // An empty list shows the tips view and gives it a TypedHolder whose target is
                    // this activity. EmptyCityClickListener casts that holder back to reach the
                    // activity's add icon and content layout.
                    if (arrayList != null && !arrayList.isEmpty()) {
                        ((CityListBinding) cityListManagerActivity.binding).emptyTipsView.setVisibility(View.GONE);
                    } else {
                        ((CityListBinding) cityListManagerActivity.binding).emptyTipsView.setVisibility(View.VISIBLE);
                        ((CityListBinding) cityListManagerActivity.binding).emptyTipsView.setEmptyCityClickListener(new TypedHolder(cityListManagerActivity, 21));
                    }
                    break;
                }
                break;
            case 4:
                value = ((Integer) obj).intValue();
                // Value 2 keeps "#40FFFFFF", 3 gives "#6BCBD2D9", and anything else gives
                // "#FF7EACE0" (e.g. value 1); all are #AARRGGBB strings for Color.parseColor.
                if (value != 2) {
                    if (value == 3) {
                        color = "#6BCBD2D9";
                    } else {
                        color = "#FF7EACE0";
                    }
                }
                float everyDayMargin = EveryDayActivity.DEFAULT_MARGIN;
                ((ColorHomeAppBarBinding) ((EveryDayActivity) target).binding).card.setCardBackgroundColor(Color.parseColor(color));
                break;
            case 5:
                // Only value 2 selects the white switch background drawable; every other value,
                // including 0 and 3, gets the black one.
                value = ((Integer) obj).intValue();
                BaseBindingFragment fragment = (EveryDayDetailFragment) target;
                if (value == 2) {
                    ((WeatherMainBinding) fragment.binding).secondaryLayout.setBackgroundResource(R.drawable.shape_every_day_select_switch_bg_white_r15);
                } else {
                    ((WeatherMainBinding) fragment.binding).secondaryLayout.setBackgroundResource(R.drawable.shape_every_day_select_switch_bg_black_r15);
                }
                break;
            case 6:
                // Same color rule as branch 4, applied to the card of EveryHourActivity.
                value = ((Integer) obj).intValue();
                if (value != 2) {
                    if (value == 3) {
                        color = "#6BCBD2D9";
                    } else {
                        color = "#FF7EACE0";
                    }
                }
                int everyHourMargin = EveryHourActivity.HOURLY_MARGIN;
                ((HomeTabsBinding) ((EveryHourActivity) target).binding).card.setCardBackgroundColor(Color.parseColor(color));
                break;
            case 7:
                OperationType operationType = (OperationType) obj;
                LauncherActivity launcherActivity = (LauncherActivity) target;
                // Only a code other than -1 acts; on -1 the observer stays registered and waits
                // for the next value.
                if (operationType.code != -1) {
                    // Any Throwable from the two calls is printed and swallowed, so the observer
                    // is still removed below.
                    try {
                        if (androidx.work.impl.model.f_2.f(launcherActivity)) {
                            androidx.work.impl.model.f_2.v(launcherActivity);
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                    // Removes this instance from WeatherDataModule.loadingState, so this branch
                    // does its work at most once per registration on that LiveData.
                    WeatherDataModule.loadingState.removeObserver(this);
                    break;
                }
                break;
            case 8:
                Integer num3 = (Integer) obj;
                FeedbackActivity feedbackActivity = (FeedbackActivity) target;
                // The loading dialog is dismissed before the result is checked, so it closes for
                // every value, including null and unknown codes.
                Dialog dialog = feedbackActivity.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Result 0 shows the success toast and finishes the screen. Null and -1 show the
                // failure toast and keep the screen open. Any other code only closes the dialog. A
                // duration of 0 is Toast.LENGTH_SHORT.
                if (num3 != null) {
                    if (num3.intValue() == 0) {
                        Toast.makeText(feedbackActivity, R.string.fenvaro_your_feedback_useful, 0).show();
                        feedbackActivity.finish();
                    } else if (num3.intValue() == -1) {
                        Toast.makeText(feedbackActivity, R.string.feedback_failed, 0).show();
                    }
                } else {
                    Toast.makeText(feedbackActivity, R.string.feedback_failed, 0).show();
                }
                break;
            case 9:
                // Type 9 serves two targets: a PermissionHelper gets location callbacks on its
                // activity, and any other target is taken as a PlaybackHolder.
                if (target instanceof PermissionHelper) {
                    // The locating state (SessionState) of a screen that locates: 1 locating,
                    // 2 position found and its city being looked up, 3 found, 4 failed, 0 idle
                    // again (the reset after a result).
                    Integer locateState = (Integer) obj;
                    // callback is cast to BasePermissionActivity, so a helper built around any
                    // other callback type fails here.
                    BasePermissionActivity screen = (BasePermissionActivity) ((PermissionHelper) target).callback;
                    // A null state or a destroyed activity is skipped, so no callback reaches a
                    // screen that is gone.
                    if (locateState == null || screen.isDestroyed()) {
                        break;
                    }
                    switch (locateState) {
                        case 0:
                            screen.onLocationFinished();
                            break;
                        case 1:
                            screen.onLocating();
                            break;
                        case 2:
                            screen.onRelocating();
                            break;
                        case 3:
                            // The located city is in the list now: the notification city
                            // follows the list.
                            screen.updateCurrentCity();
                            screen.onLocationSuccess();
                            break;
                        case 4:
                            screen.onLocationFailed();
                            break;
                        default:
                            break;
                    }
                    break;
                }
                // Playback states work as follows. Null stops the controller and drops the pending
                // runnable; 0 starts and 1 pauses. 2 resumes; 3 drops the runnable, then resets. 4
                // drops the runnable, then stops. Other values do nothing.
                Integer num4 = (Integer) obj;
                PlaybackHolder playbackHolder = (PlaybackHolder) target;
                if (num4 == null) {
                    PlaybackController playbackController = playbackHolder.controller;
                    // The controller may be null, so each branch checks it first; the runnable is
                    // still removed when there is no controller.
                    if (playbackController != null) {
                        playbackController.stop();
                    }
                    playbackHolder.view.removeCallbacks(playbackHolder.runnable);
                } else {
                    int state = num4.intValue();
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state == 4) {
                                        playbackHolder.view.removeCallbacks(playbackHolder.runnable);
                                        PlaybackController playbackController2 = playbackHolder.controller;
                                        if (playbackController2 != null) {
                                            playbackController2.stop();
                                        }
                                    }
                                } else {
                                    playbackHolder.view.removeCallbacks(playbackHolder.runnable);
                                    PlaybackController playbackController3 = playbackHolder.controller;
                                    if (playbackController3 != null) {
                                        playbackController3.reset();
                                    }
                                }
                            } else {
                                PlaybackController playbackController4 = playbackHolder.controller;
                                if (playbackController4 != null) {
                                    playbackController4.resume();
                                }
                            }
                        } else {
                            PlaybackController playbackController5 = playbackHolder.controller;
                            if (playbackController5 != null) {
                                playbackController5.pause();
                            }
                        }
                    } else {
                        PlaybackController playbackController6 = playbackHolder.controller;
                        if (playbackController6 != null) {
                            playbackController6.start();
                        }
                    }
                }
                break;
            default:
                // Any type outside 0 to 9 lands here. The value is an OffersState and the target a
                // CountdownState, whose static LiveData fields are shared by every instance.
                OffersState offersState = (OffersState) obj;
                CountdownState countdownState = (CountdownState) target;
                if (offersState instanceof LabelFormatter) {
                    LabelFormatter labelFormatter = (LabelFormatter) offersState;
                    // The label is computed first and posted to vipStatus at the end, on both the
                    // counting and the stopped path.
                    String label = labelFormatter.findMaxItemLabel();
                    boolean counting = false;
                    // Only an offer with a label (the new-user or old-user discount) can count down.
                    if (labelFormatter.labelResId != null) {
                        // Finds the largest priority among the labels, e.g. 2.0 for priorities 0.5
                        // and 2.0. An empty list gives null, which counts as 0 and so starts no
                        // countdown.
                        Iterator it = labelFormatter.maxItemLabel.iterator();
                        Float maxValue;
                        if (!it.hasNext()) {
                            maxValue = null;
                        } else {
                            float itemValue = ((OfferLabel) it.next()).getPriority();
                            while (it.hasNext()) {
                                itemValue = Math.max(itemValue, ((OfferLabel) it.next()).getPriority());
                            }
                            maxValue = Float.valueOf(itemValue);
                        }
                        // A countdown needs both a positive max priority and an end time; an
                        // endTime 60000 ms after now gives a 60000 ms timer.
                        if ((maxValue != null ? maxValue.floatValue() : 0.0f) > 0.0f) {
                            Long endTime = labelFormatter.endTime;
                            if (endTime != null) {
                                counting = true;
                                countdownState.running = true;
                                CountdownState.countingDown.postValue(Boolean.TRUE);
                                long endTimeMillis = endTime.longValue();
                                CountDownTimer countDownTimer = countdownState.timer;
                                // The old timer is cancelled before being replaced, so only one
                                // countdown ticks per CountdownState.
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                }
                                // The duration is the time left from now until endTime, both in
                                // epoch milliseconds as System.currentTimeMillis returns them.
                                countdownState.timer = new VipCountdownTimer(countdownState, endTimeMillis - System.currentTimeMillis());
                                countdownState.timer.start();
                            }
                        }
                    }
                    // No positive offer or no end time: stop the countdown
                    if (!counting) {
                        // LiveData.postValue may be called from any thread and delivers on the
                        // main thread; if several posts land before delivery, only the last is
                        // seen.
                        countdownState.running = false;
                        CountdownState.countingDown.postValue(Boolean.FALSE);
                        CountDownTimer countDownTimer2 = countdownState.timer;
                        if (countDownTimer2 != null) {
                            countDownTimer2.cancel();
                        }
                        // Null is posted so observers of countdownText receive no remaining time
                        // once counting stops.
                        CountdownState.countdownText.postValue(null);
                    }
                    CountdownState.vipStatus.postValue(label);
                } else {
                    // A state that is not a LabelFormatter cancels the timer and clears both
                    // texts, but leaves running and countingDown at their last values.
                    CountDownTimer countDownTimer3 = countdownState.timer;
                    if (countDownTimer3 != null) {
                        countDownTimer3.cancel();
                    }
                    CountdownState.vipStatus.postValue(null);
                    CountdownState.countdownText.postValue(null);
                }
                break;
        }
    }
}
