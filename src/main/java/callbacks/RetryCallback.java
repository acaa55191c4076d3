/*
 * A result callback with an enabled check, true by default, and an optional retry hook.
 */
package callbacks;

public interface RetryCallback extends ResultCallback {
    default boolean isEnabled() { return true; }
    default void onRetry() { }
}
