/*
 * Starts a city search from the keyboard: Done and Search actions pass the field's current text to
 * the activity's SearchCityPresenter.
 */
package app.search;

import android.view.KeyEvent;
import android.widget.TextView;

import com.fenvaro.weather.ui.parts.search.SearchCityActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchCityActivity activity;

    public SearchEditorActionListener(SearchCityActivity searchCityActivity) {
        this.activity = searchCityActivity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        SearchCityActivity searchCityActivity = this.activity;
        boolean handled = false;
        // 6 = IME_ACTION_DONE, 3 = IME_ACTION_SEARCH
        if (actionId == 6 || actionId == 3) {
            String tag = SearchCityActivity.currentLanguage;
            String string = view.getText().toString();
            // presenter is cast to SearchCityPresenter, so the activity must hold one.
            SearchCityPresenter presenter = (SearchCityPresenter) searchCityActivity.presenter;
            presenter.search(string);
            handled = true;
        }
        // true tells the framework the action was handled; any other action ID returns false and
        // falls back to default handling.
        return handled;
    }
}
