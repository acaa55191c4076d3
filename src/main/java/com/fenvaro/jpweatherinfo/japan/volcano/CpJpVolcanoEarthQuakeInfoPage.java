/*
 * Full-page volcano list with a detail panel. The constructor resolves the required views into the
 * binding and takes the hosting FragmentActivity from the context. Each attach registers the back
 * callback with that activity, shows the list spinner and starts VolcanoParser. The parser's
 * callback builds the list adapter, and tapping an item fills and reveals the detail panel and
 * enables backCallback. Detaching calls cancelAll on the same backCallback, so attach and detach
 * work as a pair.
 */
package com.fenvaro.jpweatherinfo.japan.volcano;

import com.fenvaro.weather.R;
import app.callback.OnBackHandler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.l4_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoEntry;
import com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoParseCallback;
import com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoParser;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import lists.InfoListAdapter;


import androidx.viewbinding.ViewBindings;

public class CpJpVolcanoEarthQuakeInfoPage extends ConstraintLayout {
    public final l4_2 binding;
    public final FragmentActivity activity;
    public final VolcanoParser parser = new VolcanoParser();
    /**
     * setEnabled(true) is called on it only when a list item is tapped, which is how back comes to
     * close the detail panel.
     */
    public final OnBackHandler backCallback = new OnBackHandler(this, 5);

    public CpJpVolcanoEarthQuakeInfoPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.base_cp_weather_volcano_page, this, false);
        addView(root);
        // id tracks the lookup in progress, so the exception names the first view not found. For
        // example, rv_list is reported when the three earlier views exist.
        int id = R.id.div_detail_root;
        ConstraintLayout detailRoot = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (detailRoot != null) {
            id = R.id.loading_detail_progress;
            ContentLoadingProgressBar detailProgress = (ContentLoadingProgressBar) ViewBindings.findChildViewById(root, id);
            if (detailProgress != null) {
                id = R.id.loading_list_progress;
                ContentLoadingProgressBar listProgress = (ContentLoadingProgressBar) ViewBindings.findChildViewById(root, id);
                if (listProgress != null) {
                    id = R.id.rv_list;
                    RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, id);
                    if (list != null) {
                        id = R.id.tv_description;
                        AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                        if (description != null) {
                            id = R.id.tv_title;
                            TextView title = (TextView) ViewBindings.findChildViewById(root, id);
                            if (title != null) {
                                binding = new l4_2((ConstraintLayout) root, detailRoot, detailProgress, listProgress, list, description, title);
                                // The cast throws ClassCastException if the page is inflated with
                                // a context that is not a FragmentActivity.
                                activity = (FragmentActivity) getContext();
                                return;
                            }
                        }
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
        if (activity != null)
            activity.getOnBackPressedDispatcher().addCallback(activity, backCallback);
        // The list: the saved reports at once, then a fresh feed when due. A tapped report shows
        // its title and text in the detail panel, which back closes.
        ((ContentLoadingProgressBar) binding.j).show();
        // With a non-empty cache, onLoaded runs synchronously inside this call, so the spinner
        // just shown is hidden at once. With no cache it stays up until a later delivery or
        // onPageError, which VolcanoParser also calls when its executor is shut down.
        parser.loadCachedData(getContext(), new VolcanoParseCallback() {
            @Override
            public void onLoaded(List list) {
                ((ContentLoadingProgressBar) binding.j).hide();
                // A new adapter per delivery means a later result replaces the list rather than
                // adding to it.
                InfoListAdapter adapter = new InfoListAdapter();
                adapter.items = list;
                adapter.listener = position -> {
                    VolcanoEntry entry = (VolcanoEntry) adapter.getItem(position);
                    // The detail text is set synchronously from the tapped entry, so the detail
                    // spinner is hidden before the panel is made visible.
                    backCallback.setEnabled(true);
                    ((ContentLoadingProgressBar) binding.i).hide();
                    ((TextView) binding.g).setText(entry.a);
                    ((AppCompatTextView) binding.p).setText(entry.d);
                    ((ConstraintLayout) binding.f).setVisibility(VISIBLE);
                };
                ((RecyclerView) binding.o).setLayoutManager(new LinearLayoutManager(getContext()));
                ((RecyclerView) binding.o).setAdapter(adapter);
            }

            @Override
            public void onPageError() {
                ((ContentLoadingProgressBar) binding.j).hide();
            }
        });
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        backCallback.cancelAll();
    }
}
