/*
 * Holds process-wide statics: a coroutine scope from MainScope(), which runs on the main
 * dispatcher; a plain mutable int counter with no locking; and one AppActivityCallbacks built with
 * 3.
 */
package app.shared;

import app.adrevenue.AppActivityCallbacks;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class SharedState
{
    public final static CoroutineScope clock = CoroutineScopeKt.MainScope();

    public static int counter;

    public final static AppActivityCallbacks pool = new AppActivityCallbacks(3);
}
