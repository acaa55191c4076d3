/*
 * Hosts a web-based typhoon chart inside an inflated page layout that has a loading spinner. The
 * constructor checks the required views, builds the binding and places a RegionalWebView in its
 * container. updateRange then shows the spinner, stores a position on the chart and calls
 * loadPage.
 */
package com.fenvaro.jpweatherinfo.japan.typhoon;

import com.fenvaro.weather.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import bindings.TyphoonPageBinding;

import app.typhoon.RegionalWebView;

import listeners.LoadResultCallback;


import androidx.viewbinding.ViewBindings;

public class CpJpTyPhoonPage extends LinearLayout {
    public final TyphoonPageBinding binding;
    public RegionalWebView chart;

    public CpJpTyPhoonPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.base_cp_typhoon_page, this, false);
        addView(root);
        // Each lookup reassigns id first, so a missing view is named in the exception at the end.
        // For example, if the root frame is found but loading_progress is absent, loading_progress
        // is reported.
        int id = R.id.div_typhoon_root;
        FrameLayout typhoonRoot = (FrameLayout) ViewBindings.findChildViewById(root, id);
        if (typhoonRoot != null) {
            id = R.id.loading_progress;
            ContentLoadingProgressBar progress = (ContentLoadingProgressBar) ViewBindings.findChildViewById(root, id);
            if (progress != null) {
                binding = new TyphoonPageBinding((ConstraintLayout) root, typhoonRoot, progress, 1);
                // A failure creating or attaching the web view is only logged. The page still
                // builds with chart left null, and later updateRange calls then return early after
                // showing the spinner.
                try {
                    chart = new RegionalWebView(getContext(), 1);
                    binding.container.removeAllViews();
                    binding.container.addView(chart);
                    if (chart != null)
                        chart.setIOnLoadResultListener(new LoadResultCallback(this, 10));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
            }
        }
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public final void updateRange(double latitude, double longitude) {
        binding.progress.setVisibility(VISIBLE);
        if (chart == null)
            return;
        // lower bounds for the shown area
        if (longitude < 10)
            longitude = 10;
        if (latitude < 120)
            latitude = 120;
        chart.latitude = latitude;
        chart.longitude = longitude;
        chart.loadPage();
    }
}
