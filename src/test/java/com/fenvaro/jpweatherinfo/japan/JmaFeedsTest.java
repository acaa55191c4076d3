/*
 * Tests that the press list and volcano feed parsers turn the local server's feeds into the
 * expected items. One HTTPS server on port 443 serves the whole class, and the JVM's default
 * socket factory is pointed at its SSL context so connections reach it. Each test builds the feed
 * text for today's Tokyo date with the server's own generator and derives the expected items with
 * a regex and the filter rules the test asserts. It then runs loadCachedData, waits for the
 * parser's executor and the main looper, and compares the items field by field.
 */
package com.fenvaro.jpweatherinfo.japan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.fenvaro.jpweatherinfo.japan.report.parse.ReportItem;
import com.fenvaro.jpweatherinfo.japan.report.parse.ReportParseCallback;
import com.fenvaro.jpweatherinfo.japan.report.parse.ReportParser;
import com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoEntry;
import com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoParseCallback;
import com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoParser;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

import jmaserver.JmaServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/**
 * The JMA press list and volcano feed, served by the local stand-in under their own host names
 * (src/test/resources/hosts), parse into the cards' items; rows the code rejects are skipped. The
 * JVM's own TLS talks to the stand-in (Conscrypt off: its provider cannot set up the JDK's curves).
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class JmaFeedsTest {
    /**
     * Shared by both tests; started once before the class and stopped after it.
     */
    private static JmaServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = JmaServer.start(443);
        // Replaces the JVM-wide default, so every HttpsURLConnection opened in these tests uses
        // the server's SSL context.
        HttpsURLConnection.setDefaultSSLSocketFactory(server.sslContext().getSocketFactory());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Takes Object because the parser's value field is passed as it is; it must be an
     * ExecutorService or the cast throws. Shutdown plus a wait of up to 20 seconds lets the load
     * task end, then idling runs whatever it posted to the main thread.
     */
    private static void finish(Object executor) throws InterruptedException {
        ((ExecutorService) executor).shutdown();
        ((ExecutorService) executor).awaitTermination(20, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pressListKeepsShownSixFieldRows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Tokyo's current date, so the expected rows come from the same day's feed that the server
        // generates.
        String feed = JmaServer.pressList(LocalDate.now(ZoneId.of("Asia/Tokyo")));
        List<String[]> expected = new ArrayList<>();
        // Groups: 1 the flag, 2 the link, 3 to 5 the year field, month and day, 6 the title, all
        // from one bracketed six-field row.
        Matcher row = Pattern.compile("\\[(\\d),'([^']*)',(\\d+),(\\d+),(\\d+),'([^']*)'\\]").matcher(feed);
        int rows = 0;
        while (row.find()) {
            rows++;
            // Only rows flagged 1 whose title has no comma are expected; rows counts every row
            // matched.
            if (row.group(1).equals("1") && !row.group(6).contains(",")) {
                // Relative links get the site prefix; absolute ones stay as they are.
                String link = row.group(2).startsWith("http") ? row.group(2) : "https://www.jma.go.jp" + row.group(2);
                // The year field counts from 2018, so a field of 6 gives 2024. The month and day
                // follow, each with the marker character shown in the string.
                String date = (Integer.parseInt(row.group(3)) + 2018) + "\u5e74 " + row.group(4) + "\u6708 " + row.group(5) + "\u65e5";
                expected.add(new String[]{row.group(6), link, date});
            }
        }
        List<List> loaded = new ArrayList<>();
        ReportParser parser = new ReportParser();
        // Both outcomes go into one list, with null for a page error, so its size shows how many
        // times the loader called back.
        parser.loadCachedData(context, new ReportParseCallback() {
            @Override public void onLoaded(List reports) { loaded.add(reports); }
            @Override public void onPageError() { loaded.add(null); }
        });
        finish(parser.value);

        assertEquals(1, loaded.size());
        List reports = loaded.get(0);
        assertEquals(expected.size(), reports.size());
        // the stand-in always hides its oldest row
        assertTrue(expected.size() < rows);
        for (int i = 0; i < reports.size(); i++) {
            ReportItem item = (ReportItem) reports.get(i);
            assertEquals(expected.get(i)[0], item.a);
            assertEquals(expected.get(i)[1], item.getUrl());
            assertEquals(expected.get(i)[2], item.c);
        }
        // Loading must also leave a value under this preferences key; only its presence is
        // checked.
        assertNotNull(context.getSharedPreferences("JP_SP_Manager", 0).getString("weather_release_jp_data", null));
    }

    @Test
    public void volcanoFeedKeepsEntriesOfKnownReportCodes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String feed = JmaServer.volcanoFeed(LocalDate.now(ZoneId.of("Asia/Tokyo")));
        List<String[]> expected = new ArrayList<>();
        // DOTALL lets the lazy gaps span lines. Each match takes the title, the updated time, the
        // first href after it and the text content, in that order.
        Matcher entry = Pattern.compile("<entry>\\s*<title>([^<]*)</title>.*?<updated>([^<]*)</updated>.*?href=\"([^\"]*)\".*?"
                + "<content type=\"text\">([^<]*)</content>", Pattern.DOTALL).matcher(feed);
        int entries = 0;
        while (entry.find()) {
            entries++;
            String href = entry.group(3);
            // The link's report code sets the expected kind: four codes map to 3, 1, 10 and 2, and
            // an entry with any other code is not expected.
            String kind = href.contains("VFVO51") ? "3" : href.contains("VFVO53") ? "1" : href.contains("VXSE53") ? "10"
                    : href.contains("VFVO52") ? "2" : null;
            if (kind != null) {
                expected.add(new String[]{entry.group(1), href, entry.group(2), entry.group(4), kind});
            }
        }
        List<List> loaded = new ArrayList<>();
        VolcanoParser parser = new VolcanoParser();
        parser.loadCachedData(context, new VolcanoParseCallback() {
            @Override public void onLoaded(List volcanoList) { loaded.add(volcanoList); }
            @Override public void onPageError() { loaded.add(null); }
        });
        finish(parser.value);

        assertEquals(1, loaded.size());
        List list = loaded.get(0);
        // every quake of the stand-in comes with a VXSE51 flash, which the code skips
        assertTrue(expected.size() < entries);
        // A null list counts as empty, so a page error passes here only when no entries are
        // expected.
        assertEquals(expected.size(), list == null ? 0 : list.size());
        for (int i = 0; i < expected.size(); i++) {
            VolcanoEntry item = (VolcanoEntry) list.get(i);
            assertEquals(expected.get(i)[0], item.a);
            assertEquals(expected.get(i)[1], item.b);
            assertEquals(expected.get(i)[2], item.c);
            assertEquals(expected.get(i)[3], item.d);
            // The kind is held as a string above and compared as an int.
            assertEquals(Integer.parseInt(expected.get(i)[4]), item.e);
        }
    }
}
