/*
 * Inflates the release-card layout, binds its progress bar and list, and routes adapter row taps
 * to itemClickListener. Each attach shows the progress bar and hands this card to the parser as
 * its callback. onLoaded puts the reports into the adapter and hides the bar, and onPageError only
 * hides it.
 */
package com.fenvaro.jpweatherinfo.japan.report;

import com.fenvaro.weather.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fenvaro.jpweatherinfo.japan.report.parse.ReportParseCallback;
import com.fenvaro.jpweatherinfo.japan.report.parse.ReportParser;

import java.util.List;

import jpreport.ReportItemClickListener;
import jpviews.ReportListAdapter;

/**
 * Home card with the JMA press releases: the cached list at once, then the fetched one
 * (ReportParser). It loads when attached; a tapped row goes to the item click listener.
 */
public class CpAlvaVioReportCard extends ConstraintLayout implements ReportParseCallback {
    public final ReportParser parser = new ReportParser();
    public final ReportListAdapter adapter = new ReportListAdapter();
    public final ContentLoadingProgressBar progress;
    public final RecyclerView list;
    public ReportItemClickListener itemClickListener;

    public CpAlvaVioReportCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated without attaching and then added, so the layout's root becomes this card's only
        // child.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.base_cp_weather_release_card, this, false);
        addView(root);
        // id tracks the view being checked, so the exception reports the first missing one.
        int id = R.id.loading_progress;
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(root, id);
        if (progressBar != null) {
            id = R.id.rv_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerView != null) {
                // Both final fields are assigned only on this path; if a view is missing,
                // construction ends in the exception below.
                progress = progressBar;
                list = recyclerView;
                list.setLayoutManager(new LinearLayoutManager(getContext()));
                list.setAdapter(adapter);
                // The lambda reads itemClickListener at tap time, so a listener set or replaced
                // after construction still takes effect; taps while it is null are dropped.
                adapter.listener = position -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                };
                return;
            }
        }
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Shown before the load starts; both parser callbacks hide it again.
        progress.show();
        // Runs on every attach, so a card that is detached and re-attached asks the parser for its
        // reports again.
        parser.loadCachedData(getContext(), this);
    }

    @Override
    public void onLoaded(List reports) {
        progress.hide();
        // Replaces the whole list; with no diff computed, notifyDataSetChanged rebinds every row.
        adapter.items = reports;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPageError() {
        // On error the previous items stay in the list.
        progress.hide();
    }

    public void setItemClickListener(ReportItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
