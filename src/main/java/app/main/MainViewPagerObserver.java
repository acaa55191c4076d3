/*
 * LiveEventBus observer created by MainIntentHandler, with the type fixed per event. Type 0
 * refreshes all pages through selectTab(-1), and type 1 selects the posted tab index. Any other
 * type asks the activity to update its background, if the activity is set. The strings posted for
 * types 0 and 2 are read but not used.
 */
package app.main;

import androidx.lifecycle.Observer;

import com.fenvaro.weather.ui.parts.main.MainActivity;

public final class MainViewPagerObserver implements Observer {

    public final int type;

    public final MainIntentHandler handler;

    public MainViewPagerObserver(MainIntentHandler mainIntentHandler, int type) {
        this.type = type;
        this.handler = mainIntentHandler;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MainIntentHandler mainIntentHandler = this.handler;
        switch (this.type) {
            case 0:
                String str = (String) obj;
                if (!mainIntentHandler.isActivityGone()) {
                    mainIntentHandler.selectTab(-1);
                }
                break;
            case 1:
                // The posted Integer is used directly as the pager position. selectTab still skips
                // the call once the activity is gone.
                mainIntentHandler.selectTab(((Integer) obj).intValue());
                break;
            default:
                String str2 = (String) obj;
                MainActivity mainActivity = mainIntentHandler.activity;
                if (mainActivity != null) {
                    mainActivity.updateBackground();
                }
                break;
        }
    }
}
