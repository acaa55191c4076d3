/*
 * Shows one life index passed in the health_entity extra: its name, summary, detail text and icon.
 * initView finishes at once when the extra is missing. Otherwise it fills the four views and
 * closes the screen on a tap anywhere on the root. On back, the three texts are hidden and the
 * content container's background fades from opaque to transparent over 500 ms.
 */
package com.fenvaro.weather.ui.activity;

import app.ui.RelativeTextBinding;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.fenvaro.weather.R;
import com.fenvaro.weather.beans.LifeIndexDataParcelable;

import app.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

public class HealthActivitiesExplainActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;
    /**
     * Holds the fade started in onBackPressed. It stays null until the back action finds a
     * background to fade.
     */
    public ValueAnimator animator;
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_health_activities_explain, null, false);
        int id = R.id.iv_icon;
        // id is updated before each lookup, so the exception names the first missing view.
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.ll_content_layout;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (container != null) {
                id = R.id.tv_descript_suggestion;
                TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    id = R.id.tv_name;
                    TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (subtitle != null) {
                        id = R.id.tv_suggestion;
                        TextView value = (TextView) ViewBindings.findChildViewById(view, id);
                        if (value != null) {
                            return new RelativeTextBinding((RelativeLayout) view, image, container, title, subtitle, value);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        // HealthLifeActivity puts this parcelable under health_entity when an index cell is
        // tapped.
        LifeIndexDataParcelable data = getIntent().getParcelableExtra("health_entity");
        if (data == null) {
            finish();
            return;
        }
        getIntent().getIntExtra(" SUGGES_TV_TEXT_SIZE", -1);

        ((RelativeTextBinding) binding).subtitle.setText(data.indexName);
        ((RelativeTextBinding) binding).value.setText(data.summary);
        ((RelativeTextBinding) binding).title.setText(data.detail);
        ((RelativeTextBinding) binding).image.setImageResource(data.indexType);
        ((RelativeTextBinding) binding).rootView.setOnClickListener(v -> {

            finish();
        });
    }

    @Override
    public final void initState() {

    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed runs first, and the hiding and fading below run after it.
        super.onBackPressed();
        ((RelativeTextBinding) binding).title.setVisibility(View.INVISIBLE);
        ((RelativeTextBinding) binding).subtitle.setVisibility(View.INVISIBLE);
        ((RelativeTextBinding) binding).value.setVisibility(View.INVISIBLE);
        // Without a background there is nothing to fade, and only the texts are hidden.
        Drawable background = ((RelativeTextBinding) binding).container.getBackground();
        if (background != null) {
            animator = ValueAnimator.ofFloat(0, 1);
            animator.setDuration(500);
            animator.addUpdateListener(animation -> {
                float progress = (Float) animation.getAnimatedValue();
                // Alpha falls linearly from 255 to 0. At progress 0.5 it is (int) 127.5, which is
                // 127.
                background.setAlpha((int) (255 * (1 - progress)));
            });
            animator.start();
        }

    }
}
