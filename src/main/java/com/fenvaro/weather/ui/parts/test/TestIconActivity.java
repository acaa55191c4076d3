/*
 * Test screen whose binding requires a change button, an included toolbar with five child views
 * and a list view. initState sets the toolbar title text, gives the back icon and the button click
 * listeners built with this activity, then calls observeThemeChanges.
 */
package com.fenvaro.weather.ui.parts.test;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.model.w_2;

import app.utils.CityListAdapter;
import app.base.BaseActivity;
import androidx.viewbinding.ViewBinding;
import app.ui.ButtonWorkBinding;
import app.ui.click.IconClickListener;
import androidx.viewbinding.ViewBindings;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;

public class TestIconActivity extends BaseActivity {
    public final CityListAdapter adapter = new CityListAdapter(3);

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_test_icon, null, false);
        // Root-level lookups record their id in id and toolbar-level lookups in toolbarId, so each
        // throw below names the view that was missing first.
        int id = R.id.btn_change;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        // A missing root view (button, toolbar or list) leaves the labelled block and reaches the
        // final throw. A missing toolbar child reaches the throw inside the block instead.
        missing: {
            if (button != null) {
                id = R.id.include_toolbar;
                View toolbar = ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    int toolbarId = R.id.bar_title;
                    MyMarqueeText title = (MyMarqueeText) ViewBindings.findChildViewById(toolbar, toolbarId);
                    if (title != null) {
                        toolbarId = R.id.cl_bar_end_layout;
                        // Some toolbar children are only checked for presence and are not passed
                        // to any binding.
                        if (ViewBindings.findChildViewById(toolbar, toolbarId) != null) {
                            toolbarId = R.id.iv_back;
                            AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(toolbar, toolbarId);
                            if (back != null) {
                                toolbarId = R.id.iv_end;
                                if (ViewBindings.findChildViewById(toolbar, toolbarId) != null) {
                                    toolbarId = R.id.tv_end_title;
                                    if (ViewBindings.findChildViewById(toolbar, toolbarId) != null) {
                                        w_2 toolbarBinding = new w_2((ConstraintLayout) toolbar, title, back, 2, false);
                                        id = R.id.rv_list;
                                        // The list must exist but is not stored in the returned
                                        // binding.
                                        if (ViewBindings.findChildViewById(view, id) != null) {
                                            return new ButtonWorkBinding((ConstraintLayout) view, button, toolbarBinding);
                                        }
                                        break missing;
                                    }
                                }
                            }
                        }
                    }
                    String resourceName = toolbar.getResources().getResourceName(toolbarId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initState() {
        ((MyMarqueeText) ((ButtonWorkBinding) binding).workModel.f).setText("天气图标");
        ((AppCompatImageView) ((ButtonWorkBinding) binding).workModel.g).setOnClickListener(new IconClickListener(this, 0));
        ((ButtonWorkBinding) binding).button.setOnClickListener(new IconClickListener(this, 1));
        // observeThemeChanges is called once here, after the views are wired.
        observeThemeChanges();
    }
}
