/*
 * A result callback that adds an enabled check, an optional reset hook and a required confirm
 * action.
 */
package callbacks;

public interface ControlCallback extends ResultCallback {
    default boolean isEnabled() { return true; }
    default void onReset() { }

    void onConfirm();
}
