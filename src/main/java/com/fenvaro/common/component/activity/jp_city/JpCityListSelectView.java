/*
 * Vertical city list that works on two levels: showRootCities lists the children of parent, and
 * showCityChildren lists the children of one chosen city. Both reuse a single CityListAdapter,
 * swapping its items and click listener, and record the level in mode (1 for roots, 2 for
 * children), which updateTitle reads to set the title on the hosting JapanCitySelectActivity. The
 * back-press callback is switched off at the root level and on at the child level when backEnabled
 * is set. While attached, the view registers that callback and a scroll listener, and it removes
 * them on detach.
 */
package com.fenvaro.common.component.activity.jp_city;

import com.fenvaro.weather.R;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListScrollListener;

import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.weather.ui.activity.JapanCitySelectActivity;

import app.callback.OnBackHandler;
import app.refresh.WeatherRefreshRunnable;
import app.tasks.ListenerAdapter;
import app.utils.ChildCityClickListener;
import app.utils.CityItem;
import app.utils.CityListAdapter;

import fenvaro.lib.weather.weather_data.CityNode;

import java.util.ArrayList;
import java.util.Iterator;

public class JpCityListSelectView extends LinearLayout {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    public final CityListAdapter adapter;
    /**
     * City whose children are currently listed; set by showCityChildren.
     */
    public CityItem selected;
    public final RecyclerView recyclerView;
    /**
     * When true, showing a city's children enables the back-press callback; when false, its state
     * is left as it was.
     */
    public boolean backEnabled;
    /**
     * Root node whose children form the top-level list; while it is null, showRootCities only sets
     * mode.
     */
    public CityNode parent;
    /**
     * Its target must be a JapanCitySelectActivity; updateTitle casts it, and does nothing while
     * this is null.
     */
    public ListenerAdapter listener;
    public final OnBackHandler backHandler;
    public CityItem item;
    /**
     * Current list level: 0 before any list is shown, 1 after showRootCities, 2 after
     * showCityChildren.
     */
    public int mode;
    public JpCityListSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.adapter = new CityListAdapter(1);
        this.adapter.backgroundColor = -1;
        this.adapter.textSize = 15;
        this.adapter.textColor = Color.GRAY;
        this.backHandler = new OnBackHandler(this, 4);
        RecyclerView list = new RecyclerView(this.getContext(), null);
        this.recyclerView = list;
        // -1 is MATCH_PARENT for width and height, so the list fills this layout.
        this.addView(this.recyclerView, new LayoutParams(-1, -1));
        this.getContext();
        // A LinearLayoutManager built from a context alone lays items out vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        this.recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Builds one CityItem per node, copying its name and keeping the node itself, in input order;
     * an empty list gives an empty result.
     */
    public static ArrayList toItems(ArrayList cities) {
        ArrayList items = new ArrayList();

        for (Iterator iterator = cities.iterator(); iterator.hasNext(); ) {
            CityNode city = (CityNode) iterator.next();
            CityItem cityItem = new CityItem();
            cityItem.name = city.name;
            cityItem.city = city;
            items.add(cityItem);
        }

        return items;
    }
    public final void showRootCities() {
        // Mode is set before the null check, so updateTitle and later calls see level 1 even when
        // nothing is shown.
        this.mode = 1;
        if (this.parent == null) return;
        // Null together with mode 1 makes updateTitle show the default Japan city title.
        updateTitle(null);

        // toItems walks a fresh ArrayList copy of the root's children.
        ArrayList items = toItems(new ArrayList(this.parent.children));

        adapter.items = items;
        if (this.recyclerView != null) {
            // Setting the adapter binds it to the list, which draws the new items without a
            // separate change notice.
            this.recyclerView.setAdapter(adapter);
        }
        adapter.listener =
                new WeatherRefreshRunnable(this, 9);
        // The root level has nothing to go back to, so the back-press callback is switched off.
        backHandler.setEnabled(false);
    }
    public final void showCityChildren(CityItem cityItem) {
        this.mode = 2;
        this.selected = cityItem;
        this.updateTitle(cityItem);
        // Only turned on when backEnabled is set; otherwise the callback keeps its earlier state.
        if (this.backEnabled)
            this.backHandler.setEnabled(true);
        ArrayList items = null;
        CityNode city = cityItem.city;
        // A CityItem without a node leaves items null, and the adapter receives null.
        if (city != null) {
            ArrayList children = new ArrayList(city.children);
            items = toItems(children);
        }
        adapter.items = items;
        // Unlike showRootCities, this does not set the adapter on the list, so the new items
        // appear only if showRootCities has already attached it.
        adapter.notifyDataSetChanged();
        adapter.listener = new ChildCityClickListener(this);
    }

    public final void updateTitle(final CityItem cityItem) {
        if (this.listener != null) {
            int currentMode = this.mode;
            // binding.cache is cast to CommonNormalTitleView, so the activity's binding must hold
            // the title view there.
            JapanCitySelectActivity activity = ((JapanCitySelectActivity) this.listener.target);
            if (cityItem != null) {
                // The city's name is shown only for a non-null item outside level 1; every other
                // case falls through to the default title. Example: showCityChildren sets mode 2
                // and then passes its item, so that city's name appears.
                if (currentMode != 1) {
                    ((CommonNormalTitleView) activity.binding.cache).setTitle(cityItem.name);
                    return;
                }
            }

            ((CommonNormalTitleView) activity.binding.cache)
                    .setTitle(activity.getString(R.string.lc_custom_japan_city_select_title));


        }
    }
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Layout-editor previews skip the registrations below.
        if (this.isInEditMode()) return;

        if (this.getContext() != null) {
            // The context must be a FragmentActivity here; any other context makes the cast throw.
            ComponentActivity context = (FragmentActivity) this.getContext();
            // Registered with the activity as the lifecycle owner, so the dispatcher also drops
            // the callback when the activity is destroyed.
            context.getOnBackPressedDispatcher().addCallback(context, this.backHandler);
        }

        if (this.recyclerView != null) {
            this.recyclerView.addOnScrollListener(new ListScrollListener(this, 6));
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Undoes the back handling set up in onAttachedToWindow so a detached view does not stay
        // registered.
        this.backHandler.cancelAll();
        if (this.recyclerView != null) {
            // Clears every scroll listener on the list, so a later attach starts from none and
            // adds a single new one.
            this.recyclerView.clearOnScrollListeners();
        }

    }
}
