package presenters;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.helper.Presenter;
import app.radar.RadarPage;

/**
 * The lifecycle presenter of a radar page or card: the screen's resume and pause reach the page.
 * (The byte constructor is the full page's, the other the card's.)
 */
public final class PresenterImpl extends Presenter {
    public final RadarPage page;

    public PresenterImpl(RadarPage page) {
        super("RadarPage");
        this.page = page;
    }

    public PresenterImpl(RadarPage page, byte pageMode) {
        super("RadarPage");
        this.page = page;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        page.onResume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        page.onPause();
    }
}
