/*
 * One class serves two row layouts, recording which built it in _switch so getRoot can cast the
 * root back. The first constructor takes a LinearLayout root with an image icon; the second takes
 * a ConstraintLayout root with a progress bar in the icon slot. The static bind resolves nine
 * children by id and builds only the LinearLayout shape, throwing on the first missing child.
 * Fields are typed broadly enough to hold the views of either shape.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;
import com.fenvaro.weather.widgets.JsonImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class WeatherItemBinding implements ViewBinding {
   /**
    * 0 from the LinearLayout constructor, 1 from the ConstraintLayout one; getRoot relies on this
    * pairing for its cast.
    */
   public final int _switch;

   public final ViewGroup rootView;

   /**
    * Typed View because it holds a JsonImageView in shape 0 and a ContentLoadingProgressBar in
    * shape 1, so check _switch before casting it.
    */
   public final View iconView;

   public final ImageView windIcon;

   public final TextView humidityText;

   /**
    * Holds a MyMarqueeText in shape 0, which the assignment shows is an AppCompatTextView subtype,
    * and a plain AppCompatTextView in shape 1.
    */
   public final AppCompatTextView rainMmText;

   public final TextView rainPropText;

   public final TextView tempText;

   public final TextView timeText;

   public final AppCompatTextView windDirectionText;

   public final TextView windSpeedText;

   /**
    * Sets _switch to 0; bind uses this constructor.
    */
   public WeatherItemBinding(LinearLayout rootView, JsonImageView iconView,
       AppCompatImageView windIcon, TextView humidityText, MyMarqueeText rainMmText,
       TextView rainPropText, TextView tempText, TextView timeText,
       AppCompatTextView windDirectionText, TextView windSpeedText) {
      this._switch = 0;
      this.rootView = rootView;
      this.iconView = iconView;
      this.windIcon = windIcon;
      this.humidityText = humidityText;
      this.rainMmText = rainMmText;
      this.rainPropText = rainPropText;
      this.tempText = tempText;
      this.timeText = timeText;
      this.windDirectionText = windDirectionText;
      this.windSpeedText = windSpeedText;
   }

   /**
    * Parameter order differs from the first constructor: windDirectionText comes fourth and
    * rainMmText last here, so arguments must follow this list, not the other one.
    */
   public WeatherItemBinding(ConstraintLayout rootView, ContentLoadingProgressBar iconView,
       ImageView windIcon, AppCompatTextView windDirectionText, AppCompatTextView humidityText,
       AppCompatTextView rainPropText, AppCompatTextView tempText, AppCompatTextView timeText,
       AppCompatTextView windSpeedText, AppCompatTextView rainMmText) {
      this._switch = 1;
      this.rootView = rootView;
      this.iconView = iconView;
      this.windIcon = windIcon;
      this.windDirectionText = windDirectionText;
      this.humidityText = humidityText;
      this.rainPropText = rainPropText;
      this.tempText = tempText;
      this.timeText = timeText;
      this.windSpeedText = windSpeedText;
      this.rainMmText = rainMmText;
   }

   /**
    * Looks up the nine children in order and stops at the first missing one. For example, if
    * tv_temp is absent, the first five views are already found, id holds R.id.tv_temp, and that
    * name goes into the exception.
    */
   public static WeatherItemBinding bind(View rootView) {
      int id;
      JsonImageView iconView;
      AppCompatImageView windIcon;
      TextView humidityText;
      MyMarqueeText rainMmText;
      TextView rainPropText;
      TextView tempText;
      TextView timeText;
      AppCompatTextView windDirectionText;
      TextView windSpeedText;
      // Any null breaks out to the error code below, with id still naming the view that was not
      // found.
      missing_block: {
         id = R.id.iv_weather_icon;
         iconView = (JsonImageView) ViewBindings.findChildViewById(rootView, id);
         if (iconView == null) {
            break missing_block;
         }
         id = R.id.iv_wind_icon;
         windIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
         if (windIcon == null) {
            break missing_block;
         }
         id = R.id.tv_humidity;
         humidityText = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (humidityText == null) {
            break missing_block;
         }
         id = R.id.tv_rain_mm;
         // Cast to MyMarqueeText, so the tv_rain_mm view in the layout must be that type or a
         // subtype, or this line throws ClassCastException.
         rainMmText = (MyMarqueeText) ViewBindings.findChildViewById(rootView, id);
         if (rainMmText == null) {
            break missing_block;
         }
         id = R.id.tv_rain_prop;
         rainPropText = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (rainPropText == null) {
            break missing_block;
         }
         id = R.id.tv_temp;
         tempText = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (tempText == null) {
            break missing_block;
         }
         id = R.id.tv_time;
         timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (timeText == null) {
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
         // The root is cast to LinearLayout, matching shape 0; a ConstraintLayout root would throw
         // here even if all children exist.
         return new WeatherItemBinding((LinearLayout) rootView, iconView, windIcon, humidityText, rainMmText, rainPropText, tempText, timeText, windDirectionText, windSpeedText);
      }
      // Reached only after a break; the id's resource name makes the message show which view was
      // missing.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public View getRoot() {
      // Shape 0 gets a LinearLayout cast and every other value a ConstraintLayout cast, matching
      // the root type each constructor accepted.
      switch (_switch) {
         case 0:
            return (LinearLayout) rootView;
         case 1:
         default:
            return (ConstraintLayout) rootView;
      }
   }
}
