/*
 * Runs the city search screen. createBinding inflates the layout and fails at once if a required
 * view is missing. initState wires the input field, the icons, the scroll listener and the text
 * watcher. initView asks the presenter built in createPresenter for a first search. Results come
 * in through updateCityList, which builds the adapter on its first call and only swaps the item
 * list after that. The static currentLanguage is shared by every instance and decides when the
 * CityLookup cache is emptied. onDestroy detaches the same watcher instance that initState
 * attached.
 */
package com.fenvaro.weather.ui.parts.search;

import app.callback.ClickHandler;

import app.ui.SearchListBinding;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListScrollListener;

import app.base.ManagedActivity;

import app.dispatch2.DispatchCallback;

import androidx.activity.result.ActivityResultCallback;

import base.TypedWrapper;

import androidx.activity.result.ActivityResultLauncher;

import app.search.SearchCityPresenter;
import app.search.SearchClickListener;
import app.search.SearchEditorActionListener;

import app.tasks.ListenerAdapter;

import app.weather.util.WeatherUtils;

import androidx.viewbinding.ViewBindings;

import com.fenvaro.weather.R;

import fenvaro.lib.weather.weather_data.CityLookup;

import app.utils.CityListAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import net.fenvaro.android.xmlparser.feedback.TextChangeWatcher;

import androidx.viewbinding.ViewBinding;

public class SearchCityActivity extends ManagedActivity {
    /**
     * Java allows super calls only from inside the class, so this private helper and the static
     * wrapper below let other classes reach the inherited onBackPressed (the toolbar back button's
     * SearchClickListener, type 0).
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
    /**
     * Null until the first updateCityList call, which uses this null check to tell first-time
     * setup apart from a refresh.
     */
    public CityListAdapter cityAdapter;
    /**
     * Kept in a final field so that onDestroy removes exactly the instance that initState
     * registered.
     */
    public final TextChangeWatcher searchTextWatcher = new TextChangeWatcher(this, 1);

    public static void onActionClick(SearchCityActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void initState() {
        // In right-to-left layouts the clear icon is turned 180 degrees to match the mirrored
        // layout.
        if (WeatherUtils.isRtlLayout()) {
            ((SearchListBinding)this.binding).clearIcon.setRotation(180);
        }

        // Cached city results depend on the language, so drop them when it changed.
        if (currentLanguage != null && !currentLanguage.equals(this.getResources().getConfiguration().locale.getLanguage())) {
            // The map is cleared while holding its own monitor, so the clear cannot interleave
            // with other code that synchronizes on the same map. Example: an earlier instance
            // recorded "en" and the configuration now reports "de", so the cache is emptied. On
            // the very first run currentLanguage is null and nothing is cleared.
            HashMap cache = CityLookup.cache;
            synchronized (cache) {
                cache.clear();
            }
        }

        // The language is recorded after the check, so the next instance compares against the
        // language seen here.
        currentLanguage = this.getResources().getConfiguration().locale.getLanguage();
        ((SearchListBinding)this.binding).searchField.setOnEditorActionListener(new SearchEditorActionListener(this));
        ((SearchListBinding)this.binding).clearIcon.setOnClickListener(new SearchClickListener(this, 0));
        ((SearchListBinding)this.binding).searchIcon.setOnClickListener(new SearchClickListener(this, 1));
        ((SearchListBinding)this.binding).recycler.addOnScrollListener(new ListScrollListener(this, 7));
        ((SearchListBinding)this.binding).searchField.addTextChangedListener(this.searchTextWatcher);
        Locale locale = Locale.getDefault();
        // This uses the JVM default locale, not the resource configuration read above, so the two
        // checks can disagree. The subtitle is underlined and keeps its other flags.
        if (locale.getLanguage() != null && locale.getLanguage().equals(Locale.JAPAN.getLanguage())) {
            ((SearchListBinding)this.binding).container.setVisibility(View.VISIBLE);
            ((SearchListBinding)this.binding).subtitle.setPaintFlags(((SearchListBinding)this.binding).subtitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // AndroidX only accepts registerForActivityResult before the activity reaches STARTED,
            // so this registration has to stay in setup that runs that early. The launcher is
            // handed to the subtitle's click handler, and results are delivered to the
            // DispatchCallback.
            ActivityResultLauncher locationSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback) new DispatchCallback(this, 13));
            ((SearchListBinding)this.binding).subtitle.setOnClickListener(new ClickHandler(4, this, locationSettingsLauncher));
        }
    }

    /**
     * Starts a presenter search with a null query before the user types anything; what a null
     * query yields is decided inside SearchCityPresenter.
     */
    @Override
    public final void initView() {
        ((SearchCityPresenter)this.presenter).search(null);
    }

    @Override
    public final ViewBinding createBinding() {
        View root = this.getLayoutInflater().inflate(com.fenvaro.weather.R.layout.activity_search, (ViewGroup)null, false);
        // Each lookup reassigns id first, so when a check fails id names the first missing view in
        // lookup order and the thrown message reports it. For example, if every view up to
        // tv_no_found is found but tv_no_found is not, the message names tv_no_found.
        int id = com.fenvaro.weather.R.id.div_add_item_city;
        RelativeLayout divAddItemCity = (RelativeLayout)ViewBindings.findChildViewById(root, id);
        if (divAddItemCity != null) {
            id = com.fenvaro.weather.R.id.div_manager_search;
            LinearLayout divManagerSearch = (LinearLayout)ViewBindings.findChildViewById(root, id);
            if (divManagerSearch != null) {
                id = com.fenvaro.weather.R.id.etInputSearch;
                AppCompatEditText etInputSearch = (AppCompatEditText)ViewBindings.findChildViewById(root, id);
                if (etInputSearch != null) {
                    id = com.fenvaro.weather.R.id.iv_clear;
                    AppCompatImageView ivClear = (AppCompatImageView)ViewBindings.findChildViewById(root, id);
                    if (ivClear != null) {
                        id = com.fenvaro.weather.R.id.iv_magnifier;
                        AppCompatImageView ivMagnifier = (AppCompatImageView)ViewBindings.findChildViewById(root, id);
                        if (ivMagnifier != null) {
                            id = com.fenvaro.weather.R.id.rvSearchResult;
                            RecyclerView rvSearchResult = (RecyclerView)ViewBindings.findChildViewById(root, id);
                            if (rvSearchResult != null) {
                                id = com.fenvaro.weather.R.id.toolbar;
                                LinearLayout toolbar = (LinearLayout)ViewBindings.findChildViewById(root, id);
                                if (toolbar != null) {
                                    id = com.fenvaro.weather.R.id.toolbar_iv_back;
                                    AppCompatImageView toolbarIvBack = (AppCompatImageView)ViewBindings.findChildViewById(root, id);
                                    if (toolbarIvBack != null) {
                                        id = com.fenvaro.weather.R.id.tv_no_found;
                                        TextView tvNoFound = (TextView)ViewBindings.findChildViewById(root, id);
                                        if (tvNoFound != null) {
                                            id = com.fenvaro.weather.R.id.tv_top_city;
                                            TextView tvTopCity = (TextView)ViewBindings.findChildViewById(root, id);
                                            if (tvTopCity != null) {
                                                return new SearchListBinding((LinearLayout)root, divAddItemCity, etInputSearch, ivClear, rvSearchResult, toolbarIvBack, tvNoFound, tvTopCity);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Because this is static, it outlives each activity instance, which lets a later instance
     * detect a language change made while the screen was closed.
     */
    public static String currentLanguage = null;
    /**
     * Detaches the watcher added in initState so that the search field's listener list no longer
     * holds it.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((SearchListBinding)this.binding).searchField.removeTextChangedListener(this.searchTextWatcher);
    }

    @Override
    public final TypedWrapper createPresenter() {
        // lastSearchTime starts at 0 and searchCityActivity points back to this activity; both are
        // set before the presenter is handed to the base class.
        SearchCityPresenter presenter = new SearchCityPresenter(this, 0);
        presenter.lastSearchTime = 0L;
        presenter.searchCityActivity = this;
        return presenter;
    }

    public final void updateCityList(List cityList) {
        if (this.cityAdapter == null) {
            // First call only: sets up the adapter, the linear layout manager, the item listener
            // and a one-time layout animation.
            this.cityAdapter = new CityListAdapter(2);
            this.cityAdapter.items = cityList;

            ((SearchListBinding)this.binding).recycler.setLayoutManager(new LinearLayoutManager(this));
            ((SearchListBinding)this.binding).recycler.setAdapter(this.cityAdapter);

            if (this.cityAdapter != null) {
                this.cityAdapter.listener = new ListenerAdapter(this, 10);
            }

            ((SearchListBinding)this.binding).recycler.scheduleLayoutAnimation();
        } else {
            // Later calls reuse the existing adapter and redraw everything with
            // notifyDataSetChanged, because the whole list is replaced.
            this.cityAdapter.items = cityList;
            this.cityAdapter.notifyDataSetChanged();
        }

        // An empty result shows the title view and hides the list, and any entries do the reverse.
        // For example, an empty list after a search leaves the recycler GONE until a later call
        // brings one or more cities.
        if (WeatherUtils.isNullOrEmpty(cityList)) {
            ((SearchListBinding)this.binding).title.setVisibility(View.VISIBLE);
            ((SearchListBinding)this.binding).recycler.setVisibility(View.GONE);
        } else {
            ((SearchListBinding)this.binding).title.setVisibility(View.GONE);
            ((SearchListBinding)this.binding).recycler.setVisibility(View.VISIBLE);
        }
    }
}
