// Lines moved verbatim out of app/adrevenue/AppActivityCallbacks.kt: kind 2, the open-collector
// callbacks of a collection library merged into this class by the shrinker. No app code constructs
// AppActivityCallbacks(2); the collector classes (app.collect.*) are not in the tree.
package app.adrevenue

import app.collect.CollectOpenTracker
import app.collect.OpenCollectStarter
import app.collect.OpenCollectWorker

// onActivityCreated:
            2 -> {
                // Both collectors start only when no activity counted here is alive. They receive
                // the application context, not the activity.
                if (CollectOpenTracker.count == 0) {
                    Log.d("CollectOpenInit", "onActivityCreated: ")
                    val appCtx = activity.applicationContext
                    GlobalScope.launch(Dispatchers.IO) { OpenCollectStarter(appCtx) }
                    GlobalScope.launch(Dispatchers.IO) { OpenCollectWorker(appCtx) }
                }
                CollectOpenTracker.count++
            }

// onActivityDestroyed:
            2 -> CollectOpenTracker.count--
