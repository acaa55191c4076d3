/*
 * Gives the tutorial ViewPager2 one page per entry in the dialog's steps array and shows that
 * step's image on each page. It reads the array through the fragment, so the page count and images
 * always follow steps.
 */
package app.widget.tutorial;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

public final class TutorialPagerAdapter extends RecyclerView.Adapter {
    public final AppWidgetThemeFragment.AddWidgetDialogFragment fragment;

    public TutorialPagerAdapter(AppWidgetThemeFragment.AddWidgetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        // With the current array this is 4.
        return fragment.steps.length;
    }

    /**
     * The cast assumes the root view of the page layout is an AppCompatImageView; any other root
     * throws ClassCastException.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AppCompatImageView) holder.itemView).setImageResource(fragment.steps[position].imageId);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but without attaching, since RecyclerView
        // adds the view to the parent itself.
        return new TutorialPageViewHolder(LayoutInflater.from(fragment.getContext()).inflate(LayoutIds.wrv_fragment_widget_tutorial_page, parent, false));
    }
}
