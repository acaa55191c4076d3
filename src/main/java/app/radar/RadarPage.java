/*
 * Builds the radar section of a screen inside a given container and passes the chosen city's
 * weather data to its radar web view. The constructor inflates a full-page layout for mode 1 and a
 * card layout for any other mode, adds it to the container and finds the required _RadarWebView.
 * It then wraps the root and the radar view in an l_2 holder, attaches the root, and attaches the
 * presenter to the lifecycle on the main thread. onVisibilityChanged looks up weather data by id
 * and hands it to the web view. The other callbacks switch on mode, but none of their branches
 * does anything.
 */
package app.radar;

import com.fenvaro.weather.R;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.work.impl.model.l_2;

import app.weather.ui.AppState;
import app.tasks.ListenerAdapter;

import androidx.viewbinding.ViewBindings;

import daltara.DaltaRaAttachable;

import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;
import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;

import app.helper.Presenter;
import presenters.PresenterImpl;
import androidx.viewbinding.ViewBinding;
import action.DelayedAction;
import repository.WeatherRepository;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;

public final class RadarPage extends DaltaRaAttachable
{
    /**
     * Mode 1 builds PresenterImpl through its two-argument constructor with (byte)0, and the card
     * builds it through the one-argument constructor.
     */
    public final Presenter presenter;
    public final ViewBinding holder;
    public final Lifecycle lifecycle;

    /**
     * Only 1 selects the full page. Mode 0, like every other value, builds the card, so the mode-0
     * branches in the callbacks belong to card instances.
     */
    public final int mode;

    public RadarPage(ViewGroup container, Lifecycle lifecycle, int mode)
    {
        this.mode = mode;
        // Both modes hold the radar view in an l_2 of kind 20 (root and radar view); they differ in
        // the card layout and the presenter.
        switch(mode)
        {
            case 1:
            {
                this.presenter = new PresenterImpl(this, (byte)0);
                final View inflated = LayoutInflater.from(container.getContext()).inflate(R.layout._base_view_radar_page, container, false);
                container.addView(inflated);

                final int mapViewId = R.id.base_view_radar_map_MapView;
                // If the inflated tree lacks the map view, the constructor stops with a
                // NullPointerException that names the missing resource, before any field that
                // depends on it is set.
                final _RadarWebView radarView = (_RadarWebView)ViewBindings.findChildViewById(inflated, mapViewId);
                if(radarView == null)
                {
                    final String name = inflated.getResources().getResourceName(mapViewId);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                }

                this.holder = new l_2((_HelperRootView)inflated, 20, radarView, false);
                this.lifecycle = lifecycle;
                final FragmentActivity activity = (FragmentActivity)container.getContext();

                // Passes the inflated root to DaltaRaAttachable.attach before the presenter is
                // attached to the lifecycle.
                attach((_HelperRootView)inflated);
                // presenter.attach runs only on the main thread. Off that thread, a DelayedAction
                // built with this page and code 12 is posted to the main looper instead; the card
                // branch posts code 11.
                if(Looper.getMainLooper() == Looper.myLooper()) presenter.attach(lifecycle);
                else new Handler(Looper.getMainLooper()).post(new DelayedAction(this, 12));
                // Only the full-page layout hides the radar view's fullscreen button; the card
                // keeps it.
                radarView.findViewById(R.id.base_radar_map_btn_fullscreen).setVisibility(View.GONE);
                break;
            }
            default:
            {
                this.presenter = new PresenterImpl(this);
                final View inflated = LayoutInflater.from(container.getContext()).inflate(R.layout._base_view_radar_card, container, false);
                container.addView(inflated);

                final int mapViewId = R.id.base_view_radar_map_MapView;
                final _RadarWebView radarView = (_RadarWebView)ViewBindings.findChildViewById(inflated, mapViewId);
                if(radarView == null)
                {
                    final String name = inflated.getResources().getResourceName(mapViewId);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                }

                this.holder = new l_2((_HelperRootView)inflated, 20, radarView, false);
                this.lifecycle = lifecycle;
                final FragmentActivity activity = (FragmentActivity)container.getContext();

                attach((_HelperRootView)inflated);
                if(Looper.getMainLooper() == Looper.myLooper()) presenter.attach(lifecycle);
                else new Handler(Looper.getMainLooper()).post(new DelayedAction(this, 11));
                break;
            }
        }
    }

    @Override
    public final void onVisibilityChanged(int forecastDay)
    {
        switch(mode)
        {
            case 0:
                // Calling getClass() on sessionManager throws NullPointerException when it is
                // null, so the lookup runs only once a session manager exists.
                AppState.sessionManager.getClass();
                // The int argument is used as a city id. The loader found for it goes to the
                // _RadarWebView held in the holder's f field, the same radar view passed to l_2 in
                // the constructor.
                final WeatherDataLoader weatherData = WeatherDataModule.findCityById(forecastDay);
                ((_RadarWebView)((l_2)holder).f).setWeatherData(weatherData);
                break;
            default:
                AppState.sessionManager.getClass();
                final WeatherDataLoader weatherData2 = WeatherDataModule.findCityById(forecastDay);
                ((_RadarWebView)((l_2)holder).f).setWeatherData(weatherData2);
                break;
        }
    }

    /**
     * Like the other lifecycle, scroll and layout callbacks below, this switches on mode but every
     * branch is empty, so calling it has no effect.
     */
    public final void onResume()
    {
        switch(mode)
        {
            case 0:
                break;
        }
    }

    public final void onPause()
    {
        switch(mode)
        {
            case 0:
                break;
        }
    }

    private void onAttach()
    {
        switch(mode)
        {
            case 0:
                break;
        }
    }

    private void onDetach()
    {
        switch(mode)
        {
            case 0:
                break;
        }
    }

    private void onAnimate(int orientation, int state, float offset, boolean once)
    {
        switch(mode)
        {
            case 0:
                break;
        }
    }

    private void onSettle(int orientation, int state, float offset, boolean once)
    {
        switch(mode)
        {
            case 0:
                break;
        }
    }

    @Override
    public final void onScrolled(int orientation, int state, float offset, boolean once)
    {
        switch(mode)
        {
            case 0:
                break;
        }
    }

    private void onLayoutStart(int orientation, int state, boolean once)
    {
        switch(mode)
        {
            case 0:
                break;
        }
    }

    private void onLayoutEnd(int orientation, int state, boolean once)
    {
        switch(mode)
        {
            case 0:
                break;
        }
    }

    @Override
    public final void onSizeChanged(int orientation, int state, boolean once)
    {
        switch(mode)
        {
            case 0:
                break;
        }
    }

    @Override
    public final void onAttached()
    {
        switch(mode)
        {
            case 0:
                break;
        }
    }

    @Override
    public final void onDetached()
    {
        switch(mode)
        {
            case 0:
                break;
        }
    }
}
