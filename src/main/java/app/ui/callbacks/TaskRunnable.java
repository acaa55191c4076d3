/*
 * Runs one of many unrelated jobs chosen by an integer kind. These include fetching and parsing a
 * report list and a volcano feed, caching the parsed list as JSON in SharedPreferences and posting
 * it to a listener through the parser's Handler. Other kinds deliver air-quality map markers,
 * complete a WorkManager future, and do small UI and lifecycle actions. Objects built by the
 * (target, kind) constructor set byTarget, and run hands them to runTargetKind, whose kind numbers
 * mean different things from those in run. Fetch kinds 11 and 12 post follow-up kinds 10 and 13
 * through the four-argument constructor, which swaps its arguments so that the parsed list lands
 * in primary.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.l_2;
import androidx.work.impl.utils.futures.SettableFuture;

import listeners.AirQualityMapListener;
import store.DataStore;
import app.tasks.ListenerAdapter;
import base.TypedWrapper;
import callbacks.ValueConsumer;
import app.location.LocationHelper;
import app.dispatch2.SplashActivity;
import app.vip.PurchaseState;
import app.context.AppContextHolder;
import weather.airquality.AirQualityMapData;
import app.widget.tutorial.AppWidgetThemeFragment;

import com.fenvaro.common.component.widgets.typhoon.TyphoonViewMap;
import com.fenvaro.jpweatherinfo.japan.report.parse.ReportParser;
import com.fenvaro.jpweatherinfo.japan.volcano.CpJpVolcanoEarthQuakeInfoPage;
import com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoParser;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.gson.Gson;

import fenvaro.lib.weather.ui_helper.activity.AirQualityMapActivity;

import java.io.ByteArrayInputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

import org.xmlpull.v1.XmlPullParser;

/**
 * One runnable for many unrelated jobs, selected by taskType. What primary and secondary hold
 * depends on the case, and each case casts them without checks, so a mismatch throws
 * ClassCastException. A TaskRunnable made by the (target, kind) constructor runs the kinds of
 * runTargetKind instead, with the target in primary.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Picks the case in run, or in runTargetKind when byTarget is set; the same number means
     * different jobs in the two switches, for example 12 is the volcano fetch in run but the
     * widget tutorial in runTargetKind.
     */
    public final int taskType;
    /**
     * The main argument of a case: a Context, a result list, a future, a consumer or the target
     * object; for the kinds 10 and 13 posted back by the fetch kinds it is the parsed list, which
     * may be null.
     */
    public Object primary;
    /**
     * The second argument of a case, usually the parser, owner or value the case works on; it is
     * null for the (target, kind) constructor.
     */
    public final Object secondary;
    /** Set by the (target, kind) constructor only. */
    private final boolean byTarget;

    /**
     * The target goes into primary, and byTarget makes run defer to runTargetKind.
     */
    public TaskRunnable(Object target, int kind) {
        this.taskType = kind;
        this.primary = target;
        this.secondary = null;
        this.byTarget = true;
    }

    /**
     * Stores the arguments in the order given; taskType picks a case of run.
     */
    public TaskRunnable(int taskType, Object primary, Object secondary) {
        this.taskType = taskType;
        this.primary = primary;
        this.secondary = secondary;
        this.byTarget = false;
    }

    /**
     * Handles kind 27: secondary bundles a weak reference to the listener, an owner whose map
     * records the latest request id per listener, and this request's id; primary is the result
     * list, or null on failure.
     */
    private final void deliverMarkerResult() {
        AirQualityMapListener holder = (AirQualityMapListener) ((WeakReference) ((app.citylocation.TaskRunnable) this.secondary).payload).get();
        if (holder != null) {
            String registeredId;
            // The WeakHashMap is keyed by listener, so entries for listeners that have been
            // collected drop out on their own.
            WeakHashMap registered = (WeakHashMap) ((l_2) ((app.citylocation.TaskRunnable) this.secondary).owner).d;
            synchronized (registered) {
                registeredId = (String) registered.get(holder);
                // The entry is removed under the map's lock only while it still holds this
                // request's id, so a newer request that replaced the id keeps its entry and later
                // delivers instead of this one.
                if (((String) ((app.citylocation.TaskRunnable) this.secondary).extra).equals(registeredId)) {
                    registered.remove(holder);
                }
            }
            // Only the most recent request for this callback delivers its result
            if (((String) ((app.citylocation.TaskRunnable) this.secondary).extra).equals(registeredId)) {
                Object result = primary;
                // A null result counts as failure: listener kind 0 ignores it and every other kind
                // only logs it.
                if (result == null) {
                    switch (holder.kind) {
                        case 0:
                            break;
                        default:
                            {
                                Log.d("l", "AirQualityPageHelperGoogleMap.onFailedResult: ");
                                break;
                            }
                    }
                } else {
                    switch (holder.kind) {
                        case 0:
                            {
                                ArrayList list = (ArrayList) result;
                                for (int i = 0; i < list.size(); i++) {
                                    AirQualityMapData data = (AirQualityMapData) list.get(i);
                                    double aqi = data.aqi;
                                    // Stations with a negative aqi are skipped and get no marker.
                                    if (aqi >= 0.0) {
                                        AirQualityMapActivity activity = (AirQualityMapActivity) holder.owner;
                                        app.map.MapMarkerRenderer markers = activity.bannerHelper.renderer;
                                        // colorOf gives the marker color; the switch below maps
                                        // each color it can return to a detail text, and any other
                                        // value falls back to noDataText.
                                        int level = app.aqi.AqiLevels.colorOf(aqi);
                                        double aqiValue = data.aqi;
                                        String label = app.aqi.AqiLevels.labelOf(aqiValue);
                                        int resId;
                                        switch (app.aqi.AqiLevels.colorOf(aqiValue)) {
                                            case -14953316:
                                                resId = model.AirQuality.goodDetailText;
                                                break;
                                            case -6608567:
                                                resId = model.AirQuality.hazardousDetailText;
                                                break;
                                            case -4408132:
                                                resId = model.AirQuality.noDataText;
                                                break;
                                            case -2476930:
                                                resId = model.AirQuality.veryUnhealthyDetailText;
                                                break;
                                            case -1424059:
                                                resId = model.AirQuality.unhealthyDetailText;
                                                break;
                                            case -537270:
                                                resId = model.AirQuality.moderateDetailText;
                                                break;
                                            case -485326:
                                                resId = model.AirQuality.sensitiveUnhealthyDetailText;
                                                break;
                                            default:
                                                resId = model.AirQuality.noDataText;
                                                break;
                                        }
                                        String text = activity.getString(resId);
                                        Object[] args = new Object[0];
                                        double lon = data.longitude;
                                        String station = data.stationName;
                                        // The marker gets the station's position, color, label,
                                        // detail text and name, with an empty argument array.
                                        markers.addMarker(data.latitude, lon, level, label, text, station, args);
                                    }
                                }
                                break;
                            }
                        default:
                            {
                                ArrayList list = (ArrayList) result;
                                Log.d("l", "AirQualityPageHelperGoogleMap.onSucceedResult: addMarker=" + list.size());
                                for (int i = 0; i < list.size(); i++) {
                                    AirQualityMapData data = (AirQualityMapData) list.get(i);
                                    double aqi = data.aqi;
                                    if (aqi >= 0.0) {
                                        // For listener kinds other than 0 the owner is the map
                                        // page helper, and text comes from its context rather than
                                        // from an activity.
                                        app.airpage.AirQualityPageHelperGoogleMap target = (app.airpage.AirQualityPageHelperGoogleMap) holder.owner;
                                        app.map.MapMarkerRenderer markers = target.markerHelper;
                                        int level = app.aqi.AqiLevels.colorOf(aqi);
                                        double aqiValue = data.aqi;
                                        String label = app.aqi.AqiLevels.labelOf(aqiValue);
                                        int resId;
                                        switch (app.aqi.AqiLevels.colorOf(aqiValue)) {
                                            case -14953316:
                                                resId = model.AirQuality.goodDetailText;
                                                break;
                                            case -6608567:
                                                resId = model.AirQuality.hazardousDetailText;
                                                break;
                                            case -4408132:
                                                resId = model.AirQuality.noDataText;
                                                break;
                                            case -2476930:
                                                resId = model.AirQuality.veryUnhealthyDetailText;
                                                break;
                                            case -1424059:
                                                resId = model.AirQuality.unhealthyDetailText;
                                                break;
                                            case -537270:
                                                resId = model.AirQuality.moderateDetailText;
                                                break;
                                            case -485326:
                                                resId = model.AirQuality.sensitiveUnhealthyDetailText;
                                                break;
                                            default:
                                                resId = model.AirQuality.noDataText;
                                                break;
                                        }
                                        String text = target.context.getString(resId);
                                        Object[] args = new Object[0];
                                        double lon = data.longitude;
                                        String station = data.stationName;
                                        markers.addMarker(data.latitude, lon, level, label, text, station, args);
                                    }
                                }
                                break;
                            }
                    }
                }
            }
        }
    }

    @Override
    public final void run() {
        // The byTarget check must come first, because the taskType numbers of the two switches
        // overlap.
        if (byTarget) {
            runTargetKind();
            return;
        }
        switch (taskType) {
            case 10:
                {
                    // secondary is the kind-11 runnable that posted this one, so its secondary is
                    // the ReportParser; primary is the list it parsed.
                    TaskRunnable holder = (TaskRunnable) this.secondary;
                    if (((ReportParser) holder.secondary).listener != null) {
                        ReportParser reportParser = (ReportParser) holder.secondary;
                        List list = (ArrayList) primary;
                        if (list != null && list.size() != 0) {
                            // A good result clears lastLoadTime, so the next kind-11 run is not
                            // held back by the 30-second gap.
                            reportParser.lastLoadTime = 0L;
                            reportParser.listener.onLoaded(list);
                        } else {
                            reportParser.listener.onPageError();
                            // After an error the time is recorded, so kind 11 skips fetching for
                            // the next 30 seconds.
                            reportParser.lastLoadTime = System.currentTimeMillis();
                        }
                    }
                    return;
                }
            case 11:
                {
                    Context context = (Context) primary;
                    long lastTime = com.bumptech.glide.d_2.g(context);
                    // The fetch only goes ahead when the value read for this context is at least
                    // 3600000 ms, one hour, away from now in either direction.
                    if (Math.abs(System.currentTimeMillis() - lastTime) >= 3600000L) {
                        long currentTimeMillis = System.currentTimeMillis();
                        ReportParser reportParser = (ReportParser) this.secondary;
                        // A second gate: at least 30000 ms must have passed since lastLoadTime,
                        // which case 10 sets after an error and clears after a success.
                        if (Math.abs(currentTimeMillis - reportParser.lastLoadTime) >= 30000L) {
                            String body = TypedWrapper.fetchText("https://www.jma.go.jp/jma/press_list.js");
                            ArrayList list;
                            if (body != null) {
                                try {
                                    // The fetched script's entry prefix becomes a line break,
                                    // giving one line per entry.
                                    String[] lines = body.replace("array[num++]", "\n").split("\n");
                                    if (lines != null) {
                                        // Keep only the text between the brackets of each entry
                                        for (int i = 0; i < lines.length; i++) {
                                            String line = lines[i];
                                            // Each line is cut down to the text between its first
                                            // "[" and first "]"; a line without both brackets
                                            // makes substring throw, the catch below sets list to
                                            // null, and the listener then gets onPageError.
                                            String value = lines[i] = line.substring(line.indexOf("[") + 1, lines[i].indexOf("]"));
                                            // Each cut value is also printed to standard output.
                                            System.out.println(value);
                                        }
                                        list = new ArrayList<>();
                                        for (String line : lines) {
                                            String[] fields = line.split(",");
                                            // Only entries with exactly six comma-separated fields
                                            // are parsed; the others are skipped.
                                            if (fields != null && fields.length == 6) {
                                                for (int i = 0; i < fields.length; i++) {
                                                    String value = fields[i];
                                                    if (value != null && value.startsWith("'")) {
                                                        fields[i] = fields[i].replace("'", "");
                                                    }
                                                }
                                                // Only entries whose first field is "1" become
                                                // ReportItems.
                                                if ("1".equals(fields[0])) {
                                                    com.fenvaro.jpweatherinfo.japan.report.parse.ReportItem report = new com.fenvaro.jpweatherinfo.japan.report.parse.ReportItem();
                                                    report.a = fields[5];
                                                    String url = fields[1];
                                                    // A link that does not start with "http" is made
                                                    // absolute by prefixing the site root.
                                                    if (url != null && url.startsWith("http")) {
                                                        report.b = fields[1];
                                                    } else {
                                                        report.b = "https://www.jma.go.jp" + fields[1];
                                                    }
                                                    StringBuilder builder = new StringBuilder();
                                                    String day = fields[2];
                                                    if (day != null && day.contains("'")) {
                                                        day = day.replace("'", "");
                                                    }
                                                    // The third field plus 2018 gives the year, followed
                                                    // by the fourth and fifth fields, with a unit
                                                    // character after each number; for example a third
                                                    // field of "5" yields 2023. A third field that is
                                                    // not an integer throws NumberFormatException, and
                                                    // the catch turns that into a null list.
                                                    report.c = builder.append(Integer.parseInt(day) + 2018).append("\u5e74 ")
                                                            .append(fields[3]).append("\u6708 ").append(fields[4])
                                                            .append("\u65e5").toString();
                                                    list.add(report);
                                                }
                                            }
                                        }
                                    } else {
                                        list = null;
                                    }
                                } catch (Throwable t) {
                                    t.printStackTrace();
                                    list = null;
                                }
                            } else {
                                list = null;
                            }
                            // Only a non-empty list replaces the cached JSON and its save time; a
                            // failed or empty fetch leaves the older cache in place.
                            if (list != null && list.size() >= 1) {
                                String json = new Gson().toJson(list);
                                SharedPreferences.Editor editor = context.getApplicationContext()
                                        .getSharedPreferences("JP_SP_Manager", 0).edit();
                                editor.putString("weather_release_jp_data", json);
                                editor.putLong("weather_release_jp_saveTime", System.currentTimeMillis());
                                editor.commit();
                            }
                            if (reportParser.listener != null) {
                                // Kind 10 is posted even for a null list, so the listener still
                                // gets onPageError. The four-argument constructor stores this
                                // runnable as secondary and the list as primary.
                                reportParser.mainHandler.post(new TaskRunnable(this, 10, list, false));
                            }
                        }
                    }
                    return;
                }
            case 12:
                {
                    Context context = (Context) primary;
                    long lastTime = com.bumptech.glide.d_2.h(context);
                    // The volcano fetch runs only when at least 600000 ms, ten minutes, separate
                    // now from the value read for this context.
                    if (Math.abs(System.currentTimeMillis() - lastTime) >= 600000L) {
                        VolcanoParser volcanoParser = (VolcanoParser) this.secondary;
                        volcanoParser.getClass();
                        String body = TypedWrapper.fetchText("https://www.data.jma.go.jp/developer/xml/feed/eqvol.xml");
                        List list = null;
                        if (body != null) {
                            try {
                                if (body.length() != 0) {
                                    ByteArrayInputStream stream = new ByteArrayInputStream(body.getBytes("UTF-8"));
                                    XmlPullParser parser = Xml.newPullParser();
                                    parser.setInput(stream, "UTF-8");
                                    int eventType = parser.getEventType();
                                    List entries = null;
                                    com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoEntry entry = null;
                                    // The loop uses the XmlPullParser event codes: 0
                                    // START_DOCUMENT, 1 END_DOCUMENT, 2 START_TAG, 3 END_TAG;
                                    // other events are ignored.
                                    for (; eventType != 1; eventType = parser.next()) {
                                        if (eventType != 0) {
                                            if (eventType != 2) {
                                                if (eventType == 3 && "entry".equals(parser.getName())) {
                                                    // The report code in the link decides the entry type
                                                    String link = entry.b;
                                                    if (link != null) {
                                                        if (link.contains("VFVO51")) {
                                                            entry.e = 3;
                                                        } else if (link.contains("VFVO53")) {
                                                            entry.e = 1;
                                                        } else if (link.contains("VXSE53")) {
                                                            entry.e = 10;
                                                        } else if (link.contains("VFVO52")) {
                                                            entry.e = 2;
                                                        }
                                                    }
                                                    // An entry is kept only with a type above 0 and a
                                                    // non-empty title and content.
                                                    if (entry.e > 0 && !TextUtils.isEmpty(entry.a) && !TextUtils.isEmpty(entry.d)) {
                                                        entries.add(entry);
                                                    }
                                                    entry = null;
                                                }
                                            } else {
                                                String name = parser.getName();
                                                if ("entry".equals(name)) {
                                                    entry = new com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoEntry();
                                                }
                                                if (entry != null) {
                                                    if ("title".equals(name)) {
                                                        entry.a = parser.nextText();
                                                    } else if ("content".equals(name)) {
                                                        entry.d = parser.nextText();
                                                    } else if ("id".equals(name)) {
                                                        // An id ending in ".xml" is stored as the link, but
                                                        // a later link tag overwrites it with that tag's
                                                        // second attribute, so whichever comes last in the
                                                        // entry wins.
                                                        String text = parser.nextText();
                                                        if (text != null && text.endsWith(".xml")) {
                                                            entry.b = text;
                                                        }
                                                    } else if ("link".equals(name)) {
                                                        entry.b = parser.getAttributeValue(1);
                                                    } else if ("updated".equals(name)) {
                                                        entry.c = parser.nextText();
                                                    }
                                                }
                                            }
                                        } else {
                                            // The list exists only after START_DOCUMENT has been
                                            // seen, which the parser reports first.
                                            entries = new ArrayList<>();
                                        }
                                    }
                                    // If parsing throws, the catch leaves list null, so nothing is
                                    // cached and kind 13 reports an error.
                                    list = entries;
                                }
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                        }
                        if (list != null && list.size() >= 1) {
                            String json = new Gson().toJson(list);
                            SharedPreferences.Editor editor = context.getApplicationContext()
                                    .getSharedPreferences("JP_SP_Manager", 0).edit();
                            editor.putString("weather_volcano_jp_data", json);
                            editor.putLong("weather_volcano_jp_savetime", System.currentTimeMillis());
                            editor.commit();
                        }
                        if (volcanoParser.listener != null) {
                            Handler handler = volcanoParser.mainHandler;
                            if (handler != null) {
                                // The four-argument constructor puts the parser in secondary and
                                // the list, possibly null, in primary, which is the layout case 13
                                // reads.
                                handler.post(new TaskRunnable(volcanoParser, 13, list, false));
                            }
                        }
                    }
                    return;
                }
            case 13:
                {
                    // An empty or null list from case 12 becomes onPageError; unlike case 10, no
                    // load time is recorded here.
                    VolcanoParser volcanoParser = (VolcanoParser) this.secondary;
                    if (volcanoParser.listener != null) {
                        List list = (ArrayList) primary;
                        if (list != null && list.size() != 0) {
                            volcanoParser.listener.onLoaded(list);
                        } else {
                            volcanoParser.listener.onPageError();
                        }
                    }
                    return;
                }
            case 19:
                ((ValueConsumer) primary).accept(this.secondary);
                return;
            case 25:
                {
                    SettableFuture future = (SettableFuture) primary;
                    try {
                        // The work infos of the unique work "tag_temperature", or the failure,
                        // complete primary, the SettableFuture made by the WorkManagerImpl
                        // constructor.
                        future.set(WorkSpec.WORK_INFO_MAPPER.apply(((WorkManagerImpl) secondary).getWorkDatabase()
                                .workSpecDao().getWorkStatusPojoForName("tag_temperature")));
                    } catch (Throwable t) {
                        future.setException(t);
                    }
                    return;
                }
            case 27:
                deliverMarkerResult();
                return;
            case 28:
                ((app.lifecycle.ActivityTracker) primary).currentActivity = (Activity) this.secondary;
                return;
            default:
                ((Application) primary).unregisterActivityLifecycleCallbacks((app.lifecycle.ActivityTracker) this.secondary);
                return;
        }
    }

    /**
     * The first argument is stored as secondary and the third as primary, the reverse of their
     * order in the call; the flag is not stored.
     */
    public TaskRunnable(Object primary, int taskType, Object secondary, boolean flag) {
        this.taskType = taskType;
        this.secondary = primary;
        this.primary = secondary;
        this.byTarget = false;
    }

    /**
     * For case 25, the only kind the app makes with this constructor, the runtime becomes secondary
     * and a new SettableFuture becomes primary. (The layout of the other kinds, read by the library
     * case 23, is in TaskRunnableLibraryKinds.java.)
     */
    public TaskRunnable(WorkManagerImpl owner, int taskType) {
        this.taskType = taskType;
        this.byTarget = false;
        this.secondary = owner;
        primary = SettableFuture.create();
    }

    /**
     * Runs one of many unrelated actions chosen by kind. Target is cast to the type that kind expects,
     * so a mismatched target throws ClassCastException. Any kind above 18 runs the VIP refresh.
     * (Kinds 2-8, 10, 13 and 18 are library code, in TaskRunnableLibraryKinds.kt; kinds 11 and 15-17,
     * which nothing constructs, are in TaskRunnablePendingKinds.java.)
     */
    @SuppressWarnings("deprecation")
    private void runTargetKind() {
        // Target-mode objects keep their target in primary.
        Object target = primary;
        switch (taskType) {
            case 0: {
                SplashActivity activity = (SplashActivity) target;
                int maxHeight = activity.getResources()
                        .getDimensionPixelSize(com.fenvaro.weather.R.dimen.promotion_term_of_service_height);
                // The terms scroll view is capped at the promotion_term_of_service_height
                // dimension; a shorter view keeps its size.
                if (activity.scrollView.getHeight() > maxHeight) {
                    ViewGroup.LayoutParams layoutParams = activity.scrollView.getLayoutParams();
                    layoutParams.height = maxHeight;
                    activity.scrollView.setLayoutParams(layoutParams);
                }
                return;
            }
            case 1: {
                ((ComponentActivity) target).invalidateOptionsMenu();
                return;
            }
            case 9: {
                ((MaterialBackOrchestrator) target).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            }
            case 12: {
                AppWidgetThemeFragment fragment = (AppWidgetThemeFragment) target;
                Log.d("i", "AppWidgetThemeFragment.showTutorial: ");
                ComponentActivity activity = fragment.getActivity();
                // The dialog is shown only while the host activity is at least RESUMED; if the
                // fragment is detached or its activity is not yet resumed, or no longer is,
                // nothing happens.
                if (activity != null && activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    DialogFragment dialog = new AppWidgetThemeFragment.AddWidgetDialogFragment();
                    FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    // DialogFragment.show with a transaction adds the dialog to the fragment's
                    // child manager with a fade and commits it.
                    dialog.show(transaction, "i$a");
                }
                return;
            }
            case 14: {
                ((Job) target).cancel((CancellationException) null);
                return;
            }
            default: {
                // The Application in target gets the current VIP state from AppContextHolder as
                // its purchased flag.
                boolean isVip = AppContextHolder.isVip();
                PurchaseState.setPurchased((Application) target, isVip);
                return;
            }
        }
    }
}
