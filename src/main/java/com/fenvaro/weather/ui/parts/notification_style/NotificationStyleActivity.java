/*
 * Shows the notification theme screen. createBinding inflates the layout and requires both its
 * fragment container and its title bar. initState then puts a new NotificationThemeConfig fragment
 * into that container, so the container must already exist when initState runs.
 */
package com.fenvaro.weather.ui.parts.notification_style;

import androidx.fragment.app.FragmentTransaction;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import app.ui.TitleListBinding;

import app.base.BaseActivity;

import app.notification.NotificationThemeConfig;

import androidx.viewbinding.ViewBindings;

import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.weather.R;

import androidx.viewbinding.ViewBinding;

public class NotificationStyleActivity extends BaseActivity {

    @Override
    public final void initView() {
    }

    @Override
    public final void initState() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Using replace rather than add means a repeat call swaps out the fragment already in the
        // container instead of stacking a second one on top.
        transaction.replace(R.id.fragment_layout, new NotificationThemeConfig());
        transaction.commit();
    }

    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(com.fenvaro.weather.R.layout.activity_notification_style, (ViewGroup)null, false);
        int id = com.fenvaro.weather.R.id.fragment_layout;
        // id is reassigned before each lookup, so on failure it still names the view that was not
        // found. For example, if fragment_layout is found but title_bar is not, the thrown message
        // names title_bar.
        FrameLayout fragmentLayout = (FrameLayout)ViewBindings.findChildViewById(root, id);
        if (fragmentLayout != null) {
            id = com.fenvaro.weather.R.id.title_bar;
            CommonNormalTitleView titleBar = (CommonNormalTitleView)ViewBindings.findChildViewById(root, id);
            if (titleBar != null) {
                return new TitleListBinding((LinearLayout)root, fragmentLayout, titleBar);
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
