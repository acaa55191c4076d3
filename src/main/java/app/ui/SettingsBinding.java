/*
 * Holds the views of a settings screen: a title view, five LinearLayout groups, fifteen arrow rows
 * and two switch rows, all under a LinearLayout root. The constructor takes 24 references and
 * stores each in a final field, and getRoot returns the root. Callers use the fields instead of
 * looking up each row.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.common.component.widgets.SettingItemWithArrowView;
import com.fenvaro.common.component.widgets.SettingItemWithSwitchView;

public final class SettingsBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final CommonNormalTitleView titleView;

    /**
     * Has the same type as rootView, as do itemTwo to itemFive. None of them is what getRoot
     * returns.
     */
    public final LinearLayout itemOne;

    public final LinearLayout itemTwo;

    public final LinearLayout itemThree;

    public final LinearLayout itemFour;

    public final LinearLayout itemFive;

    public final SettingItemWithArrowView arrowOne;

    public final SettingItemWithArrowView arrowTwo;

    /**
     * The 10th constructor argument. It sits between arrowTwo and arrowThree, so the arrow
     * numbering does not follow argument positions.
     */
    public final SettingItemWithSwitchView switchOne;

    public final SettingItemWithArrowView arrowThree;

    /**
     * The 12th constructor argument. It is the last switch, and every argument after it is an
     * arrow view.
     */
    public final SettingItemWithSwitchView switchTwo;

    public final SettingItemWithArrowView arrowFour;

    public final SettingItemWithArrowView arrowFive;

    public final SettingItemWithArrowView arrowSix;

    public final SettingItemWithArrowView arrowSeven;

    public final SettingItemWithArrowView arrowEight;

    public final SettingItemWithArrowView arrowNine;

    public final SettingItemWithArrowView arrowTen;

    public final SettingItemWithArrowView arrowEleven;

    public final SettingItemWithArrowView arrowTwelve;

    public final SettingItemWithArrowView arrowThirteen;

    public final SettingItemWithArrowView arrowFourteen;

    public final SettingItemWithArrowView arrowFifteen;

    /**
     * Order carries all the meaning here. Positions 3 to 7 are the LinearLayout groups, 8 and 9
     * are arrowOne and arrowTwo, 10 is switchOne, 11 is arrowThree, 12 is switchTwo, and 13 to 24
     * are arrowFour to arrowFifteen. Any swap among the six LinearLayouts or the fifteen arrow
     * views compiles. For example, exchanging the 13th and 14th arguments binds arrowFour and
     * arrowFive to each other's rows without any error.
     */
    public SettingsBinding(
            LinearLayout rootView,
            CommonNormalTitleView titleView,
            LinearLayout itemOne,
            LinearLayout itemTwo,
            LinearLayout itemThree,
            LinearLayout itemFour,
            LinearLayout itemFive,
            SettingItemWithArrowView arrowOne,
            SettingItemWithArrowView arrowTwo,
            SettingItemWithSwitchView switchOne,
            SettingItemWithArrowView arrowThree,
            SettingItemWithSwitchView switchTwo,
            SettingItemWithArrowView arrowFour,
            SettingItemWithArrowView arrowFive,
            SettingItemWithArrowView arrowSix,
            SettingItemWithArrowView arrowSeven,
            SettingItemWithArrowView arrowEight,
            SettingItemWithArrowView arrowNine,
            SettingItemWithArrowView arrowTen,
            SettingItemWithArrowView arrowEleven,
            SettingItemWithArrowView arrowTwelve,
            SettingItemWithArrowView arrowThirteen,
            SettingItemWithArrowView arrowFourteen,
            SettingItemWithArrowView arrowFifteen) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.arrowOne = arrowOne;
        this.arrowTwo = arrowTwo;
        this.switchOne = switchOne;
        this.arrowThree = arrowThree;
        this.switchTwo = switchTwo;
        this.arrowFour = arrowFour;
        this.arrowFive = arrowFive;
        this.arrowSix = arrowSix;
        this.arrowSeven = arrowSeven;
        this.arrowEight = arrowEight;
        this.arrowNine = arrowNine;
        this.arrowTen = arrowTen;
        this.arrowEleven = arrowEleven;
        this.arrowTwelve = arrowTwelve;
        this.arrowThirteen = arrowThirteen;
        this.arrowFourteen = arrowFourteen;
        this.arrowFifteen = arrowFifteen;
    }

    /**
     * Returns the outer LinearLayout passed first to the constructor, not titleView or any item
     * group.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

}
