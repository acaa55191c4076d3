/*
 * Shows a UV index detail page. The caller builds the launch intent with getActivityIntent, and
 * onCreate reads the index back, closing at once when it is missing or negative. The index then
 * drives the MainAcUvIndexView scale and the description line. Five legend rows each get a fixed
 * color swatch and level text through bindLevelItem.
 */
package fenvaro.app.weather.weather13.ui.activity.ac_uv_index;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import fenvaro.app.weather.weather13.ui.activity.BaseSubPageActivity;
import fenvaro.app.weather.weather13.ui.cos_view.MainAcUvIndexView;

import shared.app.main.ui.base.AdManager;
import shared.lib.weather.base.view.UvLevelHelper;

import weather.forecast.alerts.R;

public class UvIndexActivity extends BaseSubPageActivity {

    /**
     * Only builds the intent; the caller must start it. Besides the index, it stores the
     * System.nanoTime() value taken at build time under "startAcTime".
     */
    public static Intent getActivityIntent(Context context, int uvIndex) {
        Intent intent = new Intent(context, UvIndexActivity.class);
        intent.putExtra("uvIndex", uvIndex);
        intent.putExtra("startAcTime", System.nanoTime());
        return intent;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The -1 default means an intent without "uvIndex" is handled like a negative value, and
        // the page closes before any layout is set.
        int uvIndex = getIntent().getIntExtra("uvIndex", -1);
        if (uvIndex < 0) {
            finish();
            return;
        }

        setContentView(R.layout.activity_uv_index);

        AppCompatTextView tvTitle = findViewById(R.id.toolbar_tv_title);
        tvTitle.setText(R.string.w13_UvIndex);
        AppCompatImageView ivBack = findViewById(R.id.toolbar_iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back presses from the toolbar are ignored while AdManager.isClickBlocked()
                // returns true.
                if (AdManager.isClickBlocked()) return;
                onBackPressed();
            }
        });

        MainAcUvIndexView acUvIndexView = findViewById(R.id.ac_uv_index_MainAcUvIndexView);
        acUvIndexView.setUvIndex(uvIndex);

        AppCompatTextView tvDes = findViewById(R.id.ac_uv_index_tv_des);
        // The level text is appended directly after R.string.w13_UvIndexIs with no separator added
        // here, so any spacing must come from the string resources.
        tvDes.setText(getString(R.string.w13_UvIndexIs)
                + getString(UvLevelHelper.getLevelMessageRes(uvIndex)));

        bindLevelItem(findViewById(R.id.ac_uv_index_item_0), R.color.uv_level_0, R.string.app_base_uv_level_msg_low);
        bindLevelItem(findViewById(R.id.ac_uv_index_item_1), R.color.uv_level_1, R.string.app_base_uv_level_msg_mid);
        bindLevelItem(findViewById(R.id.ac_uv_index_item_2), R.color.uv_level_3, R.string.app_base_uv_level_msg_high);
        bindLevelItem(findViewById(R.id.ac_uv_index_item_3), R.color.uv_level_4, R.string.app_base_uv_level_msg_very_hight);
        bindLevelItem(findViewById(R.id.ac_uv_index_item_4), R.color.uv_level_5, R.string.app_base_uv_level_msg_ex);
    }


    /**
     * Each row view must contain item_uv_level_iv_color and item_uv_level_tv_info. The color
     * resource becomes the swatch background and the string resource the row text.
     */
    public final void bindLevelItem(View view, int resColor, int resTxt) {
        view.findViewById(R.id.item_uv_level_iv_color).setBackgroundResource(resColor);
        ((AppCompatTextView) view.findViewById(R.id.item_uv_level_tv_info)).setText(resTxt);
    }
}
