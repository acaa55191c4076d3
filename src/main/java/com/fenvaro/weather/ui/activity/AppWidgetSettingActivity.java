package com.fenvaro.weather.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.b1_2;

import androidx.viewbinding.ViewBindings;

import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.weather.R$id;
import com.fenvaro.weather.R$layout;
import com.fenvaro.weather.R$string;

import app.base.BaseActivity;

import app.ui.TitleListBinding;

import appwidget.WidgetSettingFragment;

import androidx.viewbinding.ViewBinding;

public class AppWidgetSettingActivity extends BaseActivity {
    @Override
    public final void initView() {
        b1_2 supportFragmentManager = w();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
        transaction.d(new WidgetSettingFragment(), R$id.fragment_layout);
        transaction.f(false);
    }

    @Override
    public final void initState() {
        ((TitleListBinding) binding).titleView.setTitle(getString(R$string.Wech_widget_setup_title));
    }

    @Override
    public final ViewBinding createBinding() {
        // Requires both fragment_layout (FrameLayout) and title_layout. The root must be a
        // LinearLayout or the cast fails.
        View root = getLayoutInflater().inflate(R$layout.activity_app_widget, null, false);
        int id = R$id.fragment_layout;
        FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(root, id);
        if (contentFrame != null) {
            id = R$id.title_layout;
            CommonNormalTitleView titleView = (CommonNormalTitleView) ViewBindings.findChildViewById(root, id);
            if (titleView != null) {
                return new TitleListBinding((LinearLayout) root, contentFrame, titleView);
            }
        }
        // id holds the last view looked up, so the message names the first required view that is
        // missing.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
