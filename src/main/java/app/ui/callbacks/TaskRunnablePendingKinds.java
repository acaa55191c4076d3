// App kinds of app/ui/callbacks/TaskRunnable.java that no code in the tree constructs, lines moved
// verbatim from it: run() kinds 14 and 17 (no `new TaskRunnable(x, 14|17, ...)` in the tree); they need
// androidx.fragment.app.r1_2, com.android.billingclient.api.r_2 and app.typhoon.TyphoonMapRequest.
// Also runTargetKind() kinds 11, 15, 16 and 17 (no `new TaskRunnable(x, 11|15|16|17)` in the tree);
// they need androidx.work.impl.model.i_2.d, GuideLocationView.failedState/initialState and
// AppOpenManager.enabled/refreshPending/skipOnce/currentActivity/excludedClasses/refresh/showOn.
// Not built (listed in compile-excludes.txt).
package app.ui.callbacks;

import android.view.View;
import androidx.fragment.app.r1_2;
import data.Entry;
import appopen.AppOpenManager;
import com.weather.lib_common_api.ui.guide.GuideLocationView;
import app.guide.LocationPermissionChecker;

    // ---- TaskRunnable.java run(), cases 14 and 17 ----
            case 14:
                {
                    // The adapter is read from field i of the secondary object. When it is null,
                    // this case does nothing.
                    ListenerAdapter adapter = (ListenerAdapter) ((r1_2) this.secondary).i;
                    if (adapter != null) {
                        com.android.billingclient.api.r_2 info = (com.android.billingclient.api.r_2) primary;
                        // A null result leaves the page untouched. Otherwise the progress bar is
                        // hidden and two text views show the result's fields b and c.
                        if (info == null) {
                            adapter.getClass();
                        } else {
                            // The adapter's target is the page whose binding holds the views
                            // updated below.
                            CpJpVolcanoEarthQuakeInfoPage page = (CpJpVolcanoEarthQuakeInfoPage) adapter.target;
                            ((ContentLoadingProgressBar) page.binding.i).setVisibility(View.GONE);
                            ((TextView) page.binding.g).setText(info.b);
                            ((AppCompatTextView) page.binding.p).setText(info.c);
                        }
                    }
                    return;
                }
            case 17:
                {
                    // The secondary object carries both the map view and the data to draw, while
                    // primary is the map passed to this callback.
                    app.typhoon.TyphoonMapRequest holder = (app.typhoon.TyphoonMapRequest) this.secondary;
                    TyphoonViewMap map = holder.mapView;
                    // Drawing is skipped once the map view is marked destroyed, and any failure
                    // while drawing is only printed.
                    if (!map.destroyed) {
                        try {
                            TyphoonViewMap.drawTyphoon(map, (GoogleMap) primary, holder.data);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }

    // ---- TaskRunnable.java runTargetKind(), case 11 ----
            case 11: {
                // Saves the payload of the entry held in field d of the target.
                DataStore.instance.save(((Entry) ((androidx.work.impl.model.i_2) target).d).payload);
                return;
            }
    // ---- TaskRunnable.java runTargetKind(), cases 15-17 ----
            case 15: {
                LocationPermissionChecker requester = (LocationPermissionChecker) target;
                // Locating stops and the queued retry is removed before failure is reported, so
                // the retry cannot run after the failed state is shown.
                LocationHelper.stopLocating();
                requester.handler.removeCallbacks(requester.retryRunnable);
                // Without a location task there is no view to update, so only the stopping above
                // happens.
                if (requester.locationTask != null) {
                    GuideLocationView view = (GuideLocationView) requester.locationTask.a;
                    // Shows a short failure toast, then switches the guide view to its failed
                    // state.
                    Toast.makeText(view.getContext(),
                            view.getResources().getString(com.fenvaro.weather.R.string.co_locating_failure),
                            Toast.LENGTH_SHORT).show();
                    view.switchState(view.failedState);
                }
                return;
            }
            case 16: {
                GuideLocationView view = (GuideLocationView) target;
                // Puts the guide view back in its initial state.
                view.switchState(view.initialState);
                return;
            }
            case 17: {
                AppOpenManager manager = (AppOpenManager) target;
                // Nothing happens unless the manager reports itself available and is enabled.
                if (manager.isAvailable() && manager.enabled) {
                    // A pending refresh runs first, whether or not showOn is reached on this call.
                    if (manager.refreshPending) {
                        AppOpenManager.refresh(manager);
                    }
                    // skipOnce suppresses exactly one showing: it is cleared here, so the next
                    // call goes on to the checks below.
                    if (manager.skipOnce) {
                        manager.skipOnce = false;
                    } else {
                        // The activity is held weakly, so a null field or a cleared reference
                        // means nothing is shown.
                        WeakReference reference = manager.currentActivity;
                        if (reference != null) {
                            Activity activity = (Activity) reference.get();
                            if (activity != null) {
                                // Excluded activity types are skipped.
                                Iterator iterator = manager.excludedClasses.iterator();
                                while (iterator.hasNext()) {
                                    // isInstance also matches subclasses of an excluded class.
                                    if (((Class<?>) iterator.next()).isInstance(activity)) {
                                        return;
                                    }
                                }
                                Class<?> activityClass = activity.getClass();
                                boolean isTop = false;
                                try {
                                    // Compares the class name of the first running task's top
                                    // activity with this activity's class name. For example, a top
                                    // activity named a.Main and an activity of class a.Main give
                                    // true.
                                    ActivityManager activityManager = (ActivityManager) activity.getSystemService("activity");
                                    ComponentName topActivity = activityManager.getRunningTasks(1).get(0).topActivity;
                                    String className = topActivity.getClassName();
                                    isTop = className.equals(activityClass.getName());
                                } catch (Exception e) {
                                    // Any failure, such as an empty task list, leaves isTop false,
                                    // so nothing is shown.
                                    e.printStackTrace();
                                }
                                if (isTop) {
                                    // Shows only when this activity is the one in front.
                                    AppOpenManager.showOn(manager, activity);
                                }
                            }
                        }
                    }
                }
                return;
            }
