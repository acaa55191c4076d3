/*
 * Callback for an item click, receiving an int id.
 */
package app.recycler;

public interface ItemClickListener {
    void onItemClick(int id);
}
