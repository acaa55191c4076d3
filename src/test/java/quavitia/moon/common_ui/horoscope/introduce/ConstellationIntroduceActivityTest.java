/*
 * Opens ConstellationIntroduceActivity with a sign number in the "type" extra and reads back what
 * it shows. collect gathers the text of every TextView under the fragment layout into one
 * newline-separated string. Type 8 is checked as Scorpio, with its name in the title bar, a date
 * range at the very start of the gathered text, and its personality text. Type 6 is checked as
 * Virgo, with both its personality and its work tip present.
 */
package quavitia.moon.common_ui.horoscope.introduce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rg.R;

/** The introduction page of a sign: its name as title, its dates and its texts. */
@RunWith(RobolectricTestRunner.class)
public class ConstellationIntroduceActivityTest {

    @Test
    public void showsTheSignGivenByType() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ConstellationIntroduceActivity.class)
                .putExtra("type", 8);
        // setup() runs create, start and resume, so the fragment's views exist before they are
        // searched.
        ConstellationIntroduceActivity activity = Robolectric.buildActivity(ConstellationIntroduceActivity.class, intent).setup().get();

        assertEquals(activity.getString(R.string.constellation_type_scorpio),
                ((TextView) activity.findViewById(R.id.bar_title)).getText().toString());
        StringBuilder shown = new StringBuilder();
        collect(activity.findViewById(R.id.fragment_layout), shown);
        // The gathered text is the assertion message, so a failure prints everything shown.
        // startsWith requires the date range to be the first TextView in tree order.
        assertTrue(shown.toString(), shown.toString().startsWith("10/24 - 11/22"));
        assertTrue(shown.toString(), shown.toString().contains(activity.getString(R.string.constellation_type_scorpio_personality)));
    }

    @Test
    public void virgoShowsItsWorkTipBesideItsPersonality() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ConstellationIntroduceActivity.class)
                .putExtra("type", 6);
        ConstellationIntroduceActivity activity = Robolectric.buildActivity(ConstellationIntroduceActivity.class, intent).setup().get();

        StringBuilder shown = new StringBuilder();
        collect(activity.findViewById(R.id.fragment_layout), shown);
        assertTrue(shown.toString(), shown.toString().contains(activity.getString(R.string.constellation_type_virgo_personality)));
        assertTrue(shown.toString(), shown.toString().contains(activity.getString(R.string.constellation_type_virgo_work_tip)));
    }

    /**
     * Walks the tree depth first, parent before children, and appends each TextView's text and a
     * newline. Visibility is not checked, so hidden views are gathered too.
     */
    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
