package app.shared;

import app.adrevenue.AppActivityCallbacks;

import coroutine.ScopeHandle;

import scopes.CoroutineScopes;

/**
 * Process-wide static state that every caller shares.
 */
public abstract class SharedState
{
    public final static ScopeHandle clock = CoroutineScopes.create();

    public static int counter;

    public final static AppActivityCallbacks pool = new AppActivityCallbacks(3);
}
