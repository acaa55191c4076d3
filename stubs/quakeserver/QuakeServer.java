// Stand-in for the USGS earthquake feed (earthquake.usgs.gov, not reachable here): answers
// GET /earthquakes/feed/v1.0/summary/2.5_week.geojson with a GeoJSON FeatureCollection of the last
// seven days, in the fields EarthquakeParser reads (features[].id, properties.title/time/mag/magType,
// geometry.coordinates = [lon, lat, depth]). The quakes come from a generator seeded by the UTC day:
// places along the main seismic belts with a jitter, times spread over the week, magnitudes from 2.5
// with about one in ten of 4.5 or more. The app's URL is https on port 443, so tests feed feed(now) to the code.
package quakeserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Random;

public final class QuakeServer {

    /** Seismic belts: name, latitude, longitude. */
    private static final Object[][] ZONES = {
            {"Honshu, Japan", 36.5, 140.5}, {"Kyushu, Japan", 32.0, 131.5}, {"Hokkaido, Japan", 42.5, 143.0},
            {"Sumatra, Indonesia", -1.5, 99.5}, {"Java, Indonesia", -8.5, 111.0}, {"Mindanao, Philippines", 7.0, 126.5},
            {"central Chile", -33.0, -71.8}, {"southern Peru", -15.5, -74.5}, {"Ecuador", -1.0, -79.5},
            {"southern Alaska", 60.0, -152.0}, {"Aleutian Islands, Alaska", 51.8, -176.0}, {"central California", 36.5, -121.0},
            {"Oaxaca, Mexico", 16.0, -97.5}, {"Tonga", -20.5, -174.5}, {"Papua New Guinea", -5.5, 151.5},
            {"eastern Turkey", 38.5, 39.5}, {"southern Iran", 27.8, 56.5}, {"Nepal", 28.2, 84.5},
            {"Greece", 38.0, 22.5}, {"central Italy", 42.5, 13.2}, {"New Zealand", -41.5, 174.0},
            {"Taiwan", 23.8, 121.6}, {"Vanuatu", -16.5, 168.0}, {"Mid-Atlantic Ridge", 0.5, -26.0},
    };

    private final HttpServer server;

    private QuakeServer(HttpServer server) {
        this.server = server;
        server.createContext("/earthquakes/feed/v1.0/summary/2.5_week.geojson", this::handle);
    }

    /** Listens on the loopback address at the given port (0 picks a free one). */
    public static QuakeServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        QuakeServer quakeServer = new QuakeServer(http);
        http.start();
        return quakeServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = feed(System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/geo+json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The feed as it stands at now: quakes of the seven days before it, generated per UTC day. */
    public static String feed(long now) {
        long day = Math.floorDiv(now, 86_400_000L);
        StringBuilder features = new StringBuilder();
        int count = 0;
        for (long d = day - 6; d <= day; d++) {
            Random random = new Random(d * 7919L + 17L);
            int quakes = 25 + random.nextInt(20);
            for (int i = 0; i < quakes; i++) {
                long time = d * 86_400_000L + (long) (random.nextDouble() * 86_400_000L);
                Object[] zone = ZONES[random.nextInt(ZONES.length)];
                double lat = (double) zone[1] + random.nextGaussian() * 1.5;
                double lon = (double) zone[2] + random.nextGaussian() * 1.5;
                double depth = 2.0 + random.nextDouble() * (random.nextInt(5) == 0 ? 500.0 : 60.0);
                // About ten times fewer quakes for every two magnitude steps above 2.5.
                double mag = Math.min(8.5, 2.5 - 2.0 * Math.log10(1.0 - random.nextDouble() * 0.99999));
                if (time > now) {
                    continue;
                }
                String magType = mag >= 5.5 ? "mww" : mag >= 4.0 ? "mb" : "ml";
                String id = String.format(Locale.US, "lc%d%03d", d, i);
                long km = Math.round(random.nextDouble() * 120.0);
                String title = String.format(Locale.US, "M %.1f - %d km %s of %s", mag, km,
                        new String[]{"N", "NE", "E", "SE", "S", "SW", "W", "NW"}[random.nextInt(8)], zone[0]);
                if (count++ > 0) {
                    features.append(',');
                }
                features.append(String.format(Locale.US,
                        "{\"type\":\"Feature\",\"properties\":{\"mag\":%.2f,\"place\":\"%d km of %s\",\"time\":%d,"
                                + "\"updated\":%d,\"magType\":\"%s\",\"type\":\"earthquake\",\"title\":\"%s\"},"
                                + "\"geometry\":{\"type\":\"Point\",\"coordinates\":[%.4f,%.4f,%.2f]},\"id\":\"%s\"}",
                        mag, km, zone[0], time, time + 600_000L, magType, title, lon, lat, depth, id));
            }
        }
        return String.format(Locale.US,
                "{\"type\":\"FeatureCollection\",\"metadata\":{\"generated\":%d,"
                        + "\"title\":\"USGS Magnitude 2.5+ Earthquakes, Past Week\",\"status\":200,\"count\":%d},"
                        + "\"features\":[%s]}", now, count, features);
    }
}
