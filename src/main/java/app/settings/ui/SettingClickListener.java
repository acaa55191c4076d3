/*
 * Turns a fixed action code into a settings click. Code 2 opens GiftWithGameActivity, 3 opens
 * NotificationStyleActivity and 4 shows the rate dialog. Codes 0 and 1, and any other value, do
 * nothing.
 */
package app.settings.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fenvaro.weather.ui.parts.notification_style.NotificationStyleActivity;
import com.fenvaro.weather.ui.parts.setting.SettingActivity;
import com.fenvaro.weather.ui.parts.setting.SettingSelectDialogActivity;

import common.TextCompare;
import net.fenvaro.android.xmlparser.gift.GiftWithGameActivity;
import promotion.PromotionUtil;

public final class SettingClickListener implements View.OnClickListener {

    public final int action;

    public SettingClickListener(int action) {
        this.action = action;
    }

    private void handleClick(View v) {
        switch (action) {
            // Codes 0 and 1 break out of the switch without any effect, the same outcome as the
            // default branch.
            case 0:
                break;
            case 1:
                break;
            case 2:
                int DEFAULT_POSITION_2 = SettingActivity.DEFAULT_POSITION;
                TextCompare.openActivity(v.getContext(), GiftWithGameActivity.class);
                return;
            case 3:
                int DEFAULT_POSITION_3 = SettingActivity.DEFAULT_POSITION;
                TextCompare.openActivity(v.getContext(), NotificationStyleActivity.class);
                return;
            case 4:
                int DEFAULT_POSITION_4 = SettingActivity.DEFAULT_POSITION;
                // The clicked view's context must be a FragmentActivity; a view inflated with some
                // other context makes this cast throw ClassCastException.
                PromotionUtil.showRateDialog((FragmentActivity) v.getContext());
                return;
            default:
                int DEFAULT_POSITION = SettingSelectDialogActivity.TYPE_NONE;
                return;
        }
    }

    @Override
    public void onClick(View v) {
        // Every click goes through handleClick, so behaviour depends only on the action passed to
        // the constructor.
        this.handleClick(v);
    }
}
