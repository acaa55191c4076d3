package net.fenvaro.android.xmlparser.gift;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.weather.R;

/** The "hot apps" page that the settings row opens (app.settings.ui.SettingClickListener action 2). */
public class GiftWithGameActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        CommonNormalTitleView titleBar = new CommonNormalTitleView(this, null);
        titleBar.setTitle(getString(R.string.hot_app));
        titleBar.setOnBackListener(v -> finish());
        root.addView(titleBar);
        setContentView(root);
    }
}
