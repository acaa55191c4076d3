/*
 * Observer for MainActivity with two roles chosen by type. Type 0 reacts to weather loading states
 * and runs the activity's one-time setup once cities exist. Any other type reacts to a Boolean
 * state, logged as the VIP state, and swaps the banner ad and refreshes widgets. Both roles act
 * directly on the activity's fields and binding, so the binding must exist before states are
 * delivered.
 */
package app.main;

import app.context.AppContextHolder;

import app.ui.BannerAdPagerBinding;

import app.activity.ActionClickListener;
import app.dispatch.DispatchTask;
import app.dispatch2.ClickHandler;
import app.resources.WidgetRegistrar;
import app.widget.BaseWidget;

import b5.CityUpdateObserver;

import app.permission.PermissionHelper;

import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;
import com.fenvaro.weather.ui.parts.main.MainActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import fenvaro.lib.weather.weather_data.OperationType;
import fenvaro.lib.weather.weather_data.SessionState;

import java.util.HashSet;

public final class MainObserver implements Observer {

    public final int type;

    public final MainActivity activity;

    public MainObserver(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        switch (this.type) {
            case 0:
                OperationType operationType = (OperationType) obj;
                operationType.toString();
                int code = operationType.code;
                // pendingFlag marks that setup has run. Before setup, code -1 is ignored. After
                // setup, codes 2, 3, 4 and 5 refresh the pages, and every other code does nothing.
                if (code == -1 || mainActivity.pendingFlag) {
                    if (mainActivity.pendingFlag && (code == 2 || code == 4 || code == 3 || code == 5)) {
                        mainActivity.refreshPages(-1);
                    }
                } else if (AppContextHolder.hasCities()) {
                    System.currentTimeMillis();
                    ((AppCompatImageView) ((BannerAdPagerBinding) mainActivity.binding).tabs.fourthSlot).setOnClickListener(new ClickHandler(mainActivity, 11));
                    ((ImageView) ((BannerAdPagerBinding) mainActivity.binding).tabs.thirdSlot).setOnClickListener(new ActionClickListener(mainActivity, 4));
                    ((BannerAdPagerBinding) mainActivity.binding).pager.registerOnPageChangeCallback(mainActivity.pageCallback);
                    // Set before handleIntent so that later states take the refresh branch instead
                    // of repeating this setup and registering the page callback again.
                    mainActivity.pendingFlag = true;
                    ((MainIntentHandler) mainActivity.presenter).handleIntent(mainActivity.getIntent());
                    // DispatchTask type 23 is posted to the activity's handler to run 200 ms later
                    // rather than run straight away.
                    mainActivity.handler.postDelayed(new DispatchTask(mainActivity, 23), 200L);
                    PermissionHelper registration = mainActivity.permissionHelper;
                    // The observing flag stops the session-state observer from being registered
                    // more than once.
                    if (!registration.observing) {
                        SessionState.stateLiveData.observe(mainActivity, new CityUpdateObserver(registration, 9));
                        registration.observing = true;
                    }
                    System.currentTimeMillis();
                }
                break;
            default:
                Boolean bool = (Boolean) obj;
                // Only a change in value does anything, so repeated posts of the same state are
                // ignored. true destroys the banner ad, and false loads a large banner.
                if (mainActivity.initialAdFlag != bool.booleanValue()) {
                    mainActivity.initialAdFlag = bool;
                    if (bool.booleanValue()) {
                        ((BannerAdPagerBinding) mainActivity.binding).adView.destroyAd();
                    } else {
                        ((BannerAdPagerBinding) mainActivity.binding).adView.loadAd(SmallHorizonBannerAdView.LARGE_BANNER_SIZE);
                    }
                    // After the ad change, the weather fragments are notified and every registered
                    // widget is refreshed, so they pick up the new state.
                    LiveEventBus.get("notifi_weather_fragment_change").post("vip state change");
                    HashSet hashSet = WidgetRegistrar.widgets;
                    BaseWidget.refreshAll();
                    Log.i("kwb-vip", "isVipState = " + bool);
                    break;
                }
                break;
        }
    }
}
