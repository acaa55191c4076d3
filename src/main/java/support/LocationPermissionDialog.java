package support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.dispatch3.Dispatcher;
import app.ui.buffer.PromotionHolder;

import weatherui.SafeDialogFragment;

/**
 * The location-permission tips shown before the city list asks for location
 * (com_dialog_location_permission_tips). Cancel only closes it; ok lets the listener request the
 * permission and then closes it.
 */
public final class LocationPermissionDialog extends SafeDialogFragment {
    public Dispatcher listener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PromotionHolder binding = PromotionHolder.inflateLocationTips(inflater, container);
        // inflateLocationTips keeps the cancel text in helper and the ok text in cache.
        ((TextView) binding.helper).setOnClickListener(v -> dismiss());
        ((TextView) binding.cache).setOnClickListener(v -> {
            if (listener != null) {
                listener.runTask();
            }
            dismiss();
        });
        return binding.getRoot();
    }
}
