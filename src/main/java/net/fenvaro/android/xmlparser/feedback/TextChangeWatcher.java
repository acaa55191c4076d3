package net.fenvaro.android.xmlparser.feedback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.ui.SearchListBinding;

import com.fenvaro.weather.ui.parts.search.SearchCityActivity;

/**
 * Text watchers of the app's input fields; kind selects the field.
 * kind 1: the city search field, whose clear icon shows only while there is text.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final Object owner;
    public final int kind;

    public TextChangeWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        SearchCityActivity activity = (SearchCityActivity) owner;
        // The binding's searchIcon is the clear button (iv_clear); its clearIcon is the back arrow.
        ((SearchListBinding) activity.binding).searchIcon.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }
}
