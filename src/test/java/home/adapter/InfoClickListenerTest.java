/*
 * Clicks a plain View that carries an InfoClickListener built with index 0 and then with index 1,
 * and checks which dialog each index adds to a bare Robolectric activity's fragment manager. Index
 * 0 gives the wind force dialog, found by the tag "wind dialog", with 13 list rows and a close
 * icon that removes it. Index 1 gives the UV dialog, found by "uv dialog", which is showing and
 * has a title and five table rows. Both steps share one activity and one icon, and the wind dialog
 * is confirmed gone before the second listener is set.
 */
package home.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.wind.WindForceDialog;
import city.CityListAdapter;
import dialog.UvLevelExplainDialog;

/** D2 and D1: the info icons' listener opens the 13-level wind force table and the UV level explanation. */
@RunWith(RobolectricTestRunner.class)
public class InfoClickListenerTest {

    @Test
    public void opensTheWindForceTableAndTheUvExplanation() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The AppCompat theme is applied before any dialog is built, because AppCompat views
        // inflated in those dialogs need a Theme.AppCompat descendant.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        CityListAdapter host = new CityListAdapter();
        // Only the adapter's owner is set. It is the activity whose fragment manager the dialogs
        // are looked up in.
        host.owner = activity;
        View icon = new View(activity);

        icon.setOnClickListener(new InfoClickListener(host, 0));
        icon.performClick();
        // DialogFragment.show commits a fragment transaction that runs on the main looper, so the
        // lookup by tag can return null until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        WindForceDialog wind = (WindForceDialog) activity.getSupportFragmentManager().findFragmentByTag("wind dialog");
        RecyclerView levels = wind.getView().findViewById(R.id.rv_wind_force_list);
        assertEquals(13, levels.getAdapter().getItemCount());
        // The close icon dismisses it.
        wind.getView().findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("wind dialog") == null);

        // setOnClickListener replaces the index 0 listener, so the second click reaches only the
        // index 1 listener.
        icon.setOnClickListener(new InfoClickListener(host, 1));
        icon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment uv = (UvLevelExplainDialog) activity.getSupportFragmentManager().findFragmentByTag("uv dialog");
        assertTrue(uv.getDialog().isShowing());
        assertTrue(((TextView) uv.getView().findViewById(R.id.tv_title)).getText().length() > 0);
        // The five UV levels, Low to Extreme.
        assertEquals(5, ((android.widget.TableLayout) uv.getView().findViewById(R.id.tl_content)).getChildCount());
    }
}
