/*
 * Shows a loading indicator. onCreateView applies the background, text color and progress tint
 * from the resource fields, sets the message if one is given, and posts dismissRunnable to run 10
 * seconds later; onDestroy removes that post. onStart either dismisses at once when dismissPending
 * is set, or dims the screen behind, clears the window background and applies the cancelable flag.
 * The fields are read in these callbacks, so they must be set before the dialog is shown.
 */
package dialogs;

import com.fenvaro.weather.R;
import app.dispatch.DispatchTask;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;


import androidx.core.content.ContextCompat;

import weatherui.SafeDialogFragment;

public class LoadingDialogFragment extends SafeDialogFragment {
    public boolean cancelable = false;
    public int messageResId;
    /**
     * Handler() binds to the looper of the thread that creates the fragment, and the delayed task
     * runs on that thread.
     */
    public final Handler handler = new Handler();
    /**
     * When this is true at onStart, the flag is reset and the dialog is dismissed, skipping the
     * window setup.
     */
    public boolean dismissPending = false;
    public final DispatchTask dismissRunnable = new DispatchTask(this, 28);
    public int backgroundRes = R.drawable.shape_dialog_loading_bg;
    public int colorRes = R.color.gold_FFFFCD1E;
    public int textColorRes = R.color.white_FFFFFF;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.com_dialog_loading_progress_layout, null);
        ContentLoadingProgressBar loading = inflate.findViewById(R.id.loading_progress);
        ConstraintLayout layout = inflate.findViewById(R.id.cb_baseLayout);
        layout.setBackgroundResource(backgroundRes);
        TextView tvLoading = inflate.findViewById(R.id.tv_loading);
        int message = messageResId;

        // A value of 0, the field default, keeps whatever text the layout already has.
        if (message > 0) {
            tvLoading.setText(messageResId);
        }
        tvLoading.setTextColor(getResources().getColor(textColorRes));

        Drawable mDrawable = loading.getIndeterminateDrawable();
        mDrawable.setColorFilter(ContextCompat.getColor(getContext(), colorRes), PorterDuff.Mode.MULTIPLY);

        int timeout = 10000;
        // Each onCreateView call posts the task again, and the post is removed only in onDestroy.
        handler.postDelayed(dismissRunnable, timeout);

        return inflate;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(dismissRunnable);
    }

    @Override
    public final void onStart() {
        super.onStart();

        if (dismissPending) {
            dismissPending = false;
            dismiss();
            return;
        }

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Uses the 0 (no dim) to 1 (full dim) scale, so content behind the dialog is darkened by
        // 40 percent.
        float back = 0.4f;

        lp.dimAmount = back;
        window.setAttributes(lp);
        // A transparent window background makes the shaped background on cb_baseLayout the visible
        // edge of the dialog.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // One flag governs both a touch outside the dialog and the back key, so by default neither
        // one closes it.
        getDialog().setCanceledOnTouchOutside(cancelable);
        getDialog().setCancelable(cancelable);
        getDialog().getWindow().setWindowAnimations(R.anim.dialog_item_loadding_enter_anim_style);
    }
}
