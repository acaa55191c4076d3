/*
 * Abstract receiver for index, attach, visibility and scroll events, with an attached flag that
 * starts false.
 */
package daltara;

public abstract class DaltaRaCallback {

    public boolean attached = false;

    public abstract void onIndexChanged(int index,int tag);

    public abstract void onAttached();

    public abstract void onDetached();

    public abstract void onVisibilityChanged(int v);

    public abstract void onScrolled(int current, int total, float percent_i, boolean first);

}
