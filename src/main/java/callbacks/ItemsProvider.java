/*
 * A BaseItem that can also supply a list of items.
 */
package callbacks;

import model.BaseItem;

import java.util.ArrayList;

public interface ItemsProvider extends BaseItem {
    ArrayList getItems();
}
