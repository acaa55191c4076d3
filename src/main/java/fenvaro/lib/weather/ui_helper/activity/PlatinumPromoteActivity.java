/*
 * Shows a promotion screen built entirely from intent extras: a package name, background and
 * foreground drawables, an icon with an optional aspect ratio, and the backgrounds and icons of
 * the store and back buttons. It finishes at once when "platinumPkgName" is missing or empty.
 * Otherwise it draws edge to edge behind transparent system bars and switches the bar icons to the
 * light-bar style when "bgLight" is true. Store-button and back-button clicks go to
 * PlatinumPromoteClickListener with indices 0 and 1; each listener receives this activity, which
 * holds platinumPkgName.
 */
package fenvaro.lib.weather.ui_helper.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.map.PlatinumPromoteClickListener;

import com.fenvaro.weather.R;

public class PlatinumPromoteActivity extends AppCompatActivity {
    /**
     * Set in onCreate and non-empty whenever the layout has been built.
     */
    public String platinumPkgName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle extras = getIntent().getExtras();
        platinumPkgName = extras.getString("platinumPkgName");
        if (TextUtils.isEmpty(platinumPkgName)) {
            finish();
            return;
        }
        Window window = getWindow();
        // Lets the layout extend under both the status bar and the navigation bar while insets
        // stay stable.
        int fontUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        window.getDecorView().setSystemUiVisibility(fontUiVisibility);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        window.setNavigationBarColor(android.graphics.Color.TRANSPARENT);
        window.setBackgroundDrawableResource(extras.getInt("bgId"));
        // The flags just set are read back so that the light-bar flags are added to the layout
        // flags instead of replacing them.
        int systemUiVisibilityFlags = window.getDecorView().getSystemUiVisibility();
        boolean isBgLight = extras.getBoolean("bgLight");
        if (isBgLight) {
            // The light navigation bar flag needs API 26, so older versions change only the status
            // bar icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                systemUiVisibilityFlags
                        |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                systemUiVisibilityFlags
                        |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(systemUiVisibilityFlags);
        }

        setContentView(R.layout._base_activity_platinum_promote);
        AppCompatImageView backgroundFg = findViewById(R.id.base_platinum_fg);
        backgroundFg.setImageResource(extras.getInt("fgId"));
        AppCompatImageView platinumIconImageView = findViewById(R.id.base_platinum_iv_platinum_icon);
        platinumIconImageView.setImageResource(extras.getInt("platinumIcon"));
        // Height 0 with a dimensionRatio makes ConstraintLayout derive the height from the width.
        // Example: a width of 200 px with "2:1" gives 100 px. The cast requires the icon's parent
        // to be a ConstraintLayout.
        if (extras.containsKey("platinumIconRatio")) {
            final ViewGroup.LayoutParams currentLayoutParams = platinumIconImageView.getLayoutParams();
            final ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) currentLayoutParams;
            params.dimensionRatio = extras.getString("platinumIconRatio");
            params.height = 0;
            platinumIconImageView.setLayoutParams(params);
        }
        View purchaseButton = findViewById(R.id.base_platinum_btn_goto_play_store);
        purchaseButton.setBackgroundResource(extras.getInt("purchaseBg"));
        purchaseButton.setOnClickListener(new PlatinumPromoteClickListener(this, 0));
        AppCompatImageView button2 = findViewById(R.id.base_platinum_btn_back);
        button2.setImageResource(extras.getInt("backIcon"));
        button2.setBackgroundResource(extras.getInt("backBg"));
        button2.setOnClickListener(new PlatinumPromoteClickListener(this, 1));
    }
}
