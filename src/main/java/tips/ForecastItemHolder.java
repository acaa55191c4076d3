package tips;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;

public abstract class ForecastItemHolder extends RecyclerView.ViewHolder {
    public ForecastItemHolder(View view) {
        super(view);
    }


    public TipBase item;
    public int position;

    /** The city whose data the bound item belongs to. */
    public int cityId;

    /**
     * Each subclass decides how the given Pair fills its views.
     */
    public abstract void bind(Pair pair);
}
