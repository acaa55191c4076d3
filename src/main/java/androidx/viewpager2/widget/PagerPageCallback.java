package androidx.viewpager2.widget;

import java.util.ArrayList;
import java.util.List;

import app.ui.BannerAdPagerBinding;
import app.ui.binding.ItemBinding;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.Weather13Application;
import com.fenvaro.weather.ui.parts.main.MainActivity;

import com.weather.lib_common_api.ui.view.CursorIndicatorView;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherRefreshController;

/**
 * App page callbacks merged by the shrinker, (owner, kind). Kinds written here: 1, the page
 * indicator binding (ItemBinding type 5) redraws its dots when another page is selected; 2, the
 * main screen (MainActivity) follows the city of the selected page; 3, the moon calendar's month
 * pager (owner its WeatherRefreshController) shows the selected month in the panel's month and year
 * labels; 5, the
 * cursor of a CursorIndicatorView follows the pager as it scrolls.
 */
public final class PagerPageCallback extends ViewPager2.OnPageChangeCallback {
    public final Object owner;
    public final int kind;

    public PagerPageCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (kind) {
            case 5: {
                CursorIndicatorView view = (CursorIndicatorView) owner;
                view.selectedIndex = position;
                view.positionOffset = positionOffset;
                view.invalidate();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        switch (kind) {
            case 1:
                ((ItemBinding) owner).updateState();
                break;
            case 3: {
                WeatherRefreshController controller = (WeatherRefreshController) owner;
                // The pages are the months of the controller's month list, in order.
                controller.setDate((Long) ((ArrayList) controller.refreshTask).get(position));
                break;
            }
            case 2: {
                // The main screen's pager: the shown city becomes the selected one, its name goes
                // to the title and the background follows its weather.
                MainActivity activity = (MainActivity) owner;
                List items = activity.pagerAdapter == null ? null : activity.pagerAdapter.items;
                if (items == null || position < 0 || position >= items.size()) {
                    break;
                }
                WeatherDataLoader loader = (WeatherDataLoader) items.get(position);
                Weather13Application.selectedIndex = loader.location.cityId;
                ((MyMarqueeText) ((BannerAdPagerBinding) activity.binding).tabs.fifthSlot).setText(loader.location.label);
                activity.updateBackground();
                break;
            }
            default:
                break;
        }
    }
}
