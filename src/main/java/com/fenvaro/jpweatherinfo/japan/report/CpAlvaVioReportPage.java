/*
 * Builds the press-release page from an inflated layout. It looks up four required child views,
 * wraps them in ReleasePageBinding, connects the list to its adapter and places a web view in the
 * content frame. Each attach registers back handling with the activity and fills the adapter from
 * the parser's saved data. Each detach calls cancelAll on the back callback.
 */
package com.fenvaro.jpweatherinfo.japan.report;

import com.fenvaro.weather.R;
import app.callback.OnBackHandler;
import app.tasks.ListenerAdapter;
import app.typhoon.BaseTyphoonView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.work.impl.model.l_2;

import com.fenvaro.jpweatherinfo.japan.report.parse.ReportParseCallback;
import com.fenvaro.jpweatherinfo.japan.report.parse.ReportParser;

import databinding.ReleasePageBinding;
import jpviews.ReportListAdapter;

/**
 * JMA report page: the list of press releases, and a detail panel that slides in over it with the
 * tapped release's page (l_2 kind 6). The web view's load result hides the loading bar
 * (ListenerAdapter kind 2). Back handling is registered while attached, as on the volcano page.
 */
public class CpAlvaVioReportPage extends ConstraintLayout {
    public final ReleasePageBinding binding;
    public final FragmentActivity activity;
    public final OnBackHandler backCallback = new OnBackHandler(this, 4);
    public final ReportListAdapter adapter = new ReportListAdapter();
    public final ReportParser parser = new ReportParser();
    public final BaseTyphoonView contentView;

    public CpAlvaVioReportPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot false and then calling addView puts the root under this page
        // explicitly, as its only added child.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.base_cp_weather_release_page, this, false);
        addView(root);
        // The id always holds the view being looked up, so the exception at the end names the one
        // that was missing; if rv_list is absent, the message names R.id.rv_list.
        int id = R.id.div_content;
        FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(root, id);
        if (content != null) {
            id = R.id.div_detail_root;
            ConstraintLayout detailRoot = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (detailRoot != null) {
                id = R.id.loading_detail_progress;
                ContentLoadingProgressBar detailProgress = (ContentLoadingProgressBar) ViewBindings.findChildViewById(root, id);
                if (detailProgress != null) {
                    id = R.id.rv_list;
                    RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, id);
                    if (list != null) {
                        binding = new ReleasePageBinding((ConstraintLayout) root, list, detailRoot, content, detailProgress);
                        // The page must be inflated with a FragmentActivity as its context; any
                        // other context makes this cast throw ClassCastException.
                        activity = (FragmentActivity) getContext();
                        // The listener is set before the adapter goes to the list, so rows bound
                        // on the first layout already have it.
                        adapter.listener = new l_2(6, this, adapter);
                        list.setLayoutManager(new LinearLayoutManager(getContext()));
                        list.setAdapter(adapter);
                        // Shows the release a row opens (l_2 loads its url); loadPage shows that
                        // release again.
                        contentView = new BaseTyphoonView(getContext()) {
                            @Override
                            public void loadPage() {
                                // currentUrl is null until a release has been opened, so a reload
                                // before then does nothing.
                                if (currentUrl != null) {
                                    loadUrl(currentUrl);
                                }
                            }
                        };
                        content.addView(contentView);
                        contentView.setIOnLoadResultListener(new ListenerAdapter(this, 2));
                        // Only this path assigns the final fields; every other path reaches the
                        // throw below.
                        return;
                    }
                }
            }
        }
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Passing the activity as the lifecycle owner also ties the callback to the activity's
        // lifecycle.
        if (activity != null)
            activity.getOnBackPressedDispatcher().addCallback(activity, backCallback);
        // The list: the saved press releases at once, then a fresh feed when the saved one is old.
        parser.loadCachedData(getContext(), new ReportParseCallback() {
            @Override
            public void onLoaded(java.util.List reports) {
                // The whole list is replaced and fully redrawn each time.
                adapter.items = reports;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPageError() {
            }
        });
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This pairs with addCallback, which runs again on every attach.
        backCallback.cancelAll();
    }
}
