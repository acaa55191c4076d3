/*
 * Gathers the views of the moon phase screen into public final fields, so callers reach each view
 * directly instead of looking it up. The constructor receives every view already found and stores
 * each in its field once, and nothing reassigns them afterwards. getRoot returns the outer
 * ConstraintLayout, the view that ViewBinding treats as the top of this hierarchy.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.ViewBinder;

import com.fenvaro.jpweatherinfo.moon_phase.moon_view.MoonPhaseLayout;
import com.fenvaro.jpweatherinfo.moon_phase.stars.StarsTwinkledView;

/**
 * Views of base_cp_activity_moon_phase, the screen of MoonPhaseActivity. calendarPanel is the
 * binding of its included date picker (div_calendar).
 */
public final class MoonPhaseBinding implements ViewBinding {
    /**
     * The outermost layout; getRoot returns this same object, so both give the same view.
     */
    public final ConstraintLayout root;
    /**
     * Unlike every other field, this one is typed as ViewBinder rather than as a view class.
     */
    public final ViewBinder calendarPanel;
    public final LinearLayout functionPanel;
    public final MoonPhaseLayout moonPhaseLayout;
    public final ImageView resetButton;
    public final ImageView autoScrollButton;
    public final ImageView backButton;
    public final ImageView menuMoreButton;
    public final ImageView moonFunListButton;
    public final ImageView nextFullMoonButton;
    public final ImageView nextNewMoonButton;
    public final LinearLayout adContainer;
    public final RecyclerView moonInfoList;
    public final StarsTwinkledView starsView;
    public final ConstraintLayout topBar;
    public final TextView tvAdFlag;
    public final TextView tvDay;
    /**
     * The only AppCompatTextView here, while the other text fields are plain TextView, so calls
     * declared only on AppCompatTextView work without a cast on this field alone.
     */
    public final AppCompatTextView tvMoonPhase;
    public final TextView tvMoonRise;
    public final TextView tvMoonSet;
    /**
     * Typed as a plain View, so only the calls every view has are available on it without a cast.
     */
    public final View viewMenuMoreHolder;

    /** adCard (div_moon_ad, the card around adContainer) is looked up but not kept. */
    public MoonPhaseBinding(ConstraintLayout root, ViewBinder calendarPanel, LinearLayout functionPanel,
                            MoonPhaseLayout moonPhaseLayout, CardView adCard, ImageView resetButton,
                            ImageView autoScrollButton, ImageView backButton, ImageView menuMoreButton,
                            ImageView moonFunListButton, ImageView nextFullMoonButton,
                            ImageView nextNewMoonButton, LinearLayout adContainer, RecyclerView moonInfoList,
                            StarsTwinkledView starsView, ConstraintLayout topBar, TextView tvAdFlag,
                            TextView tvDay, AppCompatTextView tvMoonPhase, TextView tvMoonRise,
                            TextView tvMoonSet, View viewMenuMoreHolder) {
        // Each parameter is stored as given with no null check, so a null view fails only when a
        // caller dereferences its field.
        this.root = root;
        this.calendarPanel = calendarPanel;
        this.functionPanel = functionPanel;
        this.moonPhaseLayout = moonPhaseLayout;
        this.resetButton = resetButton;
        this.autoScrollButton = autoScrollButton;
        this.backButton = backButton;
        this.menuMoreButton = menuMoreButton;
        this.moonFunListButton = moonFunListButton;
        this.nextFullMoonButton = nextFullMoonButton;
        this.nextNewMoonButton = nextNewMoonButton;
        this.adContainer = adContainer;
        this.moonInfoList = moonInfoList;
        this.starsView = starsView;
        this.topBar = topBar;
        this.tvAdFlag = tvAdFlag;
        this.tvDay = tvDay;
        this.tvMoonPhase = tvMoonPhase;
        this.tvMoonRise = tvMoonRise;
        this.tvMoonSet = tvMoonSet;
        this.viewMenuMoreHolder = viewMenuMoreHolder;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout type
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
