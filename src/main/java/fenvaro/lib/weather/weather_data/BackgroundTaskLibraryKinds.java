// Library code merged by the shrinker into BackgroundTask.java, moved here verbatim (HELPER-RULES Addendum).
// RxJava's SchedulerPoolFactory purge task merged by the shrinker into fenvaro.lib.weather.weather_data.BackgroundTask (taskId 6, TRIM_POOL); no app code constructs it; it uses SchedulerPoolFactory.POOLS, which the served RxJava (3.1.8) no longer has.
// Not built: listed in compile-excludes.txt.
package fenvaro.lib.weather.weather_data;
import io.reactivex.rxjava3.internal.schedulers.SchedulerPoolFactory;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledThreadPoolExecutor;

// ---- moved from BackgroundTask.java, lines 80-94 (case of run()) ----
            case TRIM_POOL:
                // The keys are copied into a list first, so entries can be removed from POOLS
                // during the loop.
                Iterator it = new ArrayList(SchedulerPoolFactory.POOLS.keySet()).iterator();
                while (it.hasNext()) {
                    ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) it.next();
                    // Pools that are shut down are dropped from POOLS; pools still running only
                    // have cancelled tasks purged from their queues.
                    if (scheduledThreadPoolExecutor.isShutdown()) {
                        SchedulerPoolFactory.POOLS.remove(scheduledThreadPoolExecutor);
                    } else {
                        scheduledThreadPoolExecutor.purge();
                    }
                }
                break;
