package app.search;

import android.text.TextUtils;
import android.view.View;

import app.ui.SearchListBinding;

import com.fenvaro.weather.ui.parts.search.SearchCityActivity;

/**
 * One listener class serves two buttons, chosen by type: 0 (the toolbar's back arrow) goes back,
 * and any other value takes the clear-or-close path.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final int type;
    public final SearchCityActivity activity;

    /**
     * type is read on every click, so it must be fixed for the button this listener is attached
     * to.
     */
    public SearchClickListener(SearchCityActivity searchCityActivity, int i) {
        this.type = i;
        this.activity = searchCityActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchCityActivity activity = this.activity;
        switch (this.type) {
            case 0:
                SearchCityActivity.onActionClick(activity);
                return;
            default:
                String tag = SearchCityActivity.currentLanguage;
                // Clear the search text first; close the screen only when it is already empty
                if (!TextUtils.isEmpty(((SearchListBinding) activity.binding).searchField.getText())) {
                    ((SearchListBinding) activity.binding).searchField.setText((CharSequence) null);
                    return;
                } else {
                    activity.finish();
                    return;
                }
        }
    }
}
