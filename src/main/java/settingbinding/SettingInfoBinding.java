package settingbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.weather.R;

/**
 * Binding of activity_smart_setting_info: a title bar, the container the settings view goes
 * into, and a footer below it.
 */
public final class SettingInfoBinding implements ViewBinding {
    public final LinearLayout root;
    public final CommonNormalTitleView titleBar;
    public final FrameLayout container;
    public final View footerView;

    public SettingInfoBinding(LinearLayout root, CommonNormalTitleView titleBar, FrameLayout container, View footerView) {
        this.root = root;
        this.titleBar = titleBar;
        this.container = container;
        this.footerView = footerView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static SettingInfoBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_smart_setting_info, null, false);
        // id holds the view being looked up, so the exception names the first one missing.
        int id = R.id.title_bar;
        CommonNormalTitleView titleBar = (CommonNormalTitleView) ViewBindings.findChildViewById(root, id);
        if (titleBar != null) {
            id = R.id.setting_container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (container != null) {
                id = R.id.setting_footer;
                View footer = ViewBindings.findChildViewById(root, id);
                if (footer != null) {
                    return new SettingInfoBinding((LinearLayout) root, titleBar, container, footer);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
