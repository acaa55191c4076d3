/*
 * When an AlertDialog is shown, turns off overscroll on its list and sets 8 dp of padding,
 * converted to pixels by WeatherUtils.dpToPx, on the left and bottom edges.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;

import app.weather.util.WeatherUtils;

public final class ListViewShowListener implements DialogInterface.OnShowListener {
    public ListViewShowListener() {
    }

    @Override
    public final void onShow(@NonNull DialogInterface dialogInterface) {
        try {
            ListView listView = ((AlertDialog) dialogInterface).getListView();
            listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            int padding = (int) WeatherUtils.dpToPx(8f);
            listView.setPadding(padding, listView.getPaddingTop(), listView.getPaddingRight(), padding);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
