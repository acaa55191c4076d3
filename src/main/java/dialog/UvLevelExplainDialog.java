/*
 * Dialog fragment explaining UV levels, optionally recoloured with a background drawable and a
 * button background resource given at construction. onCreateView inflates the layout, checks that
 * four child views exist and keeps three of them in a PromotionHolder. onStart sizes and dims the
 * window, and onStop dismisses the dialog.
 */
package dialog;

import com.fenvaro.weather.R;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.MultiClickListener;
import androidx.cardview.widget.CardView;

import app.ui.buffer.PromotionHolder;
import app.weather.util.WeatherUtils;

import androidx.viewbinding.ViewBindings;

import weatherui.SafeDialogFragment;

public final class UvLevelExplainDialog extends SafeDialogFragment {
    public PromotionHolder binding;
    public final GradientDrawable background;
    /**
     * Applied to the confirm button only when background is not null.
     */
    public final int backgroundRes;

    public UvLevelExplainDialog(GradientDrawable gradientDrawable, int i) {
        this.background = gradientDrawable;
        this.backgroundRes = i;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_dialog_uv_level_explain_new,container,false);
        // i always holds the id being checked, so when a lookup fails the exception carries that
        // id's resource name; a missing tl_content yields the name of R.id.tl_content.
        int i = R.id.confirmButton;
        Button btnCancel = (Button) ViewBindings.findChildViewById(view, i);
        if (btnCancel != null) {
            i = R.id.dialog_view;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.tl_content;
                TableLayout tableLayout = (TableLayout) ViewBindings.findChildViewById(view, i);
                if (tableLayout != null) {
                    i = R.id.tv_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    // The title view is only required to exist; it is not stored in the holder.
                    if (textView != null) {
                        binding = new PromotionHolder((CardView) view,17,btnCancel,linearLayout);
                        btnCancel.setOnClickListener(new MultiClickListener(this,6));
                        GradientDrawable gradientDrawable = this.background;
                        // Without a background drawable, the layout and button keep their inflated
                        // backgrounds and backgroundRes is ignored.
                        if (gradientDrawable != null) {
                            LinearLayout linearLayout2 = (LinearLayout) binding.cache;
                            linearLayout2.setBackground(this.background);
                            Button btnConfirm = (Button) binding.helper;
                            btnConfirm.setBackgroundResource(this.backgroundRes);
                        }
                        return (CardView) binding.payload;
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0.5f;
        // Width is 85 percent of the screen width, truncated, so a 1080 px screen gives 918 px.
        layoutParams.width = (int) (((double) WeatherUtils.getScreenWidth(getContext())) * 0.85d);
        window.setAttributes(layoutParams);
        // A fully transparent window background leaves the inflated card as the only visible
        // background.
        window.setBackgroundDrawable(new ColorDrawable(0));
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Dismissing on stop means the dialog does not come back when the user returns to the
        // screen.
        dismissAllowingStateLoss();
    }
}
