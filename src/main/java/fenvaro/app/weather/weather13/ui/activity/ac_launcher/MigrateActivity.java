/*
 * Launch-time gate that checks whether stored data needs migrating while a loading icon spins.
 * Without a migration it goes straight to MainActivity; otherwise it starts the migration with
 * upgradeCallback, which opens MainActivity on success and shows an error dialog on failure. The
 * error dialog offers retry and cancel, plus a confirmed skip when isNetworkAvailable returns
 * true. All dialogs share the errorDialog field, and each new one first dismisses the previous one
 * if it is showing. onDestroy detaches the callback and stops the animator.
 */
package fenvaro.app.weather.weather13.ui.activity.ac_launcher;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import fenvaro.app.weather.weather13.ui.activity.ac_main.MainActivity;
import fenvaro.lib.weather.wwo.activity.WeatherActivityBase;

import weatherkit.app.module.core.migration.DataMigration;
import weatherkit.lib.base.core.EventReporter;

import weather.forecast.alerts.R;

/**
 * <p>
 * 检测数据是否需要升级
 * <p>
 * 显示Loading转圈动画
 * <p>
 * 如果需要升级，进入升级流程，升级failure，提示重试；
 * 如果不需要升级，跳转到Main
 */
public class MigrateActivity extends WeatherActivityBase {
    public AppCompatImageView loadingIcon;

    public ValueAnimator loadingAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_migrate);

        loadingIcon = findViewById(R.id.ac_migrate_iv_loading);
        // A linear 0-to-1 animator over 1000 ms, repeated without end, gives one full turn per
        // second; a fraction of 0.25 gives 90 degrees.
        loadingAnimator = ValueAnimator.ofFloat(0, 1);
        loadingAnimator.setInterpolator(new LinearInterpolator());
        loadingAnimator.setDuration(1000);
        loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        loadingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float rotation = 360.0F * animation.getAnimatedFraction();
                loadingIcon.setRotation(rotation);
            }
        });
        loadingAnimator.start();

        boolean needUpdate = DataMigration.needsMigration();
        if (needUpdate) {
            DataMigration.startMigration(upgradeCallback);
        } else {
            navigateToMain();
        }
    }

    /**
     * Used by the no-migration path, the success callback and the skip confirmation; finishing
     * removes this screen from the back stack.
     */
    public final void navigateToMain() {
        startActivity(new Intent(MigrateActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        // The callback is detached from DataMigration. The endless animator is cancelled and
        // stripped of its listener, since an infinitely repeating animator keeps running until
        // cancelled.
        DataMigration.removeCallback(upgradeCallback);
        loadingAnimator.cancel();
        loadingAnimator.removeAllUpdateListeners();
        super.onDestroy();
    }

    /**
     * Held in a final field so the same instance goes to startMigration and later to
     * removeCallback.
     */
    public final DataMigration.Callback upgradeCallback = new DataMigration.Callback() {
        @Override
        public void onFailure() {
            showUpgradeError();
        }

        @Override
        public void onSuccess() {
            navigateToMain();
        }
    };

    public Dialog errorDialog;
    /**
     * Shared by the buttons of the migration error dialog: Neutral (Skip) asks for confirmation,
     * Positive retries the migration with the same callback, and Negative closes the activity.
     */
    public DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case Dialog.BUTTON_NEUTRAL:
                    if (errorDialog != null && errorDialog.isShowing()) {
                        //要先关闭上一个错误弹窗
                        errorDialog.dismiss();
                    }
                    // Confirming logs the skip event, calls skipMigration and opens MainActivity;
                    // cancelling returns to the error dialog through showUpgradeError. The dialog
                    // is not cancelable, so only a button closes it.
                    errorDialog = new AlertDialog.Builder(MigrateActivity.this)
                            .setMessage(R.string.w13_Migrate_confirm_skip_upgrade)
                            .setPositiveButton(R.string.w13_common_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    EventReporter.Analytics.logEvent("DataUpgrade", "V1Result", "FailedAndSkip");
                                    DataMigration.skipMigration();
                                    navigateToMain();
                                }
                            })
                            .setNegativeButton(R.string.w13_common_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    showUpgradeError();
                                }
                            })
                            .setCancelable(false)
                            .show();
                    break;
                case Dialog.BUTTON_POSITIVE:
                    DataMigration.startMigration(upgradeCallback);
                    break;
                case Dialog.BUTTON_NEGATIVE:
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    public final void showUpgradeError() {
        // Both branches build a non-cancelable dialog. The offline branch adds a network-error
        // message and has no Skip button, so skipping is offered only when isNetworkAvailable
        // returns true.
        if (isNetworkAvailable()) {
            if (errorDialog != null && errorDialog.isShowing()) {
                //要先关闭上一个错误弹窗
                errorDialog.dismiss();
            }
            errorDialog = new AlertDialog.Builder(MigrateActivity.this)
                    .setMessage(R.string.w13_Migrate_data_upgrade_failed)
                    .setPositiveButton(R.string.w13_common_try_again, dialogClickListener)
                    .setNeutralButton(R.string.w13_common_skip, dialogClickListener)
                    .setNegativeButton(R.string.w13_common_cancel, dialogClickListener)
                    .setCancelable(false)
                    .show();
        } else {
            if (errorDialog != null && errorDialog.isShowing()) {
                //要先关闭上一个错误弹窗
                errorDialog.dismiss();
            }
            errorDialog = new AlertDialog.Builder(MigrateActivity.this)
                    .setTitle(R.string.w13_Migrate_data_upgrade_failed)
                    .setMessage(R.string.w13_common_network_error)
                    .setPositiveButton(R.string.w13_common_try_again, dialogClickListener)
                    .setNegativeButton(R.string.w13_common_cancel, dialogClickListener)
                    .setCancelable(false)
                    .show();
        }
    }
}
