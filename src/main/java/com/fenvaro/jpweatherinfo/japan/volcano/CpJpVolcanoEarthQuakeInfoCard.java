/*
 * Volcano and earthquake card that shows a spinner and loads the volcano list through its own
 * VolcanoParser, passing results to a ListenerAdapter. Two places call refreshData: attaching to a
 * window and becoming visible again. The first call always tints and shows the spinner and loads.
 * Later calls reload only when the value from d_2.h differs from dataVersion. lastRefreshTime is
 * shared between refreshData and the visibility handler, so the two don't start back-to-back
 * loads.
 */
package com.fenvaro.jpweatherinfo.japan.volcano;

import com.fenvaro.weather.R;
import app.tasks.ListenerAdapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.model.w_2;

import com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoParser;


import androidx.viewbinding.ViewBindings;

import volcano.VolcanoItemClickListener;
import com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoParseCallback;

public class CpJpVolcanoEarthQuakeInfoCard extends ConstraintLayout {
    public final VolcanoParser parser = new VolcanoParser();
    public final w_2 binding;
    public VolcanoParseCallback loadListener;
    /**
     * Zero counts as no recorded version; while it stays zero, refreshes after the first never
     * reload.
     */
    public long dataVersion;
    public long lastRefreshTime;
    public boolean firstLoad = true;
    public VolcanoItemClickListener itemClickListener;

    public CpJpVolcanoEarthQuakeInfoCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.base_cp_weather_volcano_card, this, false);
        addView(root);
        // id is updated before each lookup, so the thrown message names whichever view is missing.
        int id = R.id.loading_progress;
        ContentLoadingProgressBar progress = (ContentLoadingProgressBar) ViewBindings.findChildViewById(root, id);
        if (progress != null) {
            id = R.id.rv_list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (list != null) {
                binding = new w_2((ConstraintLayout) root, progress, list, 10, false);
                return;
            }
        }
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    //entry point for display or version change
    public final void refreshData() {
        // remembered so that visibility changes within a second don't refresh again
        lastRefreshTime = System.currentTimeMillis();
        if (firstLoad) {
            ((ContentLoadingProgressBar) binding.f).getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.base_jp_report_list_main_text_color), PorterDuff.Mode.MULTIPLY);
            ((ContentLoadingProgressBar) binding.f).show();
            parser.loadCachedData(getContext(), new ListenerAdapter(this, 7));
            firstLoad = false;
        } else {
            long version = com.bumptech.glide.d_2.h(getContext());
            // Example: dataVersion 0 skips. dataVersion 5 with current 5 skips. dataVersion 5 with
            // current 6 reloads.
            if (dataVersion != 0 && version != dataVersion)
                parser.loadCachedData(getContext(), new ListenerAdapter(this, 7));
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshData();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            long current = System.currentTimeMillis();
            // Math.abs keeps a clock that moved backwards from blocking refreshes. Example: after
            // a refresh at 5000 ms, becoming visible at 5800 skips (800) while 6200 refreshes
            // (1200). An attach followed quickly by a visibility change therefore loads once.
            if (Math.abs(current - lastRefreshTime) > 1000) {
                refreshData();
            }
        }
    }

    public void setItemClickListener(VolcanoItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
