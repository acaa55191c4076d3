/*
 * Callback that SwitchSettingLayout hands to its CustomTwoSelectSwitchButton, receiving a Boolean
 * on each switch click.
 */
package app.ui.widget;

public interface OnSwitchClickListener {
    void onSwitchClick(Boolean isStart);
}
