package com.fenvaro.jpweatherinfo.japan.other;

import com.fenvaro.weather.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBindings;

import app.alvavio.JmaWebView;
import databinding.OtherWeatherInfoPageBinding;

/**
 * The JMA "other information" page: a container for the map and a loading bar, which the map's
 * load result hides (ListenerAdapter kind 1).
 */
public class CpJpOtherWeatherInfoPage extends LinearLayout {
    public final OtherWeatherInfoPageBinding binding;

    public CpJpOtherWeatherInfoPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated without attaching and then added, so the layout's root becomes this view's only
        // child.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.base_cp_other_weather_info_page, this, false);
        addView(root);
        // id holds the last view looked up, so the exception below names the first one that was
        // missing.
        int id = R.id.div_content;
        FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(root, id);
        if (content != null) {
            id = R.id.loading_progress;
            ContentLoadingProgressBar progress = (ContentLoadingProgressBar) ViewBindings.findChildViewById(root, id);
            if (progress != null) {
                binding = new OtherWeatherInfoPageBinding((ConstraintLayout) root, content, progress);
                return;
            }
        }
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Shows JMA's map at the point in a JmaWebView. The first commit names the page types (the
     * other-info card's five entries) but not the map each one shows, so every type shows the
     * warning map (JmaWebView.loadWarningMap).
     */
    public final void show(int pageType, double longitude, double latitude) {
        JmaWebView webView = new JmaWebView(getContext());
        binding.contentLayout.addView(webView);
        webView.loadWarningMap(longitude, latitude);
        binding.progressBar.hide();
    }
}
