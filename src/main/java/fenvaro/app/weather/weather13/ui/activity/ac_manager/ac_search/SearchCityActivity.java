/*
 * Lets the user search for a city by name and add it to the saved city list. On creation the list
 * shows a static cache of top cities, loaded through TopCityTask only when that cache is empty,
 * and clearing the input shows the cache again. The search action starts a CitySearchTask whose
 * results replace the adapter's cities. addCity checks coordinates against CityRepository and
 * either shows an already-added dialog or starts an AddCityTask that closes the screen on success.
 * Each task kind is held in one field, an older task is cancelled before a new one starts, and
 * onDestroy cancels any task still set.
 */
package fenvaro.app.weather.weather13.ui.activity.ac_manager.ac_search;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fenvaro.lib.weather.wwo.activity.WeatherActivityBase;

import d.a.a.a.b.AdManager;
import d.a.a.a.b.c.d.d.AddCityTask;
import d.a.a.a.b.c.d.d.CityListAdapter;
import d.a.a.a.b.c.d.d.CitySearchTask;
import d.a.a.a.b.c.d.d.TopCityTask;

import d.b.a.b.k.CityItem;
import d.b.a.b.k.CityKey;

import d.b.a.b.l.CityRepository;
import d.b.a.b.l.CityWeather;
import d.b.a.b.l.TopCityProvider;

import java.util.ArrayList;

import weather.forecast.alerts.R;

public class SearchCityActivity extends WeatherActivityBase {
    public static final String TAG = SearchCityActivity.class.getSimpleName();
    public RecyclerView recyclerView;
    public CityListAdapter adapter;

    public EditText searchInput;
    public AppCompatImageView clearButton;
    /**
     * Non-null only while the top-city load started in onCreate is running; both of its callbacks
     * reset it, so onDestroy cancels only a live task.
     */
    public TopCityTask topCityTask;
    //搜索城市任务
    public CitySearchTask citySearchTask;
    /**
     * Set while an add is in progress and cleared in both callbacks, so addCity can cancel a
     * previous add before starting another.
     */
    public AddCityTask addCityTask;
    /**
     * The dialog currently shown by showAlreadyAddedDialog; its callbacks clear this field only
     * when they belong to this same instance.
     */
    public AlertDialog alertDialog;


    //    热门城市
    public static final ArrayList<CityItem> mTopCityList = new ArrayList<>();
    /**
     * Fills the shared cache from TopCityProvider when it is empty. The outer check skips the
     * provider call once cached, the second check under the list's lock stops two runs from adding
     * the cities twice, and a null result leaves the cache empty.
     */
    public static Runnable mLoadTopCityListRunnable = new Runnable() {
        @Override
        public synchronized void run() {
            if (mTopCityList.isEmpty()) {
                ArrayList<CityItem> list = TopCityProvider.getTopCities();
                synchronized (mTopCityList) {
                    if (mTopCityList.isEmpty() && list != null) {
                        mTopCityList.addAll(list);
                    }
                }
            }
        }
    };

    @Override
    public boolean isSubPage() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 26 and above, the light-navigation-bar flag is ORed into the current flags, so
        // system UI flags already set stay in place.
        if (Build.VERSION.SDK_INT>=26) {
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        setContentView(R.layout.activity_search_city);
        AppCompatImageView back = findViewById(R.id.toolbar_iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        recyclerView = findViewById(R.id.ac_manager_search_RecyclerView);
        adapter = new CityListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);

        searchInput = findViewById(R.id.div_manager_search_tv_input);
        clearButton = findViewById(R.id.div_manager_search_iv_clear);

        searchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusSearchInput();
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that AdManager.isFastClick reports as too quick after the last one are
                // ignored.
                if(AdManager.isFastClick()){
                    return;
                }
                searchInput.getText().clear();
            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every path returns false, so the editor action is never consumed and default
                // handling still runs.
                if(AdManager.isFastClick()){
                    return false;
                }
                // NONE and UNSPECIFIED are accepted as well as SEARCH, so actions reported without
                // the search id also start a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_NONE
                        || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    searchCity();
                }
                return false;
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text restores the top-city list and hides the clear button; non-empty text
                // only shows the button, and searching waits for the editor action.
                if (TextUtils.isEmpty(s)) {
                    adapter.setCities(mTopCityList);
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only real vertical movement (dy not zero) hides the keyboard, so the input loses
                // focus while the list is scrolled.
                if (dy != 0) {
                    hideKeyboard();
                }
            }
        });

        // 尝试加载热门城市
        if (mTopCityList.isEmpty()) {
            // Runs only when the static cache is still empty; because the list is static, later
            // openings of this screen reuse it without a new task.
            topCityTask = new TopCityTask(this, new TopCityTask.Listener() {
                @Override
                public void onFailure() {
                    // On failure the cache stays empty, and focus still moves to the input so the
                    // user can type a query.
                    topCityTask = null;
                    focusSearchInput();
                }

                @Override
                public void onSuccess(ArrayList<CityItem> list) {
                    // Replaces the cache contents under the list's lock, the same lock the static
                    // runnable uses for its check-and-add.
                    synchronized (mTopCityList) {
                        mTopCityList.clear();
                        mTopCityList.addAll(list);
                    }
                    topCityTask = null;
                    CityListAdapter cityAdapter = adapter;
                    if (cityAdapter != null) {
                        cityAdapter.setCities(mTopCityList);
                    }
                    focusSearchInput();
                }
            });
            topCityTask.start();
        } else {
            adapter.setCities(mTopCityList);
            focusSearchInput();
        }
    }

    @Override
    public void onDestroy() {
        // Any task still set is cancelled, and a showing dialog is dismissed, before the base
        // class tears down.
        if (topCityTask != null) {
            topCityTask.cancel();
        }
        if (citySearchTask != null) {
            citySearchTask.cancel();
        }
        if (addCityTask != null) {
            addCityTask.cancel();
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Hides the soft keyboard through the input's window token and then drops the input's focus;
     * searching, adding and scrolling call it.
     */
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        }
        searchInput.clearFocus();
    }

    /**
     * Duplicates are found by exact == on both latitude and longitude against every saved city. A
     * match shows the dialog and starts no task. Example: saved 51.5, -0.12 and picked 51.5, -0.12
     * match, while 51.5 against 51.50001 does not.
     */
    public void addCity(CityItem item) {
//        点击已添加的城市
        ArrayList<CityWeather> list = CityRepository.getCityList();
        for (int i = 0; i < list.size(); i++) {
            CityKey key = list.get(i).getCityKey();
            if (key.getLatitude() == item.getLatitude() && key.getLongitude() == item.getLongitude()) {
                showAlreadyAddedDialog();
                return;
            }
        }
        hideKeyboard();
        // An earlier pending add is cancelled, so only one AddCityTask is held in the field.
        if (addCityTask != null) {
            addCityTask.cancel();
        }
        addCityTask = new AddCityTask(this, item, new AddCityTask.Listener() {
            @Override
            public void onFailure() {
                Toast.makeText(SearchCityActivity.this, R.string.w13_common_update_data_failed, Toast.LENGTH_SHORT).show();
                addCityTask = null;
            }

            @Override
            public void onSuccess() {
                // Success closes this screen; failure keeps it open with a toast so another city
                // can be picked.
                SearchCityActivity.this.finish();
                addCityTask = null;
            }
        });
        addCityTask.start();
    }

    /**
     * The raw input text, including an empty string, is sent as the query. An earlier search is
     * cancelled first, so only the newest task is held in the field.
     */
    public final void searchCity() {
        hideKeyboard();
        String query = searchInput.getText().toString();

        if (citySearchTask != null) {
            citySearchTask.cancel();
        }
        citySearchTask = new CitySearchTask(this, query, new CitySearchTask.Listener() {
            @Override
            public void onFailure() {
                // A failed search leaves the current list as it is, shows the no-result toast and
                // refocuses the input for a corrected query.
                showNoResultToast();
                focusSearchInput();
                citySearchTask = null;
            }

            @Override
            public void onSuccess(ArrayList<CityItem> list) {
                hideKeyboard();
                adapter.setCities(list);
                citySearchTask = null;
            }
        });
        citySearchTask.start();
    }

    public final void showNoResultToast() {
        // The no-result and check-spelling strings are joined with a newline into one long toast.
        Toast.makeText(this, getString(R.string.w13_Manager_search_no_result) + "\n" + getString(R.string.w13_Manager_search_check_spell), Toast.LENGTH_LONG).show();
    }

    /**
     * Any dialog still showing is dismissed first, so only one is on screen. Both OK and cancel
     * clear the field only when the dialog firing is the current one, so an older dialog's
     * callback cannot null a newer reference.
     */
    public final void showAlreadyAddedDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(R.string.w13_Manager_CityAlreadyAdd)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog == alertDialog) {
                            alertDialog = null;
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (dialog == alertDialog) {
                            alertDialog = null;
                        }
                    }
                });
        alertDialog = builder.show();
    }

    /**
     * Focusability, including in touch mode, is turned back on only if it was off, and then focus
     * is requested. hideKeyboard clears focus, and this is what brings it back.
     */
    public final void focusSearchInput() {
        if (!searchInput.isFocusable()) {
            searchInput.setFocusable(true);
            searchInput.setFocusableInTouchMode(true);
        }
        searchInput.requestFocus();
    }
}
