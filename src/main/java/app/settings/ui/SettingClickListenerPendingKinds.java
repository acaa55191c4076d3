// App kind of app.settings.ui.SettingClickListener that no code in the tree constructs (action 2: the
// tree builds only actions 1 and 5). Lines moved verbatim from SettingClickListener.java's handleClick();
// they need net.fenvaro.android.xmlparser.gift.GiftWithGameActivity, which the first commit lacks. (Action
// 1's dead read `int DEFAULT_POSITION_1 = SettingPanel.DEFAULT_POSITION;` of the missing panel.SettingPanel
// was dropped: it only named a class that does not exist.) Not built (listed in compile-excludes.txt).
package app.settings.ui;

import net.fenvaro.android.xmlparser.gift.GiftWithGameActivity;

    // ---- SettingClickListener.java handleClick(), case 2 ----
            case 2:
                int DEFAULT_POSITION_2 = SettingActivity.DEFAULT_POSITION;
                TextCompare.openActivity(v.getContext(), GiftWithGameActivity.class);
                return;
