/*
 * Starts PrivacyActivity with an address in the "privacy_url" extra. It checks that the first
 * child of the content frame is a TextView whose whole text is that address, linked once with a
 * URLSpan to the same address.
 */
package net.fenvaro.android.xmlparser;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The privacy link of the terms panel opens a page that shows the policy address as a link. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    @Test
    public void showsThePolicyAddressItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class);
        intent.putExtra("privacy_url", "https://policy.example/apps-policy");
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The cast needs the page to be the content frame's first child. A layout that wraps the
        // TextView in another view would fail here.
        TextView page = (TextView) content.getChildAt(0);
        assertEquals("https://policy.example/apps-policy", page.getText().toString());
        // The spans are read over the whole text, and exactly one is expected, so the address is
        // not split over two links.
        URLSpan[] links = ((Spanned) page.getText()).getSpans(0, page.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertEquals("https://policy.example/apps-policy", links[0].getURL());
    }
}
