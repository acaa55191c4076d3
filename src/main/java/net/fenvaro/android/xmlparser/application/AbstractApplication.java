package net.fenvaro.android.xmlparser.application;

import android.app.Application;
import android.preference.PreferenceManager;

import androidx.core.util.Pair;

import java.util.ArrayList;

import callbacks.ItemsProvider;
import config.AppConfigProvider;
import net.fenvaro.android.xmlparser.PrivacyActivity;

/**
 * Base application of the promotion library: keeps the running instance, lists the activities
 * that an app-open ad must not cover, gives the <package, email> pair of the rate dialog and
 * says whether ads may show.
 */
public abstract class AbstractApplication extends Application implements AppConfigProvider, ItemsProvider {

    private static Application application;

    public static Application getApplication() {
        return application;
    }

    /** The library's own screens; subclasses append theirs. */
    public ArrayList collectList() {
        ArrayList list = new ArrayList<>();
        list.add(PrivacyActivity.class);
        return list;
    }

    /** The ads helper takes this list as the screens an app-open ad must not cover. */
    @Override
    public ArrayList getItems() {
        return collectList();
    }

    /** <package name or "", email> for the rate dialog. */
    public Pair rateParams() {
        return createConfig();
    }

    /** Ads may show until the user has bought the ad-free version ("is_purchased"). */
    public boolean isCanShowAd() {
        return !PreferenceManager.getDefaultSharedPreferences(this).getBoolean("is_purchased", false);
    }

    /** A string kept in the library's native part; the library is not shipped here. */
    public native String get(int key, int index);

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }
}
