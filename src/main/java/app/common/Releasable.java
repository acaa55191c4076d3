/*
 * Contract for objects that free what they hold when release is called.
 */
package app.common;

public interface Releasable {
    void release();
}
