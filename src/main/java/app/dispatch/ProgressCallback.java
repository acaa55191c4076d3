/*
 * Contract for a listener that receives integer progress updates through a single method.
 */
package app.dispatch;

public interface ProgressCallback {
    void onProgressUpdate(int progress);
}
