/*
 * Runnable that turns on auto-locate for the city list activity and swaps its header icons, hiding
 * delete and showing add.
 */
package app.ui.deletecity;

import android.view.View;
import com.fenvaro.weather.ui.parts.city.CityListManagerActivity;

import app.ui.CityListBinding;

public final class ShowListRunnable implements Runnable{
    public final int type;
    public final CityListManagerActivity activity;

    public ShowListRunnable(CityListManagerActivity refresh, int type) {
        this.type = type;
        this.activity = refresh;
    }

    @Override
    public final void run() {
        // Both branches do the same work, so the type does not change the result. autoLocate is
        // set on the activity itself, which CityListClickListener type 1 checks before acting.
        switch (type) {
            case 0: {
                CityListManagerActivity cityListActivity = this.activity;
                cityListActivity.autoLocate = true;
                ((CityListBinding) cityListActivity.binding).deleteIcon.setVisibility(View.GONE);
                ((CityListBinding) this.activity.binding).addIcon.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                CityListManagerActivity cityListActivity = this.activity;
                cityListActivity.autoLocate = true;
                ((CityListBinding) cityListActivity.binding).deleteIcon.setVisibility(View.GONE);
                ((CityListBinding) this.activity.binding).addIcon.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
