package app.vip;

import android.preference.PreferenceManager;

import androidx.lifecycle.MutableLiveData;

import app.dispatch3.Dispatcher;

import com.fenvaro.weather.base.application.BaseApplication;

import promotion.PromotionUtil;

public abstract class PurchaseState {
    public static Dispatcher helper;
    public static boolean purchased;

    public static final MutableLiveData purchasedLiveData = new MutableLiveData();

    /**
     * Updates the in-memory flag, saves it under "is_purchased" and notifies observers. The shared
     * preferences are created on first use.
     */
    public static void setPurchased(BaseApplication application, boolean b) {
        purchased = b;
        if (PromotionUtil.preferences == null) {
            PromotionUtil.preferences = PreferenceManager.getDefaultSharedPreferences(application);
        }
        // apply() writes in the background; postValue hands the value to observers later, on the
        // main thread.
        PromotionUtil.preferences.edit().putBoolean("is_purchased", b).apply();
        purchasedLiveData.postValue(b);
    }
}
