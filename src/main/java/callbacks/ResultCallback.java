/*
 * Reports either a result object or an error message string.
 */
package callbacks;

public interface ResultCallback {
    void onResult(Object obj);
    void onError(String message);
}
