/*
 * One click listener serves several moon screen buttons, and the mode given at construction picks
 * the action. Mode 0 opens a store page for a promoted package, 1 resets the moon view to the
 * current time, and 2 shows or hides the function panel. Mode 3 stops rotation, clicks the
 * function list button and posts a follow-up task. Any other mode clicks the function list button
 * and toggles auto-rotation. Every action works through the activity's view binding, and the
 * switch arms do not fall through.
 */
package app.moonphase.ui;

import com.fenvaro.weather.R;
import app.ads2.AdsHelper;
import app.conditions.DurationFactory;
import app.dispatch.DispatchTask;
import app.moonview.MoonLayoutTask;
import app.util2.AppUtils;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;
import com.fenvaro.jpweatherinfo.moon_phase.moon_view.MoonPhaseLayout;

import java.util.concurrent.Executors;

import promotion.PromotionUtil;

public final class MoonPhaseActionListener implements View.OnClickListener {
   public final int mode;
   public final MoonPhaseActivity activity;

   public MoonPhaseActionListener(MoonPhaseActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   public void onClick(View view) {
      MoonPhaseActivity activity = this.activity;
      switch (this.mode) {
         case 0 -> {
            String packageName = MoonPhaseActivity.moonPhaseUrl;

            try {
               // With no package name the click only logs.
               if (TextUtils.isEmpty(packageName)) {
                  Log.e("Promotion", "package name is empty or null");
               } else if (!DurationFactory.canOpenMarket(activity.getApplication())) {
                  AppUtils.openMarketUrl(activity, activity.getPackageName());
               } else if (!AppUtils.isPackageInstalled(activity, "com.android.vending")) {
                  AppUtils.openMarketUrl(activity, activity.getPackageName());
                  Log.e("Promotion", "Google Play not installed");
               } else {
                  StringBuilder builder = new StringBuilder();
                  // The referrer value is already percent-encoded (%3D for '=', %26 for '&'), so
                  // its parts stay inside the single referrer parameter.
                  Uri uri = Uri.parse(builder.append("market://details?id=").append(packageName).append("&referrer=").append("utm_source%3Dexampleapps_drawer_").append(PromotionUtil.getCategoryName()).append("%26").append("utm_medium%3Dclick_download").toString());
                  Intent intent = new Intent("android.intent.action.VIEW");
                  intent.setData(uri);
                  intent.setPackage("com.android.vending");
                  Application application = activity.getApplication();
                  androidx.activity.contextaware.LazySingletonHolder holder = AdsHelper.CREATOR_HOLDER;
                  // The ads helper is marked as having opened the market before the intent starts.
                  PromotionUtil.getAdsHelper(application).openedMarket = true;
                  activity.startActivity(intent);
               }
            } catch (Exception e) {
               // Any exception, including a failure to start the store activity, is printed and
               // the click does nothing more.
               e.printStackTrace();
            }
         }
         case 1 -> {
            activity.binding.moonPhaseLayout.setMoonTime(System.currentTimeMillis(), true, true);
         }
         case 2 -> {
            // 8 is View.GONE. When the panel is hidden it is shown, and the rotate button's icon
            // is first set to match the layout's current autoRotating state.
            if (activity.binding.functionPanel.getVisibility() == 8) {
               boolean autoRotate = activity.binding.moonPhaseLayout.autoRotating;
               ImageView rotateBtn = activity.binding.autoScrollButton;
               if (autoRotate) {
                  rotateBtn.setImageResource(R.drawable.ic_library_auto_rotate_btn_pressed);
               } else {
                  rotateBtn.setImageResource(R.drawable.ic_library_auto_rotate_btn);
               }

               activity.binding.moonFunListButton.setImageResource(R.drawable.ic_library_moon_function_close);
               activity.binding.functionPanel.setVisibility(View.VISIBLE);
            } else {
               activity.binding.moonFunListButton.setImageResource(R.drawable.ic_library_moon_function_open);
               activity.binding.functionPanel.setVisibility(View.GONE);
            }
         }
         case 3 -> {
            // Rotation is stopped first. performClick then runs the function list button's own
            // listener, and the task posted on the layout's queue runs 100 ms later.
            activity.binding.moonPhaseLayout.stopAutoRotate();
            activity.binding.moonFunListButton.performClick();
            activity.binding.moonPhaseLayout.postDelayed(new DispatchTask(this, 27), 100L);
         }
         default -> {
            activity.binding.moonFunListButton.performClick();
            MoonPhaseLayout layout = activity.binding.moonPhaseLayout;
            // Toggles rotation. When starting, autoRotating is set before MoonLayoutTask runs on a
            // new cached thread pool, so the icon check below already sees the new state.
            if (layout.autoRotating) {
               layout.stopAutoRotate();
            } else {
               layout.autoRotating = true;
               Executors.newCachedThreadPool().execute(new MoonLayoutTask(layout, 0));
            }

            // The icon is chosen from the state after the toggle.
            boolean autoRotate = activity.binding.moonPhaseLayout.autoRotating;
            ImageView rotateBtn = activity.binding.autoScrollButton;
            if (autoRotate) {
               rotateBtn.setImageResource(R.drawable.ic_library_auto_rotate_btn_pressed);
            } else {
               rotateBtn.setImageResource(R.drawable.ic_library_auto_rotate_btn);
            }
         }
      }
   }
}
