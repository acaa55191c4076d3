/*
 * Screen that manages the saved city list and shows the state of locating. createBinding inflates
 * the layout and checks each required view, initView and initState subscribe to loading and
 * session state and wire the click listeners, and refreshCityList fills a lazily created adapter
 * from cityList. While locating, one icon spins; onLocationSuccess and onLocationFailed stop it,
 * swap in a result image and post a ShowListRunnable after a delay. On success with
 * settingsChanged set, a picker of the location's city items appears. The editMode flag is shared
 * by refreshCityList, updateEditState and onBackPressed, which leaves edit mode before anything
 * else.
 */
package com.fenvaro.weather.ui.parts.city;

import apk.support.AppHelper;

import app.ui.CityListBinding;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.ActivityResultLauncher;

import androidx.viewbinding.ViewBindings;

import app.activity.BasePermissionActivity;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.common.component.widgets.empty_city.EmptyCityTipsView;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;

import fenvaro.lib.weather.weather_data.WeatherDataModule;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.SessionState;

import app.conditions.CursorUtil;

import app.ui.deletecity.CityListClickListener;
import app.ui.deletecity.CityListAdapter;
import app.ui.deletecity.PlaceholderWrapper;
import app.ui.deletecity.BackClickListener;
import app.ui.deletecity.CityViewHolder;
import app.ui.deletecity.ShowListRunnable;

import app.dispatch2.ClickHandler;
import b5.CityUpdateObserver;
import app.webview.DismissClickListener;

import model.CityItem;
import model.LocationInfo;

import app.permission.PermissionHelper;

import dialogs.SelectItemListener;
import dialogs.ListViewShowListener;
import dialogs.CancelListener;

import base.TypedWrapper;

import app.weather.util.CrashReporter;
import app.weather.util.WeatherUtils;

import java.util.ArrayList;
import java.util.Iterator;


import androidx.viewbinding.ViewBinding;

public class CityListManagerActivity extends BasePermissionActivity {
    public static final int defaultState;
    public CityListAdapter cityAdapter;
    /**
     * Entries are cast to WeatherDataLoader; a first entry whose location is located is the
     * located city, which refreshCityList keeps out of the editable list.
     */
    public ArrayList cityList;
    /**
     * True while rows show their iv_delete and iv_handler views; a change reaches the rows only
     * through a call to updateEditState, which copies it to the adapter.
     */
    public boolean editMode;

    /**
     * Starts true and is cleared by onLocating when locating begins.
     */
    public boolean autoLocate = true;

    public final ActivityResultLauncher launcher;

    static {
        defaultState = 0;
    }

    public CityListManagerActivity() {
        // Registered in the constructor, before the activity starts, as registerForActivityResult
        // requires; AppHelper(0x1D) is the result callback.
        launcher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AppHelper(0x1D));
    }

    /**
     * Spins the view one full turn about its centre every 2000 ms at a constant rate, forever,
     * after a 10 ms start offset; with fillAfter false the view returns to its unrotated pose once
     * the animation is cleared, as the location callbacks do.
     */
    public static void rotateView(AppCompatImageView imageView) {
        imageView.toString();
        RotateAnimation anim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(2000L);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setFillAfter(false);
        anim.setStartOffset(10L);
        imageView.startAnimation(anim);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent; the root is later cast to ConstraintLayout and becomes the
        // binding's root view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_city_manager, null, false);
        // This one variable is set to each ID just before its lookup, so when a lookup returns
        // null it still holds that ID and the exception below names it; for example, a layout
        // without iv_map fails with the resource name of R.id.iv_map. Some views (div_locate, the
        // search magnifier and input, iv_locate_icon_small, small_native_ad, toolbar, tv_gps,
        // tv_locations) are checked only for presence and are not passed on.
        int R_id_div_city_list = R.id.div_city_list;
        ConstraintLayout cityListLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R_id_div_city_list);
        if (cityListLayout != null) {
            R_id_div_city_list = R.id.div_empty_city;
            EmptyCityTipsView emptyCityTipsView = (EmptyCityTipsView) ViewBindings.findChildViewById(inflate, R_id_div_city_list);
            if (emptyCityTipsView != null) {
                R_id_div_city_list = R.id.div_locate;
                if (ViewBindings.findChildViewById(inflate, R_id_div_city_list) != null) {
                    R_id_div_city_list = R.id.div_manager_search;
                    ConstraintLayout searchLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R_id_div_city_list);
                    if (searchLayout != null) {
                        R_id_div_city_list = R.id.div_manager_search_iv_magnifier;
                        if (ViewBindings.findChildViewById(inflate, R_id_div_city_list) != null) {
                            R_id_div_city_list = R.id.div_manager_search_tv_input;
                            if (ViewBindings.findChildViewById(inflate, R_id_div_city_list) != null) {
                                R_id_div_city_list = R.id.iv_locate_icon;
                                AppCompatImageView locateIcon = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R_id_div_city_list);
                                if (locateIcon != null) {
                                    R_id_div_city_list = R.id.iv_locate_icon_small;
                                    if (ViewBindings.findChildViewById(inflate, R_id_div_city_list) != null) {
                                        R_id_div_city_list = R.id.iv_locate_loading;
                                        AppCompatImageView loadingIcon = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R_id_div_city_list);
                                        if (loadingIcon != null) {
                                            R_id_div_city_list = R.id.iv_locations_edit;
                                            AppCompatImageView editIcon = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R_id_div_city_list);
                                            if (editIcon != null) {
                                                R_id_div_city_list = R.id.iv_map;
                                                AppCompatImageView mapIcon = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R_id_div_city_list);
                                                if (mapIcon != null) {
                                                    R_id_div_city_list = R.id.recyclerView;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R_id_div_city_list);
                                                    if (recyclerView != null) {
                                                        R_id_div_city_list = R.id.small_native_ad;
                                                        if (ViewBindings.findChildViewById(inflate, R_id_div_city_list) != null) {
                                                            R_id_div_city_list = R.id.toolbar;
                                                            if (ViewBindings.findChildViewById(inflate, R_id_div_city_list) != null) {
                                                                R_id_div_city_list = R.id.toolbar_iv_back;
                                                                AppCompatImageView backIcon = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R_id_div_city_list);
                                                                if (backIcon != null) {
                                                                    R_id_div_city_list = R.id.tv_gps;
                                                                    if (ViewBindings.findChildViewById(inflate, R_id_div_city_list) != null) {
                                                                        R_id_div_city_list = R.id.tv_locate_msg;
                                                                        MyMarqueeText locateMsgText = (MyMarqueeText) ViewBindings.findChildViewById(inflate, R_id_div_city_list);
                                                                        if (locateMsgText != null) {
                                                                            R_id_div_city_list = R.id.tv_locations;
                                                                            if (ViewBindings.findChildViewById(inflate, R_id_div_city_list) != null) {
                                                                                // Reached only when all eighteen lookups succeed;
                                                                                // the root plus the ten typed views go to the
                                                                                // binding in this order.
                                                                                return new CityListBinding(
                                                                                        (ConstraintLayout) inflate,
                                                                                        cityListLayout,
                                                                                        emptyCityTipsView,
                                                                                        searchLayout,
                                                                                        locateIcon,
                                                                                        loadingIcon,
                                                                                        editIcon,
                                                                                        mapIcon,
                                                                                        recyclerView,
                                                                                        backIcon,
                                                                                        locateMsgText
                                                                                );
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Any null lookup falls through to here; getResourceName turns the saved ID into its full
        // resource name for the message.
        String resourceName = inflate.getResources().getResourceName(R_id_div_city_list);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        // The observer is bound to this activity's lifecycle, so LiveData stops delivering to it
        // once the activity is destroyed.
        WeatherDataModule.loadingState.observe(this, new CityUpdateObserver(this, 3));
    }

    @Override
    public final void initState() {
        // Needs binding to be set already, since every step casts it to CityListBinding.
        CityListBinding cityListBinding = (CityListBinding) binding;
        cityListBinding.contentLayout.setOnClickListener(new CityListClickListener(this, 0));
        cityListBinding = (CityListBinding) binding;
        cityListBinding.addIcon.setOnClickListener(new CityListClickListener(this, 1));

        cityListBinding = (CityListBinding) binding;
        cityListBinding.cityNameText.setOnClickListener(new BackClickListener(this, 0));

        cityListBinding = (CityListBinding) binding;
        cityListBinding.refreshIcon.setOnClickListener(new ClickHandler(this, 5));

        cityListBinding = (CityListBinding) binding;
        cityListBinding.editIcon.setOnClickListener(new CityListClickListener(this, 2));

        cityListBinding = (CityListBinding) binding;
        cityListBinding.moveIcon.setOnClickListener(new BackClickListener(this, 1));

        // States 0 and 3 show addIcon and hide deleteIcon; 1 and 2 make the screen follow
        // stateLiveData and show the spinning locating icon; any other value leaves both icons as
        // the layout set them.
        int state = SessionState.getState();
        SessionState.getState();
        if (state != 0 && state != 3) {
            if (state == 1 || state == 2) {
                PermissionHelper permission = permissionHelper;
                // The observing flag on the shared PermissionHelper stops a second observer from
                // being added when onLocationUpdated runs later.
                if (!permission.observing) {
                    SessionState.stateLiveData.observe(this, new CityUpdateObserver(permission, 9));
                    permission.observing = true;
                }

                showLocatingState();
            }
        } else {
            cityListBinding = (CityListBinding) binding;
            cityListBinding.addIcon.setVisibility(View.VISIBLE);

            cityListBinding = (CityListBinding) binding;
            cityListBinding.deleteIcon.setVisibility(View.GONE);
        }

        // In right-to-left layouts refreshIcon is turned 180 degrees so it faces the other way.
        if (WeatherUtils.isRtlLayout()) {
            cityListBinding = (CityListBinding) binding;
            cityListBinding.refreshIcon.setRotation(180f);
        }

    }

    @Override
    public final TypedWrapper createPresenter() {
        return new PlaceholderWrapper(this, 0);
    }


    public final void refreshCityList() {
        boolean empty = WeatherUtils.isNullOrEmpty(this.cityList);
        // The size check runs only when the list is non-empty, so get(0) cannot fail here.
        // Examples: an empty cityList or [located A] hides cityPanel; [located A, B, C] shows the
        // panel with [B, C]; [B, C] shows [B, C].
        if (empty || this.cityList.size() == 1 && ((WeatherDataLoader) this.cityList.get(0)).location.located) {
            CityListBinding cityListBinding = (CityListBinding) this.binding;
            cityListBinding.cityPanel.setVisibility(View.GONE);
            // Nothing is left to edit, so edit mode is forced off and pushed to the adapter before
            // its data is cleared.
            this.editMode = false;
            this.updateEditState();
            CityListAdapter adapter = this.cityAdapter;
            if (adapter != null) {
                adapter.setNewData(new ArrayList());
            }
        } else {
            CityListBinding cityListBinding = (CityListBinding) this.binding;
            cityListBinding.cityPanel.setVisibility(View.VISIBLE);
            // A copy, so removing the located city below leaves cityList itself whole.
            ArrayList cities = new ArrayList(this.cityList);
            // The located city is not part of the editable list
            if (((WeatherDataLoader) cities.get(0)).location.located) {
                cities.remove(0);
            }
            // The adapter, layout manager and RecyclerView hookup are made once, on the first
            // non-empty refresh; later calls only replace the data.
            if (this.cityAdapter == null) {
                this.cityAdapter = new CityListAdapter(this, ((CityListBinding) this.binding).cityRecyclerView);
                this.cityAdapter.setNewData(cities);
                ((CityListBinding) this.binding).cityRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                ((CityListBinding) this.binding).cityRecyclerView.setAdapter(this.cityAdapter);
            } else {
                this.cityAdapter.setNewData(cities);
            }
        }
    }

    public final void showLocatingState() {
        // Hides addIcon and turns deleteIcon into the spinning loading icon; the location
        // callbacks later clear this animation.
        rotateView(((CityListBinding) binding).deleteIcon);
        ((CityListBinding) binding).addIcon.setVisibility(View.GONE);
        ((CityListBinding) binding).deleteIcon.setVisibility(View.VISIBLE);
        ((CityListBinding) binding).deleteIcon.setImageResource(R.drawable.ic_manager_locate_loading);
        rotateView(((CityListBinding) binding).deleteIcon);
    }

    /**
     * Leaving edit mode also calls CursorUtil.notifySettingChanged with "data change"; entering it
     * does not.
     */
    public final void updateEditState() {
        if (editMode) {
            CityListBinding locationBinding = (CityListBinding) binding;
            locationBinding.editIcon.setImageResource(R.drawable.ic_manager_edit_done);

        } else {
            CityListBinding locationBinding = (CityListBinding) binding;
            locationBinding.editIcon.setImageResource(R.drawable.ic_manager_edit);
            CursorUtil.notifySettingChanged("data change");
        }
        CityListAdapter adapter = cityAdapter;
        if (adapter != null) {
            boolean flag = editMode;
            // Rows are touched only when the flag actually changes, so repeated calls with the
            // same state leave the adapter alone.
            if (flag != adapter.editMode) {
                adapter.editMode = flag;
                for (int i = 0; i < adapter.items.size(); i++) {
                    // findViewHolderForAdapterPosition returns null for a position with no bound
                    // holder, such as one off screen; those positions get notifyItemChanged so
                    // they show the right state when next bound.
                    CityViewHolder viewHolder = (CityViewHolder) adapter.recyclerView.findViewHolderForAdapterPosition(i);
                    if (viewHolder != null) {
                        viewHolder.findView(R.id.iv_delete).setVisibility(adapter.editMode ? View.VISIBLE : View.GONE);
                        viewHolder.findView(R.id.iv_handler).setVisibility(adapter.editMode ? View.VISIBLE : View.GONE);
                    } else {
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    public final void onLocationSuccess() {
        ((CityListBinding) binding).deleteIcon.clearAnimation();
        // The spin is stopped before the success image is shown; ShowListRunnable(this, 1) runs
        // 1000 ms later through the activity's handler.
        dismissLoadingDialog();
        ((CityListBinding) binding).deleteIcon.setImageResource(R.drawable.ic_manager_locate_success);
        handler.postDelayed(new ShowListRunnable(this, 1), 1000L);
        // The picker appears only when settingsChanged is set, the saved list is non-empty, its
        // first entry is located and that location has at least one city item; otherwise the
        // method ends after the success icon.
        if (settingsChanged) {
            // One AppHelper(28) instance is handed to both the item listener and the cancel
            // listener, so picking and cancelling go to the same object.
            AppHelper helpers = new AppHelper(28);
            final ArrayList list1 = WeatherDataModule.copyWeatherDataList();
            if (!WeatherUtils.isNullOrEmpty(list1)) {
                final LocationInfo locationInfo = ((WeatherDataLoader) list1.get(0)).location;
                if (!locationInfo.located) {
                    return;
                }

                final ArrayList cityItems = locationInfo.getCityItems();
                if (cityItems.isEmpty()) {
                    return;
                } else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.AppTheme_Dialog_Location_For_Select_City);
                    String[] locations = new String[cityItems.size()];
                    int index = 0;
                    Iterator iterator = cityItems.iterator();
                    while (iterator.hasNext()) {
                        CityItem item = (CityItem) iterator.next();
                        // The label falls back from localName to name to the fenvaro_unknown
                        // string, so every array slot gets a non-null label in cityItems order and
                        // a chosen position matches its city item.
                        String name = item.localName;
                        if (name == null) {
                            name = item.name;
                        }
                        if(name == null) {
                            name = getString(R.string.fenvaro_unknown);
                        }
                        locations[index++] = name;
                    }
                    alertDialog.setTitle(R.string.Yahoo_pick_location_title);
                    alertDialog.setAdapter(new android.widget.ArrayAdapter(this, android.R.layout.simple_list_item_1, locations), new SelectItemListener(locationInfo, cityItems, helpers));
                    final Dialog dialog = alertDialog.create();
                    dialog.setOnShowListener(new ListViewShowListener());
                    dialog.setOnCancelListener(new CancelListener(helpers));
                    dialog.show();

                    {
                        final Window dialogWindow = dialog.getWindow();
                        if (dialogWindow != null) {
                            final int optimalHeight = (int) WeatherUtils.dpToPx(52.0f);
                            // Rows are 52 dp each plus one extra row, capped at six: 3 items give
                            // 4 × 52 = 208 dp, 4 give 260 dp, and 5 or more all give 312 dp; the
                            // width is 80% of the screen width.
                            final int viewHeight = (cityItems.size() < 5) ? (cityItems.size() + 1) * optimalHeight : optimalHeight * 6;
                            dialogWindow.setLayout((int) (WeatherUtils.getScreenWidth(this) * 0.80f), viewHeight);
                        }
                    }
                }
            }
        }
    }

    /**
     * Locating has just started after a grant: the screen follows the locating state from now on,
     * as initState does when it opens while locating.
     */
    @Override
    public final void onLocationUpdated() {
        PermissionHelper permission = permissionHelper;
        // This uses the same flag as initState, so whichever of the two runs first adds the only
        // observer.
        if (!permission.observing) {
            SessionState.stateLiveData.observe(this, new CityUpdateObserver(permission, 9));
            permission.observing = true;
        }
    }

    @Override
    public final void onLocating() {
        // autoLocate is cleared as locating starts, then the spinning locating icon is shown.
        autoLocate = false;
        showLocatingState();
    }

    @Override
    public final void onPermissionDenied(boolean rationale) {
        this.dismissLoadingDialog();
        // The settings hint toast appears on every denial; only a denial without rationale can
        // also open the app settings.
        this.showToast(R.string.co_open_app_settings);
        if (!rationale) {
            PermissionHelper helper = permissionHelper;
            // An answer within 500 ms means no prompt was shown, so open the app settings instead
            if (helper != null && Math.abs(System.currentTimeMillis() - helper.requestTime) < 500L) {
                this.startActivity(this.createAppSettingsIntent());
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // In edit mode the back press only clicks editIcon, handing the exit from edit mode to
        // that icon's listener rather than closing the screen.
        if (this.editMode) {
            ((CityListBinding) this.binding).editIcon.performClick();
        } else if (WeatherUtils.isNullOrEmpty(WeatherDataModule.copyWeatherDataList())) {
            // With no saved cities, a dialog that a touch outside cannot dismiss is shown instead
            // of leaving; creating and showing it are wrapped so any failure is recorded by
            // CrashReporter instead of crashing the screen.
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            String content = getString(R.string.co_no_cities);
            builder.setTitle(content);
            builder.setPositiveButton(R.string.co_ok, new DismissClickListener(0x02));
            builder.setNegativeButton(R.string.co_cancel, new DismissClickListener(0x01));
            try {
                Dialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            } catch (Throwable throwable) {
                CrashReporter.recordException2(throwable);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onLocationFailed() {
        dismissLoadingDialog();
        // The toast tells a missing network apart from a plain locating failure.
        if (!WeatherUtils.isNetworkOnline(this)) {
            showToast(R.string.local_common_network_error);
        } else {
            showToast(R.string.co_locating_failure);
        }
        ((CityListBinding) binding).deleteIcon.clearAnimation();
        ((CityListBinding) binding).deleteIcon.setImageResource(R.drawable.ic_manager_locate_failure);
        // A failure waits 1500 ms and posts ShowListRunnable(this, 0), whereas a success waits
        // 1000 ms and posts it with 1.
        handler.postDelayed(new ShowListRunnable(this, 0), 1500L);
    }
}
