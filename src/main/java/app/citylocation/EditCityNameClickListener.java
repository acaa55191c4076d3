/*
 * Debounced click listener for the two buttons of EditCityNameDialog. Kind 0 only dismisses the
 * dialog. Any other kind confirms: it reads the typed name, and when the name is non-empty and the
 * map view has a location, it shows an "add city" loading dialog and hands a TaskRunnable to the
 * map view's background executor.
 */
package app.citylocation;

import citylocation.CityLocationListener;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.work.impl.model.w_2;

import app.ui2.DebouncedClickListener;
import app.weather.util.WeatherUtils;

import com.fenvaro.common.component.widgets.location.CityLocationMapView;
import com.fenvaro.weather.base.R;

import dialogs.LoadingDialogFragment;

public final class EditCityNameClickListener extends DebouncedClickListener {

    public final int kind;
    public final EditCityNameDialog dialog;

    public EditCityNameClickListener(EditCityNameDialog cityNameDialog, int i) {
        this.kind = i;
        this.dialog = cityNameDialog;
    }

    @Override
    public final void onDebouncedClick(View view) {
        switch (this.kind) {

            case 0: {
                this.dialog.dismiss();
                return;
            }

            default: {
                EditCityNameDialog dialog = this.dialog;
                String obj = ((EditText) dialog.binding.i).getText().toString();
                // An empty name shows a toast and returns with the dialog still open, so the user
                // can type again.
                if (TextUtils.isEmpty(obj)) {
                    WeatherUtils.showToastResource(dialog.getContext(), R.string.co_search_empty_tip);
                } else {
                    CityLocationListener listener = dialog.listener;
                    if (listener != null) {
                        CityLocationMapView mapView = listener.mapView;
                        // The location is read into a local, so the task keeps this value even if
                        // a camera move later sets the field to null.
                        w_2 locationInfo = mapView.locationInfo;
                        if (locationInfo != null) {
                            LoadingDialogFragment loadingDialog = new LoadingDialogFragment();
                            mapView.loadingDialog = loadingDialog;
                            loadingDialog.messageResId = R.string.co_add_city;
                            int blueColor = R.color.blue_4FB6F0;
                            int black = R.color.black;
                            loadingDialog.colorRes = blueColor;
                            loadingDialog.textColorRes = black;
                            // The map view's context must be a FragmentActivity, because it is
                            // cast to one to get the fragment manager.
                            loadingDialog.show(((FragmentActivity) mapView.getContext()).getSupportFragmentManager(), "add city");
                            mapView.backgroundExecutor.execute(new TaskRunnable(mapView, 0, locationInfo, obj));
                        }
                    }
                    // Dismissed for any non-empty name, even when there is no listener or no
                    // location and nothing was submitted.
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
