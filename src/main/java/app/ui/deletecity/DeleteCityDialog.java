/*
 * Builds a full-screen popup that asks the user to confirm deleting a city, placing the delete
 * layout inside a card over a blurred background view. The constructor inflates the wrapper
 * layout, sets up a 0-to-1 animator of 500 ms and creates the popup. It then hooks the key,
 * background-click, confirm and cancel listeners to helper objects that receive this dialog.
 * dismiss uses the dismissing flag, the main-thread handler and dismissRunnable together: it
 * either runs the runnable at once, or reverses the animation and runs it once the animator's
 * duration has passed.
 */
package app.ui.deletecity;

import app.callback.ClickHandler;
import app.common2.TypedHolder;
import app.common2.ViewHelper;
import app.dispatch.DispatchTask;
import app.dispatch.MultiAnimatorUpdateListener;
import app.popup.BlurPopupWindow;
import app.popup.PopupClickListener;
import app.popup.PopupKeyListener;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.fenvaro.weather.R;
import com.fenvaro.weather.ui.dialog.BlurBgDialogBackgroundView;
import com.fenvaro.weather.ui.parts.city.CityListManagerActivity;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;

public final class DeleteCityDialog {

    public final CityListManagerActivity activity;
    public final BlurPopupWindow popup;
    public final ValueAnimator animator;
    public final View contentView;
    public final CardView cardView;

    /**
     * Created on the main looper so the delayed dismissRunnable posted by dismiss runs on the UI
     * thread, where view changes are allowed.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean dismissing = false;
    public boolean visible = true;
    public ViewHelper dismissListener;

    /**
     * Held as one instance so dismiss can cancel an earlier pending post of it with
     * removeCallbacks before posting it again.
     */
    public final DispatchTask dismissRunnable = new DispatchTask(this, 11);

    public DeleteCityDialog(CityListManagerActivity activity, WeatherDataLoader loader) {
        this.activity = activity;
        this.contentView = activity.getLayoutInflater().inflate(R.layout.base_view_blur_bg_dialog_wrap_height, null, false);
        BlurBgDialogBackgroundView backgroundView = contentView.findViewById(R.id.pwd_iv_background);
        this.cardView = contentView.findViewById(R.id.pwd_CardView);
        backgroundView.activity = activity;
        backgroundView.running = false;
        this.animator = ValueAnimator.ofFloat(0, 1);
        // The 500 ms here must match the delay in dismiss, which waits for the reversed run to
        // end.
        animator.setDuration(500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new MultiAnimatorUpdateListener(this, 3));

        // A size of -1 is the Android MATCH_PARENT value for both width and height, so the popup
        // fills the window; true makes it focusable, so the content view can receive key events
        // for its key listener.
        BlurPopupWindow popup = new BlurPopupWindow(contentView, -1, -1, true);
        popup.setClippingEnabled(false);
        popup.setBackgroundDrawable(null);
        this.popup = popup;

        this.popup.callback = new TypedHolder(this, 19);
        contentView.setOnKeyListener(new PopupKeyListener(this));
        backgroundView.setOnClickListener(new PopupClickListener(this, 0));
        visible = true;

        // Delete
        View dialogContainer = activity.getLayoutInflater().inflate(R.layout.dialog_delete_city, this.cardView, false);
        // Inflated with the card as parent but without attaching, so it gets the card's layout
        // params and must be added here explicitly.
        cardView.addView(dialogContainer);
        AppCompatTextView tvConfirm = dialogContainer.findViewById(R.id.dialog_delete_city_tv_confirm);
        AppCompatTextView tvCancel = dialogContainer.findViewById(R.id.dialog_delete_city_tv_cancel);
        AppCompatTextView tvContent = dialogContainer.findViewById(R.id.dialog_delete_city_tv_msg);
        // Appends a question mark to the message text set in the layout.
        tvContent.append("?");
        tvConfirm.setOnClickListener(new ClickHandler(2, this, loader));
        tvCancel.setOnClickListener(new PopupClickListener(this, 1));
    }

    public final void dismiss() {
        if (!dismissing) {
            dismissRunnable.run();
        } else {
            // Play the show animation backwards, then finish once it has ended
            dismissing = false;
            animator.reverse();
            mainHandler.removeCallbacks(dismissRunnable);
            // Posting after 500 ms, the animator's duration, lets the reversed animation finish
            // first; the removeCallbacks above keeps an earlier post from running as well.
            mainHandler.postDelayed(dismissRunnable, 500);
        }
    }
}
