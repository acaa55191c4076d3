/*
 * Widget settings screen that sets its title and places a widget theme fragment into its content
 * frame, using a hand-built binding that throws if a required view is missing.
 */
package com.fenvaro.weather.ui.activity;

import com.fenvaro.weather.R;
import androidx.fragment.app.FragmentTransaction;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import androidx.viewbinding.ViewBindings;

import com.fenvaro.common.component.widgets.CommonNormalTitleView;

import app.base.BaseActivity;

import app.ui.TitleListBinding;

import app.widget.tutorial.AppWidgetThemeFragment;

import androidx.viewbinding.ViewBinding;

public class AppWidgetSettingActivity extends BaseActivity {
    @Override
    public final void initView() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace removes any fragment already in the container, so running this twice still
        // leaves a single theme fragment.
        transaction.replace(R.id.fragment_layout, new AppWidgetThemeFragment());
        // commit is asynchronous, so the fragment attaches on a later main-thread pass rather than
        // before this method returns.
        transaction.commit();
    }

    @Override
    public final void initState() {
        ((TitleListBinding) binding).titleView.setTitle(getString(R.string.Wech_widget_setup_title));
    }

    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_app_widget, null, false);
        int id = R.id.fragment_layout;
        FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(root, id);
        if (contentFrame != null) {
            id = R.id.title_layout;
            CommonNormalTitleView titleView = (CommonNormalTitleView) ViewBindings.findChildViewById(root, id);
            if (titleView != null) {
                // The layout root must be a LinearLayout, or this cast throws ClassCastException.
                return new TitleListBinding((LinearLayout) root, contentFrame, titleView);
            }
        }
        // id holds the last lookup made, so the message names the first view found missing.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
