package com.fenvaro.weather.ui.parts.test;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.model.w_2;

import adapters.CityListAdapter;
import app.base.BaseActivity;
import binding.ActivityBinding;
import app.ui.ButtonWorkBinding;
import app.ui.click.IconClickListener;
import views.ViewFinder;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;

/**
 * Test screen with a toolbar, a button and an adapter built with argument 3.
 */
public class TestIconActivity extends BaseActivity {
    public final CityListAdapter adapter = new CityListAdapter(3);

    @Override
    public final ActivityBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_test_icon, null, false);
        int id = R.id.btn_change;
        Button button = (Button) ViewFinder.findView(id, view);
        // Leaving this block reaches the outer throw. That throw resolves id against the root
        // layout, while toolbar failures throw inside with toolbarId.
        missing: {
            if (button != null) {
                id = R.id.include_toolbar;
                View toolbar = ViewFinder.findView(id, view);
                if (toolbar != null) {
                    // A separate variable is used because these views are searched inside the
                    // toolbar, and their error message is resolved from it.
                    int toolbarId = R.id.bar_title;
                    MyMarqueeText title = (MyMarqueeText) ViewFinder.findView(toolbarId, toolbar);
                    if (title != null) {
                        toolbarId = R.id.cl_bar_end_layout;
                        if (ViewFinder.findView(toolbarId, toolbar) != null) {
                            toolbarId = R.id.iv_back;
                            AppCompatImageView back = (AppCompatImageView) ViewFinder.findView(toolbarId, toolbar);
                            if (back != null) {
                                toolbarId = R.id.iv_end;
                                if (ViewFinder.findView(toolbarId, toolbar) != null) {
                                    toolbarId = R.id.tv_end_title;
                                    if (ViewFinder.findView(toolbarId, toolbar) != null) {
                                        w_2 toolbarBinding = new w_2((ConstraintLayout) toolbar, title, back, 2, false);
                                        id = R.id.rv_list;
                                        // rv_list is only checked for presence. It is not passed
                                        // into the binding.
                                        if (ViewFinder.findView(id, view) != null) {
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
        observeThemeChanges();
    }
}
