// Library code merged by the shrinker into ForecastBinding.java, moved here verbatim (HELPER-RULES Addendum).
// WorkManager's WorkerWrapper.Builder merged by the shrinker into app.ui.ForecastBinding (_switch 1 constructor: context, Configuration, TaskExecutor, ForegroundProcessor, WorkDatabase, WorkSpec, tags); no app code constructs it; it uses non-public WorkManager members (androidx.work.a_2, q_2) and the merged PromotionHolder.
// Not built: listed in compile-excludes.txt.
package app.ui;
import com.fenvaro.weather.R;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.q_2;
import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.jpweatherinfo.sun_moo_path.MoonRiseSetTrendView;
import com.fenvaro.jpweatherinfo.sun_moo_path.SunRiseAndSetTrendView;
import java.util.ArrayList;
import app.ui.binding.ItemBinding;
import app.ui.buffer.PromotionHolder;
import common.ConfigHolder;
import androidx.viewbinding.ViewBindings;
import services.ServiceRegistry;
import sunmoon.SunInfoContentBinding;
import androidx.viewbinding.ViewBinding;

// ---- moved from ForecastBinding.java, lines 104-118 ----
   /**
    * root holds the application context rather than a view, and the passed context itself is not
    * kept.
    */
   public ForecastBinding(Context context, androidx.work.a_2 trendHolder, ServiceRegistry container, ConfigHolder scrollView, WorkDatabase textView, q_2 imageView, ArrayList arrayList) {
      this._switch = 1;
      this.sharedBuffer = new PromotionHolder(3);
      root = context.getApplicationContext();
      this.container = container;
      this.scrollView = scrollView;
      this.trendHolder = trendHolder;
      this.textView = textView;
      this.iconView = imageView;
      this.iconButton = arrayList;
   }
