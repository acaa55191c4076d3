/*
 * Resolves and holds the views of one weather detail row. The static bind looks up eight children
 * by id in a fixed order and throws, naming the first one missing; on success it hands them, with
 * the root cast to LinearLayout, to the constructor, which only stores them. getRoot returns that
 * root.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;
import com.fenvaro.weather.widgets.JsonImageView;
import com.fenvaro.weather.widgets.besizer.BesizerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class WeatherDetailBinding implements ViewBinding {
   public final LinearLayout rootView;

   public final BesizerView besizerView;

   public final JsonImageView dayIcon;

   public final JsonImageView nightIcon;

   public final AppCompatImageView windIcon;

   public final TextView dateText;

   public final MyMarqueeText weekText;

   public final AppCompatTextView windDirectionText;

   public final TextView windSpeedText;

   /**
    * Fields follow argument position, and dayIcon and nightIcon share a type, so swapping them
    * compiles but shows the wrong icon.
    */
   public WeatherDetailBinding(LinearLayout rootView, BesizerView besizerView, JsonImageView dayIcon,
      JsonImageView nightIcon, AppCompatImageView windIcon, TextView dateText, MyMarqueeText weekText,
      AppCompatTextView windDirectionText, TextView windSpeedText) {
      this.rootView = rootView;
      this.besizerView = besizerView;
      this.dayIcon = dayIcon;
      this.nightIcon = nightIcon;
      this.windIcon = windIcon;
      this.dateText = dateText;
      this.weekText = weekText;
      this.windDirectionText = windDirectionText;
      this.windSpeedText = windSpeedText;
   }

   /**
    * Returns a binding only when all eight children are found and the root is a LinearLayout. A
    * missing child throws NullPointerException; a root of another type throws ClassCastException
    * from the cast at the return.
    */
   public static WeatherDetailBinding bind(View rootView) {
      int id;
      BesizerView besizerView;
      JsonImageView dayIcon;
      JsonImageView nightIcon;
      AppCompatImageView windIcon;
      TextView dateText;
      MyMarqueeText weekText;
      AppCompatTextView windDirectionText;
      TextView windSpeedText;
      // Every null result breaks here, skipping the return and leaving id set to the view that
      // failed.
      missing_block: {
         // id is assigned before each lookup; for example, a missing tv_week leaves id at
         // R.id.tv_week, which the message then names.
         id = R.id.besizer_view;
         besizerView = (BesizerView) ViewBindings.findChildViewById(rootView, id);
         if (besizerView == null) {
            break missing_block;
         }
         id = R.id.iv_weather_day;
         dayIcon = (JsonImageView) ViewBindings.findChildViewById(rootView, id);
         if (dayIcon == null) {
            break missing_block;
         }
         id = R.id.iv_weather_night;
         nightIcon = (JsonImageView) ViewBindings.findChildViewById(rootView, id);
         if (nightIcon == null) {
            break missing_block;
         }
         id = R.id.iv_wind_icon;
         windIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
         if (windIcon == null) {
            break missing_block;
         }
         id = R.id.tv_date;
         dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (dateText == null) {
            break missing_block;
         }
         id = R.id.tv_week;
         weekText = (MyMarqueeText) ViewBindings.findChildViewById(rootView, id);
         if (weekText == null) {
            break missing_block;
         }
         id = R.id.tv_wind_direction;
         windDirectionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
         if (windDirectionText == null) {
            break missing_block;
         }
         id = R.id.tv_wind_speed;
         windSpeedText = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (windSpeedText == null) {
            break missing_block;
         }
         // The root cast requires the layout's outer element to be a LinearLayout.
         return new WeatherDetailBinding((LinearLayout) rootView, besizerView, dayIcon, nightIcon, windIcon, dateText, weekText, windDirectionText, windSpeedText);
      }
      // getResourceName converts the failing id to its package:type/name text for the message.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}
