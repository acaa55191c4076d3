/*
 * A pair of callbacks marking when a load starts and when it finishes.
 */
package callbacks;

public interface LoadCallback {
    void onLoadStart();
    void onLoadFinish();
}
