/*
 * Holds two LinearLayouts, a MyRecyclerviewForBottomLimit and a SwipeRefreshLayout, all supplied
 * ready-made. getRoot returns only the layout passed as root. container is a separate LinearLayout
 * field, so code that needs that inner layout must read the field, because getRoot does not return
 * it.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvaro.common.component.widgets.MyRecyclerviewForBottomLimit;

import androidx.viewbinding.ViewBinding;

public final class SwipeListBinding implements ViewBinding {
    public final LinearLayout root;

    public final LinearLayout container;

    public final MyRecyclerviewForBottomLimit recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public SwipeListBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
            @NonNull MyRecyclerviewForBottomLimit recyclerView,
            @NonNull SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.container = container;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
