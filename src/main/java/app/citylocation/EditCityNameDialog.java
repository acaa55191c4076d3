/*
 * Dialog for naming a city picked on the map. onCreate inflates the layout, checks that the four
 * required views exist, and wires the cancel button to close the dialog and the OK button to
 * submit; onStart then makes the window background transparent. cityName must be set before the
 * dialog is created, and listener before OK is pressed, since the click listener reads it then.
 */
package app.citylocation;

import citylocation.CityLocationListener;

import com.fenvaro.weather.R;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.model.ThreeViewBinding;


import androidx.viewbinding.ViewBindings;

/**
 * 重命名城市的弹窗
 */
public final class EditCityNameDialog extends Dialog {

    
    /**
     * Holds the map view that the OK click submits to; when null, OK only closes the dialog.
     */
    public CityLocationListener listener;
    /**
     * Read once in onCreate to prefill the text field; setting it after the dialog was created
     * does not change the field.
     */
    public String cityName;
    public ThreeViewBinding binding;

    public EditCityNameDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View inflate = getLayoutInflater().inflate(R.layout.dialog_edit_city_name_from_map, null, false);
        // i always holds the last id looked up, so the exception at the end names the first
        // missing view.
        int i = R.id.btn_cancel;
        AppCompatButton btnCancel = (AppCompatButton) ViewBindings.findChildViewById(inflate, i);
        if (btnCancel != null) {
            i = R.id.btn_ok;
            AppCompatButton btnOk = (AppCompatButton) ViewBindings.findChildViewById(inflate, i);
            if (btnOk != null) {
                i = R.id.tv_city_name;
                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, i);
                if (editText != null) {
                    i = R.id.tv_title_tips;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textView != null) {
                        this.binding = new ThreeViewBinding((ConstraintLayout) inflate, btnCancel, btnOk, editText, 6);

                        String str = this.cityName;
                        if (TextUtils.isEmpty(str)) {
                            // With an empty name the dialog dismisses itself and no click
                            // listeners are attached, but setContentView below still runs.
                            dismiss();
                        } else {
                            ((EditText) this.binding.i).setText(str);
                            ((AppCompatButton) this.binding.f).setOnClickListener(new EditCityNameClickListener(this, 0));
                            ((AppCompatButton) this.binding.g).setOnClickListener(new EditCityNameClickListener(this, 1));
                        }
                        setContentView((ConstraintLayout) this.binding.d);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
