/*
 * Image view that shows a weather icon either as a looping Lottie animation from the assets folder
 * anim/ or as a static drawable resource. Two static flags are shared by every instance: useJson
 * chooses animation over drawable, and globalPause keeps newly set animations paused. applyIcon
 * caches the last drawable id, asset name and mode, so a repeated identical call does nothing. The
 * attach and detach callbacks resume or pause playback and maintain detached, which later icon
 * changes consult.
 */
package com.fenvaro.weather.widgets;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import promotion.CommonUtils;
import model.DailyForecast;
import model.HourlyForecast;
import app.weather.util.WeatherUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvaro.weather.base.application.BaseApplication;

public class JsonImageView extends LottieAnimationView {
    public static boolean useJson;
    public static boolean globalPause;
    public int fallbackIcon;
    public String jsonAssetName;
    public boolean lastUseJson = true;
    public boolean detached;

    static {
        // Animations are on by default only above API level 26 and when the application is not
        // flagged as a low-memory device.
        useJson = Build.VERSION.SDK_INT > 26 && !BaseApplication.lowMemoryDevice;
        globalPause = false;
    }

    public JsonImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.detached = false;
        this.setScaleType(ScaleType.FIT_CENTER);
        // -1 repeats the animation indefinitely.
        this.setRepeatCount(-1);
        this.lastUseJson = useJson;
    }

    /**
     * Only stores the flag. Views already playing keep playing, and each view reads the flag on
     * its next icon change.
     */
    public static void setGlobalPause(boolean globalPause) {
        if (globalPause != JsonImageView.globalPause) {
            JsonImageView.globalPause = globalPause;
        }
    }

    /**
     * A changed mode no longer matches any view's lastUseJson, so each view's next applyIcon
     * reloads even for an unchanged icon.
     */
    public static void setUseJson(boolean useJson) {
        if (useJson != JsonImageView.useJson) {
            JsonImageView.useJson = useJson;
        }
    }

    public final void applyIcon(int icon, String json) {
        // Returns early only when the mode, drawable id and asset name all match the previous
        // call.
        if (this.lastUseJson == useJson && this.fallbackIcon == icon && TextUtils.equals(this.jsonAssetName, json)) {
            return;
        }
        this.fallbackIcon = icon;
        this.jsonAssetName = json;
        this.lastUseJson = useJson;
        // A disabled mode or an empty asset name shows the drawable. Otherwise a name n loads the
        // asset anim/n.json.
        if (!this.lastUseJson || TextUtils.isEmpty(this.jsonAssetName)) {
            super.setImageResource(fallbackIcon);
        } else {
            try {
                this.setBackground(null);
                this.cancelAnimation();
                this.setAnimation("anim/" + this.jsonAssetName + ".json");
                this.playAnimation();
                // After starting, playback is paused again when globalPause is set or the view is
                // detached.
                if (useJson) {
                    if (!globalPause && !this.detached) {
                        this.playAnimation();
                    }
                    else {
                    	this.pauseAnimation();
                    }
                }
            } catch (Throwable throwable) {
                throw new IllegalStateException("mJsonAssetsName=" + this.jsonAssetName);
            }
        }
    }
    
    public final void applyWeatherIcon(DailyForecast forecast, boolean isDay) {
		int iconId = isDay ? forecast.dayIcon : forecast.nightIcon;
		this.applyIcon(CommonUtils.getWeatherIconRes(iconId), CommonUtils.getWeatherIconName(iconId));
	}
    
    /**
     * Unlike applyIcon, this uses the animation whenever the name is non-empty, regardless of
     * useJson, and leaves the cached fields untouched.
     */
    public final void applyIconCode(int icon) {
		int iconid = CommonUtils.getWeatherIconRes(icon);
        String iconName = CommonUtils.getWeatherIconName(icon);
        if (!TextUtils.isEmpty(iconName)) {
            try {
                this.cancelAnimation();
                this.setAnimation("anim/" + iconName + ".json");
                this.playAnimation();
                if (useJson) {
                    if (!globalPause && !this.detached) {
                        this.playAnimation();
                    }
                    else {
                    	this.pauseAnimation();
                    }
                }
            } catch (Throwable throwable) {
                throw new IllegalStateException("mJsonAssetsName=" + iconName);
            }
        }
        else {
			super.setImageResource(iconid);
		}
	}

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.playAnimation();
        this.detached = false;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.detached = true;
        this.pauseAnimation();
    }

    public void setIcon(HourlyForecast forecast) {
        if (forecast == null) {
            return;
        }
        int code = forecast.weatherCode;
        this.applyIcon(CommonUtils.getWeatherIconRes(code), CommonUtils.getWeatherIconName(code));
    }

    public void setStaticIcon(int iconCode) {
        this.setImageResource(CommonUtils.getWeatherIconRes(iconCode));
        this.cancelAnimation();
        // Setting fallbackIcon to 0 means the next applyIcon with a nonzero drawable id misses the
        // cache and reloads.
        this.fallbackIcon = 0;
    }

    public void setIcon(DailyForecast forecast) {
        if (forecast == null) {
            return;
        }
        // isFresh picks the day icon when true and the night icon when false. setStaticIcon below
        // makes the same choice.
        this.applyWeatherIcon(forecast, WeatherUtils.isFresh(forecast));
    }

    public void setStaticIcon(DailyForecast forecast) {
        if (forecast == null) {
            return;
        }
        this.setImageResource(CommonUtils.getWeatherIconRes(WeatherUtils.isFresh(forecast) ? forecast.dayIcon : forecast.nightIcon));
    }
}
