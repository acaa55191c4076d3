package app.binding;

import android.view.View;

/**
 * A view holder that hands out the root of the views it holds.
 */
public interface RootProvider {
    View getView();
}
