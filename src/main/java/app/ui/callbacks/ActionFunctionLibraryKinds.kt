// Library lambdas merged by the shrinker into app.ui.callbacks.ActionFunction: kotlinx-coroutines-android's
// handler dispatcher (removing a delayed resume on cancellation, kind 0) and kotlinx.coroutines.sync's mutex
// (a cancelled lock waiter, every kind but 0 and 1). Lines moved verbatim from ActionFunction.kt. No app code
// constructs these kinds; they use internal library types. Not built (listed in compile-excludes.txt).
package app.ui.callbacks

import sync.LockImpl
import sync.LockWaiter

            0 -> {
                p0 as Throwable?
                (owner as HandlerOwner).handler.removeCallbacks(extra as ScheduledRunnable)
                return unit
            }
            else -> {
                // Any kind other than 0 and 1 takes this lock-cancellation path and returns its
                // result instead of the unit value.
                val cause = p0 as Throwable?
                return LockWaiter.onCancelled(owner as LockImpl, extra as LockWaiter, cause)
            }
