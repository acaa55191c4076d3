/*
 * Drives a location screen that switches between a permission panel and a Lottie animation.
 * createBinding builds a LottieButtonsBinding, and initData loads the searching animation and
 * opens on the panel. The overridden location and permission callbacks then switch views:
 * onLocating shows the animation, updateLocationState shows the panel, onLocationSuccess plays a
 * one-shot success animation, and onLocationFailed posts a delayed task. Two values carry across
 * calls: needCheckPermission, which onResume consumes to ask for permission again, and
 * permissionHelper.requestTime, which is stamped before that request and compared in
 * updateLocationState to spot an immediate refusal.
 */
package com.fenvaro.weather.ui.parts.launch;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.MultiAnimatorEndListener;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.activity.BasePermissionActivity;
import androidx.viewbinding.ViewBinding;
import app.context.AppContextHolder;
import app.dialog.DialogActionListener;
import app.dispatch.DispatchTask;
import app.dispatch4.TaskHandler;
import app.launch.LaunchClickListener;
import app.launch.LocationStateClickListener;
import app.permission.PermissionHelper;
import app.ui.LottieButtonsBinding;
import androidx.viewbinding.ViewBindings;
import app.weather.util.WeatherUtils;
import app.webview.DismissClickListener;

import base.TypedWrapper;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvaro.common.component.widgets.view.LottieAnimationImageView;
import com.fenvaro.weather.R;

/**
 * 展示定位动画，处理位置权限申请；
 */
public class LaunchLocationActivity extends BasePermissionActivity {

    public static final int DEFAULT_STATE = 0;
    /**
     * When true, the next onResume stamps the request time, asks for the permission and clears the
     * flag, so each setting leads to exactly one request.
     */
    public boolean needCheckPermission = false;

    /**
     * Looks up each required child in turn, keeping the current id in missingId so the first
     * absent view is the one named in the exception; tv_tips must exist but is not handed to the
     * binding.
     */
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_launch_location, null, false);
        int missingId = R.id.btn_add_city;
        Button addCityButton = (Button) ViewBindings.findChildViewById(view, missingId);
        if (addCityButton != null) {
            missingId = R.id.btn_ok;
            Button okButton = (Button) ViewBindings.findChildViewById(view, missingId);
            if (okButton != null) {
                missingId = R.id.cb_location_fail;
                ConstraintLayout failLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
                if (failLayout != null) {
                    missingId = R.id.iv_location_fail;
                    AppCompatImageView failImage = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
                    if (failImage != null) {
                        missingId = R.id.iv_location_loading;
                        LottieAnimationImageView loadingView = (LottieAnimationImageView) ViewBindings.findChildViewById(view, missingId);
                        if (loadingView != null) {
                            missingId = R.id.tv_location_state;
                            TextView stateText = (TextView) ViewBindings.findChildViewById(view, missingId);
                            if (stateText != null) {
                                missingId = R.id.tv_step;
                                TextView stepText = (TextView) ViewBindings.findChildViewById(view, missingId);
                                if (stepText != null) {
                                    missingId = R.id.tv_tips;
                                    if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                                        return new LottieButtonsBinding((ConstraintLayout) view, addCityButton, okButton,
                                                failLayout, failImage, loadingView, stateText, stepText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with missingId still naming that view; for
        // example, if tv_step is absent, the message ends with tv_step's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Loads the searching animation, then calls updateLocationState(true), which hides that
     * animation and shows the panel, so the screen opens on the panel rather than on the
     * animation.
     */
    @Override
    public final void initData() {
        ((LottieButtonsBinding) binding).animation.setJsonAnimBean("locating.json");
        updateLocationState(true);
    }

    /**
     * This screen uses no presenter.
     */
    @Override
    public final TypedWrapper createPresenter() {
        return null;
    }

    /**
     * The subtitle gets LaunchClickListener mode 0; the first button gets mode 1 each time
     * updateLocationState runs.
     */
    @Override
    public final void initListeners() {
        ((LottieButtonsBinding) binding).subtitle.setOnClickListener(new LaunchClickListener(this, 0));
    }

    @Override
    public final void initWindow() {
        getWindow().getDecorView().setBackgroundResource(R.drawable.img_bg_sunny);
    }

    /**
     * Shows the permission panel: the icon is set, the container is shown, the animation is hidden
     * but keeps its space (INVISIBLE), and the title is removed (GONE). The button listeners are
     * replaced on every call, so the second button's LocationStateClickListener always carries the
     * latest requestStatus.
     */
    public final void updateLocationState(boolean requestStatus) {
        ((LottieButtonsBinding) binding).icon.setImageResource(R.drawable.permission_bg2);
        ((LottieButtonsBinding) binding).container.setVisibility(View.VISIBLE);
        ((LottieButtonsBinding) binding).animation.setVisibility(View.INVISIBLE);
        ((LottieButtonsBinding) binding).title.setVisibility(View.GONE);

        ((LottieButtonsBinding) binding).secondButton.setOnClickListener(new LocationStateClickListener(this, requestStatus));

        ((LottieButtonsBinding) binding).firstButton.setOnClickListener(new LaunchClickListener(this, 1));

        // Only a failed state runs the timing check, and a null helper skips it. For example, with
        // a request at time t, a failure at t+120 ms opens the settings dialog, while a failure at
        // t+900 ms leaves only the panel; Math.abs also covers a clock that moved back.
        if (!requestStatus) {
            PermissionHelper helper = permissionHelper;
            // 刚请求过权限又立即失败时，引导用户前往设置
            if (helper != null && Math.abs(System.currentTimeMillis() - helper.requestTime) < 500L) {
                showOpenSettingsDialog();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // requestTime is set before the request so that updateLocationState can measure how fast
        // the answer came, and the flag is cleared afterwards so that a later resume does not ask
        // again.
        if (needCheckPermission) {
            PermissionHelper helper = permissionHelper;
            helper.requestTime = System.currentTimeMillis();
            helper.requestPermission(this);
            needCheckPermission = false;
        }
    }

    /**
     * Both dialog buttons share one TaskHandler (mode 5): the positive button wraps it in
     * DialogActionListener mode 1, and the negative button wraps it in DismissClickListener.
     */
    public final void showOpenSettingsDialog() {
        TaskHandler manager = new TaskHandler(this, 5);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.co_tips);
        builder.setMessage(R.string.co_open_app_settings);
        builder.setPositiveButton(R.string.co_ok, new DialogActionListener(manager, 1));
        builder.setNegativeButton(R.string.co_cancel, new DismissClickListener(manager));
        builder.create().show();
    }

    @Override
    public final void onLocationSuccess() {
        // The looping search animation is paused and replaced by the success animation, played
        // once (repeat count 0); MultiAnimatorEndListener mode 3 is attached to act when that play
        // ends.
        LottieAnimationView animationView = ((LottieButtonsBinding) binding).animation;
        animationView.pauseAnimation();
        ((LottieButtonsBinding) binding).animation.setJsonAnimBean("locating_success.json");
        ((LottieButtonsBinding) binding).animation.setRepeatCount(0);
        LottieAnimationView successView = ((LottieButtonsBinding) binding).animation;
        MultiAnimatorEndListener animatorListener = new MultiAnimatorEndListener(this, 3);
        successView.addAnimatorListener(animatorListener);
        ((LottieButtonsBinding) binding).animation.playAnimation();
        // The is_exist_cities flag is written as soon as location succeeds, before the success
        // animation finishes.
        WeatherUtils.putBooleanPref(AppContextHolder.context, "is_exist_cities", true);
        ((LottieButtonsBinding) binding).title.setText(R.string.co_locating_success);
    }

    /**
     * A refusal with "don't ask again" (showToast false) keeps this screen on its permission panel,
     * which offers the app's settings when the refusal came at once; other refusals go on as the
     * base does.
     */
    @Override
    public final void onPermissionDenied(boolean showToast) {
        if (showToast) {
            super.onPermissionDenied(true);
        } else {
            // Passing false leads to updateLocationState(false), which runs the 500 ms refusal
            // check.
            onLocationStateChanged(false);
        }
    }

    @Override
    public final void onLocationStateChanged(boolean successState) {
        // 根据定位状态更新提示；
        updateLocationState(successState);
    }

    /**
     * The reverse of updateLocationState: the animation and title are shown and the panel is
     * removed.
     */
    @Override
    public final void onLocating() {
        ((LottieButtonsBinding) binding).title.setText(R.string.co_locating);

        ((LottieButtonsBinding) binding).animation.playAnimation();
        ((LottieButtonsBinding) binding).title.setVisibility(View.VISIBLE);
        ((LottieButtonsBinding) binding).animation.setVisibility(View.VISIBLE);
        ((LottieButtonsBinding) binding).container.setVisibility(View.GONE);
    }

    @Override
    public final void onLocationFailed() {
        // Returns early once the activity is destroyed, so neither the title nor the delayed task
        // is touched.
        if (isDestroyed()) {
            return;
        }
        ((LottieButtonsBinding) binding).title.setText(R.string.co_locating_failure);
        // DispatchTask mode 21 runs 200 ms later on the inherited handler, so the failure text is
        // visible first.
        handler.postDelayed(new DispatchTask(this, 21), 200L);
    }

    /**
     * Removing every animator listener also drops the end listener added in onLocationSuccess, so
     * it cannot fire after destruction.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((LottieButtonsBinding) binding).animation.removeAllAnimatorListeners();
    }
}
