package app.vip;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.lifecycle.MutableLiveData;

import fenvaro.iab.lib.vip.QuavitiaVipApi;

public abstract class PurchaseState {
    public static QuavitiaVipApi helper;
    public static boolean purchased;

    public static final MutableLiveData purchasedLiveData = new MutableLiveData();

    /**
     * Updates the in-memory flag, saves it under "is_purchased" in the default preferences (those
     * PromotionUtil.isPurchased reads) and notifies observers.
     */
    public static void setPurchased(Context application, boolean b) {
        purchased = b;
        // apply() writes in the background; postValue hands the value to observers later, on the
        // main thread.
        PreferenceManager.getDefaultSharedPreferences(application).edit().putBoolean("is_purchased", b).apply();
        purchasedLiveData.postValue(b);
    }
}
