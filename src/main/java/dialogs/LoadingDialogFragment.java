package dialogs;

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

import app.resources3.AnimIds;
import app.resources3.ColorIds;
import app.resources3.CommonIds;
import app.resources3.DrawableIds;
import app.resources3.LoadingLayoutIds;

import compat.ColorResolver;

import weatherui.SafeDialogFragment;

/**
 * Loading spinner dialog. Set the background, spinner color, text color and message through the
 * public fields before the view is created.
 */
public class LoadingDialogFragment extends SafeDialogFragment {
    public boolean cancelable = false;
    public int messageResId;
    public final Handler handler = new Handler();
    /**
     * When set, the next onStart dismisses the dialog instead of styling it.
     */
    public boolean dismissPending = false;
    public final DispatchTask dismissRunnable = new DispatchTask(this, 28);
    public int backgroundRes = DrawableIds.shape_dialog_loading_bg;
    public int colorRes = ColorIds.gold_FFFFCD1E;
    public int textColorRes = ColorIds.white_FFFFFF;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(LoadingLayoutIds.com_dialog_loading_progress_layout, null);
        ContentLoadingProgressBar loading = inflate.findViewById(CommonIds.loading_progress);
        ConstraintLayout layout = inflate.findViewById(CommonIds.cb_baseLayout);
        layout.setBackgroundResource(backgroundRes);
        TextView tvLoading = inflate.findViewById(CommonIds.tv_loading);
        int message = messageResId;

        // A messageResId of 0 or less keeps the layout's default text.
        if (message > 0) {
            tvLoading.setText(messageResId);
        }
        tvLoading.setTextColor(getResources().getColor(textColorRes));

        Drawable mDrawable = loading.getIndeterminateDrawable();
        // MULTIPLY tints the indeterminate drawable with the color from colorRes.
        mDrawable.setColorFilter(ColorResolver.getColor(getContext(), colorRes), PorterDuff.Mode.MULTIPLY);

        // 10,000 ms. The runnable is removed in onDestroy, so it cannot fire after the fragment is
        // destroyed.
        int timeout = 10000;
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

        // The flag is cleared before dismissing, so the request is handled once.
        if (dismissPending) {
            dismissPending = false;
            dismiss();
            return;
        }

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 0.4 dims the content behind the dialog to 40% on the 0–1 scale.
        float back = 0.4f;

        lp.dimAmount = back;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // One flag controls both outside-touch and back-press cancelling.
        getDialog().setCanceledOnTouchOutside(cancelable);
        getDialog().setCancelable(cancelable);
        getDialog().getWindow().setWindowAnimations(AnimIds.dialog_item_loadding_enter_anim_style);
    }
}
