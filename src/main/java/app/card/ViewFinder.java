package app.card;

import android.content.Context;

import app.databinding.WeatherCardBinding;
import model.BaseItem;
import model.CachedResult;

/**
 * One card of the data-source comparison (hourly list, daily list, overview): its title, whether a
 * source's cached result can fill it, and how it tints and fills one source's card views.
 */
public abstract class ViewFinder {
    public abstract int getTitleRes();

    public abstract boolean hasData(CachedResult cachedResult);

    public abstract void applyTint(Context context, WeatherCardBinding binding, int baseTextColorRes, int moreTextColorRes, BaseItem viewData);

    public abstract void bind(WeatherCardBinding binding, CachedResult cachedResult, int status, BaseItem viewData);
}
