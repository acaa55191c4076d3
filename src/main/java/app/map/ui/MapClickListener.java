/*
 * Routes clicks on _JmaMapWebView controls to map actions. The action code is fixed at
 * construction, so one listener class can serve several views. Code 0 swaps the collapsed panel
 * for the expanded one with no check. Every other code first asks AppState.isDoubleClick() and
 * does nothing when it returns true. Code 1 compares the clicked view by identity with the root of
 * each item binding and passes the matching load command string to setType.
 */
package app.map.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import fenvaro.lib.weather.ui_helper.scene_helper.jma._JmaMapWebView;

import app.weather.ui.AppState;

import data.CityDao;

public final class MapClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 expands the panel, 1 picks a data layer, 2 toggles the
     * menu, 3 reloads, and 4 and 5 step back and forward; any other value also reloads.
     */
    public final int action;
    public final _JmaMapWebView mapView;

    public MapClickListener(_JmaMapWebView mapView, int action) {
        this.action = action;
        this.mapView = mapView;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action){
            case 0:
                ((ConstraintLayout) this.mapView.binding.collapsedPanel).setVisibility(View.GONE);
                ((ConstraintLayout) this.mapView.binding.expandedPanel).setVisibility(View.VISIBLE);
                return;
            case 1:
                if (AppState.isDoubleClick()) {
                    return;
                }
                _JmaMapWebView webView = this.mapView;
                // Reference equality is used, so only the exact root view of an item matches; a
                // view that matches none of the six leaves the type unchanged.
                if (v == (ConstraintLayout) ((CityDao) webView.binding.typhoonItem).root) {
                    webView.setType("loadTyphoonData");
                } else if (v == (ConstraintLayout) ((CityDao) webView.binding.warningItem).root) {
                    webView.setType("loadWarningData");
                } else if (v == (ConstraintLayout) ((CityDao) webView.binding.himawariItem).root) {
                    webView.setType("loadHimawariData");
                } else if (v == (ConstraintLayout) ((CityDao) webView.binding.tideLevelItem).root) {
                    webView.setType("loadTideLevelData");
                } else if (v == (ConstraintLayout) ((CityDao) webView.binding.volcanoItem).root) {
                    webView.setType("loadVolcanoData");
                } else if (v == (ConstraintLayout) ((CityDao) webView.binding.earthquakeItem).root) {
                    webView.setType("loadEarthquakeData");
                }
                return;
            case 2:
                if (AppState.isDoubleClick()) {
                    return;
                }
                this.mapView.toggleMenu();
                return;
            case 3:
                if (AppState.isDoubleClick()) {
                    return;
                }
                this.mapView.reload();
                return;
            case 4:
                if (AppState.isDoubleClick()) {
                    return;
                }
                this.mapView.showPrevious();
                return;
            case 5:
                if (AppState.isDoubleClick()) {
                    return;
                }
                this.mapView.showNext();
                return;
            // Unknown codes, such as 6 or -1, fall back to a reload, just like code 3.
            default:
                if (AppState.isDoubleClick()) {
                    return;
                }
                this.mapView.reload();
                return;
        }
    }
}
