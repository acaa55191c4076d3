/*
 * Forwards a click on the empty-city tips view to a control of the city manager screen: type 0
 * replays a click on its add icon, any other type a click on its content layout. The screen is
 * reached through the tips view's clickListener, which must be a TypedHolder whose target is a
 * CityListManagerActivity, as CityUpdateObserver registers it.
 */
package b5;

import app.ui.CityListBinding;

import android.view.View;

import com.fenvaro.common.component.widgets.empty_city.EmptyCityTipsView;
import com.fenvaro.weather.ui.parts.city.CityListManagerActivity;

import app.common2.TypedHolder;
import emptycity.EmptyCityCallback;

public final class EmptyCityClickListener implements View.OnClickListener {
    public final EmptyCityTipsView view;
    public final int type;

    /**
     * view is the tips view whose listener is read on each click, not the clicked view passed to
     * onClick.
     */
    public EmptyCityClickListener(EmptyCityTipsView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        EmptyCityTipsView emptyCityTipsView = this.view;
        switch (type) {
            case 0:
                EmptyCityCallback clickTarget = emptyCityTipsView.clickListener;
                // With no listener set, the click is dropped; callOnClick runs the add icon's own
                // OnClickListener directly.
                if (clickTarget != null) {
                    TypedHolder holder = (TypedHolder) clickTarget;
                    int state = CityListManagerActivity.defaultState;
                    ((CityListBinding) ((CityListManagerActivity) holder.target).binding).addIcon.callOnClick();
                }
                return;
            default:
                // Same lookup as type 0, but the content layout's listener is the one invoked.
                EmptyCityCallback clickTarget2 = emptyCityTipsView.clickListener;
                if (clickTarget2 != null) {
                    TypedHolder holder2 = (TypedHolder) clickTarget2;
                    int state2 = CityListManagerActivity.defaultState;
                    ((CityListBinding) ((CityListManagerActivity) holder2.target).binding).contentLayout.callOnClick();
                }
                return;
        }
    }
}
