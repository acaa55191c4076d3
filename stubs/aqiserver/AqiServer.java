// Stand-in for the air-quality map service (api.waqi.info, not reachable here): answers
// GET /map/bounds/?token=...&latlng=lat1,lon1,lat2,lon2 with {"status":"ok","data":[...]}, one
// station per cell of a grid laid over the asked bounds, in the fields AirQualityMapData reads
// (lat, lon, aqi as a string, station.name). Each station's value comes from a generator seeded by
// its grid cell and the UTC day; about one station in twelve reports "-" (no value). A request
// without a well-formed latlng gets {"status":"error","message":"Invalid bounds"} (no data). The app's URL is
// https on port 443, so tests feed answer(query, now) to the code.
package aqiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Random;

public final class AqiServer {

    /** Grid step in degrees: stations sit at whole multiples of it. */
    private static final double STEP = 0.05;

    private final HttpServer server;

    private AqiServer(HttpServer server) {
        this.server = server;
        server.createContext("/map/bounds/", this::handle);
    }

    /** Listens on the loopback address at the given port (0 picks a free one). */
    public static AqiServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        AqiServer aqiServer = new AqiServer(http);
        http.start();
        return aqiServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = answer(exchange.getRequestURI().getRawQuery(), System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The answer to the query string of a bounds request, for the UTC day of now. */
    public static String answer(String query, long now) {
        double[] box = null;
        if (query != null) {
            for (String part : query.split("&")) {
                if (part.startsWith("latlng=")) {
                    String[] values = part.substring(7).split(",");
                    if (values.length == 4) {
                        try {
                            box = new double[4];
                            for (int i = 0; i < 4; i++) {
                                box[i] = Double.parseDouble(values[i]);
                            }
                        } catch (NumberFormatException e) {
                            box = null;
                        }
                    }
                }
            }
        }
        if (box == null) {
            return "{\"status\":\"error\",\"message\":\"Invalid bounds\"}";
        }
        long day = Math.floorDiv(now, 86_400_000L);
        long latFrom = (long) Math.ceil(Math.min(box[0], box[2]) / STEP);
        long latTo = (long) Math.floor(Math.max(box[0], box[2]) / STEP);
        long lonFrom = (long) Math.ceil(Math.min(box[1], box[3]) / STEP);
        long lonTo = (long) Math.floor(Math.max(box[1], box[3]) / STEP);
        // Wide views are thinned so that an answer stays within a few hundred stations.
        long stride = Math.max(1, Math.max(latTo - latFrom, lonTo - lonFrom) / 20 + 1);
        StringBuilder data = new StringBuilder();
        int count = 0;
        for (long la = Math.floorDiv(latFrom + stride - 1, stride) * stride; la <= latTo; la += stride) {
            for (long lo = Math.floorDiv(lonFrom + stride - 1, stride) * stride; lo <= lonTo; lo += stride) {
                Random random = new Random(la * 1_000_003L + lo * 7_919L + day * 31L);
                // Not every cell has a station.
                if (random.nextInt(3) == 0) {
                    continue;
                }
                double lat = la * STEP + (random.nextDouble() - 0.5) * STEP * 0.5;
                double lon = lo * STEP + (random.nextDouble() - 0.5) * STEP * 0.5;
                String aqi = random.nextInt(12) == 0 ? "-" : String.valueOf(10 + (int) (Math.abs(random.nextGaussian()) * 60));
                if (count++ > 0) {
                    data.append(',');
                }
                data.append(String.format(Locale.US,
                        "{\"lat\":%.5f,\"lon\":%.5f,\"uid\":%d,\"aqi\":\"%s\",\"station\":{\"name\":\"Station %d-%d\",\"time\":\"%tF\"}}",
                        lat, lon, Math.abs(la * 100_000L + lo), aqi, la, lo, now));
            }
        }
        return "{\"status\":\"ok\",\"data\":[" + data + "]}";
    }
}
