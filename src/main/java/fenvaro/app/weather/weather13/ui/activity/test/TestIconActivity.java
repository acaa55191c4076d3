package fenvaro.app.weather.weather13.ui.activity.test;

import android.widget.ImageView;

import fenvaro.app.weather.weather13.ui.cos_view.json_icon.JsonImageView;
import fenvaro.lib.weather.wwo.activity.test.TestIconActivityBase;

import shared.app.main.ui.base.IconHelper;

/**
 * An icon test screen that builds each icon view as a JsonImageView and sets it from a weather
 * code and day flag, using the icon and background resources from IconHelper. The static useJson
 * flag flips on each toggleUseJson call, and the new value is passed to JsonImageView.setUseJson.
 */
public class TestIconActivity extends TestIconActivityBase {
    public static boolean useJson = true;

    @Override
    public ImageView createIconView() {
        return new JsonImageView(this);
    }

    @Override
    public void onIconChanged(int code, boolean day) {

    }

    @Override
    public void toggleUseJson() {
        JsonImageView.setUseJson(useJson=!useJson);
    }

    @Override
    public void setIcon2(ImageView iconView, int code, boolean day) {
        // Views of any other type are left unchanged.
        if (iconView instanceof JsonImageView) {
            int resIcon = IconHelper.iconResource(code, day);
            int resBg = IconHelper.iconBackground(code, day);
            ((JsonImageView) iconView).setIcon(resIcon, resBg);
        }
    }
}
