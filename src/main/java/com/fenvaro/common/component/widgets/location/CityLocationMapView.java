/*
 * Hosts a Google map in a SupportMapFragment and shows, below it, a readable address and the
 * coordinates for the current locationInfo. Reverse geocoding is queued on a single-thread
 * executor with an increasing request id, buildLocationInfo turns a platform Address into an
 * ordered, de-duplicated list of name parts, and updateAddressViews renders the current
 * locationInfo on the main thread. The address is shown in forward or reversed order, chosen by
 * the KEY_SHOW_TYPE preference that toggleAddressShowType flips. Location lookups need fine or
 * coarse permission; without either, the camera falls back to the first saved city.
 */
package com.fenvaro.common.component.widgets.location;

import com.fenvaro.weather.R;
import app.dispatch.DispatchTask;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.impl.model.w_2;

import app.dispatch3.Dispatcher;

import app.ui.binding.ItemBinding;

import androidx.viewbinding.ViewBindings;

import citylocation.CityLocationClickListener;
import citylocation.CityLocationListener;
import app.citylocation.EditCityNameDialog;
import app.citylocation.GeocodeTask;
import citylocation.MapReadyCallback;
import com.google.android.gms.tasks.CancellationTokenSource;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


import dialogs.LoadingDialogFragment;

import app.weather.util.WeatherUtils;

import text.TextBuilder;

import model.LocationInfo;

import strings.MsnUrlBuilder;

import androidx.core.content.ContextCompat;

public class CityLocationMapView extends FrameLayout {

    /**
     * Its adapter slot holds the only Button, btn_add_city, and its observer and extra slots are
     * used as the address and coordinate text views.
     */
    public final ItemBinding binding;

    /**
     * Lets updateAddressViews be called from any thread and still touch views only on the main
     * thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until the map fragment delivers its map; reverseGeocode, moveCameraToCurrentCity and
     * enableMyLocation all return early while it is null.
     */
    public GoogleMap googleMap;
    /**
     * A single worker runs geocode tasks one at a time, in the order reverseGeocode submits them.
     */
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    //请求计数器
    public int requestCounter = 0;

    //定位相关
    public Location currentLocation = null;
    /**
     * Null means no address is resolved yet; updateAddressViews and showAddressEditDialog both
     * check it, and getAddressStr assumes it is set.
     */
    public w_2 locationInfo;

    public LoadingDialogFragment loadingDialog;

    public CityLocationMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.com_view_layout_location_city, this, false);
        addView(view);
        // The id variable is reassigned before each lookup so the exception below names the first
        // view that is missing.
        int id = R.id.btn_add_city;
        Button button2 = (Button) ViewBindings.findChildViewById(view, id);
        if (button2 != null) {
            id = R.id.div_address_layout;
            ConstraintLayout cardView2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (cardView2 != null) {
                id = R.id.div_bottom_info_panel;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = R.id.iv_change_style;
                    AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = R.id.map;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (frameLayout2 != null) {
                            id = R.id.tv_cur_selectName;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = R.id.tv_lat_lng;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView3 != null) {
                                    binding = new ItemBinding((ConstraintLayout) view, button2, imageView2, frameLayout2, textView, textView3);
                                    imageView2.setOnClickListener(new CityLocationClickListener(this, 0));
                                    ((Button) binding.adapter).setOnClickListener(new CityLocationClickListener(this, 1));
                                    //异步获取地图对象
                                    if (!isInEditMode()) {
                                        // The context must be an AppCompatActivity or this cast
                                        // throws ClassCastException; edit mode skips the whole
                                        // block so the layout preview needs no activity or map.
                                        FragmentManager fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
                                        SupportMapFragment mapFragment = new SupportMapFragment();
                                        FragmentTransaction fragmentManager2 = fragmentManager.beginTransaction();
                                        // The new map fragment replaces whatever occupies the map
                                        // container; commit is asynchronous, and getMapAsync
                                        // delivers the map to MapReadyCallback later.
                                        fragmentManager2.replace(R.id.map, mapFragment);
                                        fragmentManager2.commit();
                                        mapFragment.getMapAsync(new MapReadyCallback(this));
                                    }

                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the numeric id into a readable
        // name.
        String str = "Missing required view with ID: ";
        str = str.concat(view.getResources().getResourceName(id));
        throw new NullPointerException(str);
    }


    //切换地址显示格式
    public static void toggleAddressShowType(CityLocationMapView owner) {
        // Cycles between 0 and 1: the stored 1 becomes 0, and 0 becomes 1, after which the views
        // are re-rendered with the other order.
        int nextType = (owner.getCurAddressShowType() + 1) % 2;
        WeatherUtils.putIntPref(owner.getContext(), nextType, "KEY_SHOW_TYPE");
        owner.updateAddressViews();
    }

    public static void showAddressEditDialog(CityLocationMapView owner) {
        // getAddressStr dereferences locationInfo, so the dialog opens only once an address
        // exists, prefilled with the address as currently formatted.
        if (owner.locationInfo != null) {
            Context context = owner.getContext();
            String addressStr = owner.getAddressStr();
            EditCityNameDialog dialog = new EditCityNameDialog(context);
            dialog.cityName = addressStr;
            dialog.listener = new CityLocationListener(owner);
            dialog.show();
        }
    }


    public static void showUpdateWeatherFailed(CityLocationMapView owner) {
        try {
            // Returns silently if the activity is gone or the view is detached, so no dialog or
            // toast is touched after teardown; the Throwable catch also absorbs a context that is
            // not an Activity.
            if (((Activity) owner.getContext()).isDestroyed() || !owner.isAttachedToWindow())
                return;
            if (owner.loadingDialog != null)
                owner.loadingDialog.dismiss();
            WeatherUtils.showToastResource(owner.getContext(), R.string.co_update_weather_fail);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    //定位
    public static void locateDevice(CityLocationMapView owner) {
        owner.getDeviceLocation();
    }


    //逆地理编码
    public static void reverseGeocode(CityLocationMapView owner, LatLng latLng) {
        //要确保地图已加载完成
        if (owner.googleMap == null)
            return;

        //记录请求ID
        final int requestId = ++owner.requestCounter;

        // Pre-increment gives the first request id 1 and each later call a higher one; a call made
        // before the map is ready gets no id and leaves the counter unchanged.
        owner.backgroundExecutor.execute(new GeocodeTask(owner, latLng, requestId));
    }

    /**
     * Returns null when the address yields no usable name parts, otherwise the coordinates, the
     * admin area and the ordered list.
     */
    public static w_2 buildLocationInfo(Address address, LatLng latLng) {
        String adminArea = address.getAdminArea();
        String locality = address.getLocality();
        String subLocality = address.getSubLocality();
        String thoroughfare = address.getThoroughfare();
        String featureName = address.getFeatureName();
        // Country-level fallback: with country "X" and feature "Y" the list is [X, Y]; if the
        // country is null or equals the feature name, there is nothing distinctive and null is
        // returned.
        if (adminArea == null && locality == null && subLocality == null && thoroughfare == null) {
            String countryName = address.getCountryName();
            if (countryName != null && !countryName.equals(featureName)) {
                ArrayList<String> addressList = new ArrayList<>();
                addressList.add(countryName);
                addIfNotEmpty(featureName, addressList);
                return new w_2(latLng, adminArea, addressList);
            }
            return null;
        }
        ArrayList<String> addressList = new ArrayList<>();
        // The admin area is used only to stand in for a missing locality, so a normal result
        // starts with the city rather than the province.
        if (locality == null)
            addIfNotEmpty(adminArea, addressList);
        addIfNotEmpty(locality, addressList);
        addIfNotEmpty(subLocality, addressList);
        addIfNotEmpty(thoroughfare, addressList);
        // Example: locality "L" and thoroughfare "T" give [L, T]; feature "12-3" has no character
        // other than a digit or hyphen, so it is skipped, while "Park" hits its first non-digit at
        // index 0 and is added unless it equals the admin area or the country.
        if (addressList.size() >= 2 && featureName != null) {
            //判断featureName是不是数字，是就不添加
            for (int i = 0; i < featureName.length(); i++) {
                char c = featureName.charAt(i);
                if ((c >= '0' && c <= '9') || c == '-')
                    continue;
                if (!featureName.equals(adminArea) && !featureName.equals(address.getCountryName()))
                    addIfNotEmpty(featureName, addressList);
                break;
            }
        } else if (featureName != null)
            if (addressList.size() == 0 || !featureName.equals(address.getCountryName()))
                addIfNotEmpty(featureName, addressList);

        // An empty list here means every field was null or empty.
        if (addressList.size() == 0) {
            return null;
        }
        return new w_2(latLng, adminArea, addressList);
    }

    @SuppressLint("MissingPermission")
    private void getDeviceLocation() {
        try {
            // With permission, the last known location is delivered to the Dispatcher listener,
            // which is bound to the activity's lifecycle; without permission the camera moves to
            // the first saved city instead.
            if (hasLocationPermission(getContext())) {
                FusedLocationProviderClient mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getContext());
                Task<Location> locationResult = mFusedLocationProviderClient.getLastLocation();
                locationResult.addOnCompleteListener((Activity) getContext(), (OnCompleteListener) new Dispatcher(this, 12));
            } else {
                moveCameraToCurrentCity();
            }
        } catch (SecurityException e) {
            Log.e("Exception: %s", e.getMessage(), e);
        }
    }


    public static boolean hasLocationPermission(Context context) {
        // Either permission is enough, so a coarse-only grant still counts as having location
        // access.
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        return ContextCompat.checkSelfPermission(context, perms[0]) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, perms[1]) == PackageManager.PERMISSION_GRANTED;
    }


    public static void addIfNotEmpty(String item, ArrayList<String> addressList) {
        // Skips null and empty strings, and skips duplicates with a linear scan, so insertion
        // order is kept and each part appears once.
        if (TextUtils.isEmpty(item))
            return;
        for (String temp : addressList) {
            if (temp.equals(item))
                return;
        }
        addressList.add(item);
    }


    private String getAddressStr() {
        String str = "";
        //获取当前显示类型
        int showType = getCurAddressShowType();
        // Type 0 walks the list forward and any other type walks it backward, with the separator
        // only between parts: for [L, S, T] and ", " that gives "L, S, T" or "T, S, L".
        if (showType == 0) {
            w_2 eventInfo = locationInfo;
            String spilt = getDefaultSpilt();
            ArrayList<String> addressList = (ArrayList<String>) eventInfo.f;
            int length = addressList.size();
            for (int i = 0; i < length; i++) {
                str = TextBuilder.concat(str, addressList.get(i));
                if (i < length - 1)
                    str = TextBuilder.concat(str, spilt);
            }
        } else {
            w_2 eventInfo = locationInfo;
            String spilt = getDefaultSpilt();
            ArrayList<String> addressList = (ArrayList<String>) eventInfo.f;
            int length = addressList.size();
            for (int i = length - 1; i >= 0; i--) {
                str = MsnUrlBuilder.startBuilder(str).append(addressList.get(i)).toString();
                if (i != 0) {
                    str = TextBuilder.concat(str, spilt);
                }
            }
        }
        return str;
    }


    private int getCurAddressShowType() {
        // Reads the KEY_SHOW_TYPE preference that toggleAddressShowType writes, passing 1
        // alongside the key.
        return WeatherUtils.getIntPref(getContext(), 1, "KEY_SHOW_TYPE");
    }

    private String getDefaultSpilt() {
        // A single space is used when the device language is Chinese; every other language gets a
        // comma and a space.
        return Locale.CHINA.getLanguage().equals(Locale.getDefault().getLanguage()) ? " " : ", ";
    }


    public static final int INIT_VALUE;

    static {
        INIT_VALUE = 0;
    }

    //移动到保存的第一个城市
    public final void moveCameraToCurrentCity() {
        // Works on a copy of the saved list; nothing happens when no city is saved or the map is
        // not ready yet, and the zoom is fixed at 10.
        ArrayList<WeatherDataLoader> weatherDataLoaders = WeatherDataModule.copyWeatherDataList();
        int count = weatherDataLoaders.size();
        if (count > 0 && googleMap != null) {
            WeatherDataLoader dataLoader = weatherDataLoaders.get(0);
            LocationInfo location = dataLoader.location;
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.latitude, location.longitude), 10));
        }
    }


    /**
     * 更新界面
     */
    public final void updateAddressViews() {
        // Off the main thread the work is handed to the main-looper handler and this call returns
        // at once.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new DispatchTask(this, 6));
            return;
        }
        // Without an address the add button is disabled and the coordinate line is hidden, so
        // nothing can be added for an unresolved point.
        if (locationInfo == null) {
            ((TextView) binding.observer).setText(R.string.fenvaro_unknown);
            ((Button) binding.adapter).setEnabled(false);
            ((TextView) binding.extra).setVisibility(GONE);
        } else {
            ((TextView) binding.observer).setText(getAddressStr());
            ((Button) binding.adapter).setEnabled(true);
            ((TextView) binding.extra).setVisibility(VISIBLE);
            ((TextView) binding.extra).setText(String.format(Locale.US, "(%.3f", ((LatLng) locationInfo.d).latitude) + " , " + String.format(Locale.US, "%.3f)", ((LatLng) locationInfo.d).longitude));
        }
    }

    /**
     * 有定位权限时开启我的位置图层，需要时再请求一次当前位置
     */
    public final void enableMyLocation(boolean enable) {
        if (googleMap == null) {
            return;
        }
        // Without permission this does nothing at all; with it the my-location layer and its
        // button turn on, and the 40 dp top padding pushes the map's own controls down.
        if (hasLocationPermission(getContext())) {
            googleMap.setMyLocationEnabled(true);
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            googleMap.setPadding(0, (int) WeatherUtils.dpToPx(40f), 0, 0);
            // When enable is true, one high-accuracy current-location request is made and its
            // result goes to a CityLocationListener; any error from the call is printed and
            // ignored.
            if (enable) {
                final FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(getContext());
                try {
                    fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, new CancellationTokenSource().getToken()).addOnCompleteListener(new CityLocationListener(this));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
