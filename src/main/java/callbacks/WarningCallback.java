/*
 * A load callback that can also receive a warning message.
 */
package callbacks;

public interface WarningCallback extends LoadCallback{
    void onWarning(String message);
}
