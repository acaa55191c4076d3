// Stand-in for the two JMA feeds the app reads (not reachable here): https://www.jma.go.jp/jma/press_list.js
// (the press-release list, a JavaScript array) and https://www.data.jma.go.jp/developer/xml/feed/eqvol.xml
// (the volcano and earthquake Atom feed). The app fixes both URLs, so tests map the two names to 127.0.0.1
// (src/test/resources/hosts) and start this server on port 443. Every answer is computed from a generator
// seeded by the date of the request in Japan time: releases of the last days and the day's volcano and
// quake reports, each with its report code. Its certificate is made at start with the JDK's keytool for
// both names; sslContext() trusts it, so a test can make it the default for https.
// It also stands in for JMA's typhoon data (https://www.jma.go.jp/bosai/typhoon/data/): targetTc.json lists
// the storms its store holds (an empty list when it holds none; a test adds storms with addStorm), and
// TC<number>/specifications.json gives each one's header and positions in JMA's form.
package jmaserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class JmaServer {

    public static final String PRESS_LIST_PATH = "/jma/press_list.js";
    public static final String VOLCANO_FEED_PATH = "/developer/xml/feed/eqvol.xml";
    public static final String TYPHOON_DATA_PATH = "/bosai/typhoon/data/";
    private static final ZoneId JAPAN = ZoneId.of("Asia/Tokyo");
    private static final char[] PASSWORD = "jmaserver".toCharArray();

    private static final String[] PRESS_TITLES = {
            "\u5927\u96e8\u306b\u95a2\u3059\u308b\u60c5\u5831", // 大雨に関する情報
            "\u5730\u9707\u6d3b\u52d5\u306e\u898b\u901a\u3057\u306b\u3064\u3044\u3066", // 地震活動の見通しについて
            "\u0031\u304b\u6708\u4e88\u5831\u306e\u767a\u8868", // 1か月予報の発表
            "\u53f0\u98a8\u306e\u6982\u8981\uff08\u901f\u5831\uff09", // 台風の概要（速報）
            "\u706b\u5c71\u6d3b\u52d5\u306e\u72b6\u6cc1", // 火山活動の状況
            "\u9ad8\u6e29\u306b\u95a2\u3059\u308b\u65e9\u671f\u5929\u5019\u60c5\u5831", // 高温に関する早期天候情報
            "Heavy rain, strong wind outlook",
            "Monthly report on earthquakes and volcanoes",
    };

    /** Report code, feed title; the first four are the codes the app shows. */
    private static final String[][] REPORTS = {
            {"VFVO51", "\u5674\u706b\u8b66\u5831\u30fb\u4e88\u5831"}, // 噴火警報・予報
            {"VFVO52", "\u5674\u706b\u306b\u95a2\u3059\u308b\u706b\u5c71\u89b3\u6e2c\u5831"}, // 噴火に関する火山観測報
            {"VFVO53", "\u964d\u7070\u4e88\u5831\uff08\u5b9a\u6642\uff09"}, // 降灰予報（定時）
            {"VXSE53", "\u9707\u6e90\u30fb\u9707\u5ea6\u306b\u95a2\u3059\u308b\u60c5\u5831"}, // 震源・震度に関する情報
            {"VXSE51", "\u9707\u5ea6\u901f\u5831"}, // 震度速報
            {"VZSE40", "\u5730\u9707\u30fb\u6d25\u6ce2\u306b\u95a2\u3059\u308b\u304a\u77e5\u3089\u305b"}, // 地震・津波に関するお知らせ
    };

    private static final String[] VOLCANOES = {
            "\u685c\u5cf6", "\u963f\u8607\u5c71", "\u6d45\u9593\u5c71", "\u5fa1\u5dbd\u5c71", // 桜島 阿蘇山 浅間山 御嶽山
            "\u9727\u5cf6\u5c71", "\u8535\u738b\u5c71", "\u8acf\u8a2a\u4e4b\u702c\u5cf6", // 霧島山 蔵王山 諏訪之瀬島
    };
    private static final String[] QUAKE_AREAS = {
            "\u5343\u8449\u770c\u6771\u65b9\u6c96", "\u5bae\u57ce\u770c\u6c96", "\u718a\u672c\u770c\u718a\u672c\u5730\u65b9", // 千葉県東方沖 宮城県沖 熊本県熊本地方
            "\u77f3\u5ddd\u770c\u80fd\u767b\u5730\u65b9", "\u65e5\u5411\u7058", // 石川県能登地方 日向灘
    };

    /** A storm of the store: its number (year and order, e.g. "2405"), name, and positions in time order. */
    public static final class Storm {
        final String number;
        final String name;
        final List<double[]> positions = new ArrayList<>();
        final List<Boolean> forecasts = new ArrayList<>();

        Storm(String number, String name) {
            this.number = number;
            this.name = name;
        }

        /** Adds a position with its maximum sustained wind in knots (0: none given); forecast marks one to come. */
        public Storm position(double latitude, double longitude, int windKnots, boolean forecast) {
            positions.add(new double[]{latitude, longitude, windKnots});
            forecasts.add(forecast);
            return this;
        }
    }

    private final HttpsServer server;
    private final SSLContext sslContext;
    private final List<Storm> storms = new CopyOnWriteArrayList<>();

    private JmaServer(HttpsServer server, SSLContext sslContext) {
        this.server = server;
        this.sslContext = sslContext;
    }

    /** Starts the server on 127.0.0.1 at the given port (443 for the app's URLs). */
    public static JmaServer start(int port) throws Exception {
        KeyStore keys = makeKeys();
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD);
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        trusted.load(null, null);
        Certificate certificate = keys.getCertificate("jma");
        trusted.setCertificateEntry("jma", certificate);
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(trusted);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        JmaServer jma = new JmaServer(server, context);
        server.createContext("/", jma::handle);
        server.start();
        return jma;
    }

    /** A context that trusts this server's certificate (and only it). */
    public SSLContext sslContext() {
        return sslContext;
    }

    /** Puts a storm in the store; add its positions to the returned storm. */
    public Storm addStorm(String number, String name) {
        Storm storm = new Storm(number, name);
        storms.add(storm);
        return storm;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host != null && host.indexOf(':') > 0) {
            host = host.substring(0, host.indexOf(':'));
        }
        String path = exchange.getRequestURI().getPath();
        LocalDate today = LocalDate.now(JAPAN);
        String body;
        String type;
        if ("www.jma.go.jp".equals(host) && PRESS_LIST_PATH.equals(path)) {
            body = pressList(today);
            type = "text/javascript; charset=UTF-8";
        } else if ("www.data.jma.go.jp".equals(host) && VOLCANO_FEED_PATH.equals(path)) {
            body = volcanoFeed(today);
            type = "application/atom+xml; charset=UTF-8";
        } else if ("www.jma.go.jp".equals(host) && (TYPHOON_DATA_PATH + "targetTc.json").equals(path)) {
            body = targetTc();
            type = "application/json";
        } else if ("www.jma.go.jp".equals(host) && path.startsWith(TYPHOON_DATA_PATH + "TC")
                && path.endsWith("/specifications.json") && findStorm(path) != null) {
            body = specifications(findStorm(path));
            type = "application/json";
        } else {
            body = "Not Found";
            type = "text/plain";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders("Not Found".equals(body) ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The storm a TC<number>/specifications.json path names, or null. */
    private Storm findStorm(String path) {
        String id = path.substring(TYPHOON_DATA_PATH.length(), path.length() - "/specifications.json".length());
        for (Storm storm : storms) {
            if (("TC" + storm.number).equals(id)) {
                return storm;
            }
        }
        return null;
    }

    /** targetTc.json: one row per storm of the store, [{"tropicalCyclone":"TC2405","typhoonNumber":"2405"}]. */
    private String targetTc() {
        StringBuilder json = new StringBuilder("[");
        for (Storm storm : storms) {
            if (json.length() > 1) {
                json.append(',');
            }
            json.append("{\"tropicalCyclone\":\"TC").append(storm.number)
                    .append("\",\"typhoonNumber\":\"").append(storm.number).append("\"}");
        }
        return json.append(']').toString();
    }

    /**
     * specifications.json of a storm: a header with its number and name, then one entry per position
     * with its part (Analysis, or Forecast for one to come), position.deg [lat, lon] and, when given,
     * maximumWind.sustained in kt and m/s.
     */
    static String specifications(Storm storm) {
        StringBuilder json = new StringBuilder("[{\"typhoonNumber\":\"").append(storm.number)
                .append("\",\"name\":{\"jp\":\"").append(storm.name.replace("\\", "\\\\").replace("\"", "\\\""))
                .append("\"}}");
        for (int i = 0; i < storm.positions.size(); i++) {
            double[] position = storm.positions.get(i);
            boolean forecast = storm.forecasts.get(i);
            json.append(",{\"part\":{\"jp\":\"").append(forecast ? "\u4e88\u5831" : "\u5b9f\u6cc1") // 予報 実況
                    .append("\",\"en\":\"").append(forecast ? "Forecast" : "Analysis").append("\"},")
                    .append(String.format(Locale.US, "\"position\":{\"deg\":[%.1f,%.1f]}", position[0], position[1]));
            int knots = (int) position[2];
            if (knots > 0) {
                json.append(",\"maximumWind\":{\"sustained\":{\"kt\":\"").append(knots)
                        .append("\",\"m/s\":\"").append(Math.round(knots * 0.514444)).append("\"}}");
            }
            json.append('}');
        }
        return json.append(']').toString();
    }

    /**
     * press_list.js of the given day: one array row per release, newest first, as
     * [shown, link, year - 2018, month, day, 'title']. About a quarter of the rows, and always the
     * oldest one, are not shown (0).
     */
    public static String pressList(LocalDate day) {
        Random random = new Random(day.toEpochDay());
        StringBuilder js = new StringBuilder("var num = 0;\nvar array = [];\n");
        int rows = 8 + random.nextInt(6);
        LocalDate date = day;
        for (int i = 0; i < rows; i++) {
            date = date.minusDays(random.nextInt(3));
            int shown = random.nextInt(4) == 0 || i == rows - 1 ? 0 : 1;
            String page = String.format("/jma/press/%02d%02d/%02d%c/press%d.html", date.getYear() % 100,
                    date.getMonthValue(), date.getDayOfMonth(), (char) ('a' + random.nextInt(3)), i);
            String link = random.nextInt(3) == 0 ? "https://www.jma.go.jp" + page : page;
            String title = PRESS_TITLES[random.nextInt(PRESS_TITLES.length)];
            js.append("array[num++] = [").append(shown).append(",'").append(link).append("',")
                    .append(date.getYear() - 2018).append(',').append(date.getMonthValue()).append(',')
                    .append(date.getDayOfMonth()).append(",'").append(title).append("'];\n");
        }
        return js.toString();
    }

    /**
     * eqvol.xml of the given day: an Atom feed of that day's reports, newest first. Each entry has a
     * title, id, updated time, author, a link (type, then href) to its XML report named by report code,
     * and a text content. The first report is always a quake, and every quake's VXSE53 report comes
     * with the VXSE51 (intensity flash) issued a few minutes before it.
     */
    public static String volcanoFeed(LocalDate day) {
        Random random = new Random(day.toEpochDay() * 31 + 7);
        DateTimeFormatter atom = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
        DateTimeFormatter file = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
        ZonedDateTime time = day.atTime(23, 59).atZone(JAPAN).withZoneSameInstant(ZoneOffset.UTC);
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<feed xmlns=\"http://www.w3.org/2005/Atom\" lang=\"ja\">\n"
                + "<title>\u9ad8\u983b\u5ea6\uff08\u5730\u9707\u706b\u5c71\uff09</title>\n" // 高頻度（地震火山）
                + "<subtitle>JMAXML publishing feed</subtitle>\n"
                + "<updated>" + atom.format(time) + "</updated>\n"
                + "<id>https://www.data.jma.go.jp/developer/xml/feed/eqvol.xml#short_" + file.format(time) + "</id>\n"
                + "<link href=\"https://www.jma.go.jp/\" rel=\"related\"/>\n"
                + "<link href=\"https://www.data.jma.go.jp/developer/xml/feed/eqvol.xml\" rel=\"self\"/>\n"
                + "<rights type=\"html\">\u6c17\u8c61\u5e81</rights>\n"); // 気象庁
        int entries = 6 + random.nextInt(8);
        for (int i = 0; i < entries; i++) {
            time = time.minusMinutes(10 + random.nextInt(110));
            String[] report = REPORTS[i == 0 ? 3 : random.nextInt(REPORTS.length)];
            String code = report[0];
            if (code.startsWith("VX") || code.startsWith("VZ")) {
                String area = QUAKE_AREAS[random.nextInt(QUAKE_AREAS.length)];
                int magnitude = 25 + random.nextInt(40);
                int intensity = 1 + random.nextInt(5);
                // ＜area＞で地震 M<magnitude>、最大震度<n>
                String content = area + "\u3067\u5730\u9707\u3000M" + magnitude / 10 + "." + magnitude % 10
                        + "\u3001\u6700\u5927\u9707\u5ea6" + intensity;
                appendEntry(xml, random, time, report, content);
                if (code.equals("VXSE53")) {
                    time = time.minusMinutes(2 + random.nextInt(4));
                    // 最大震度<n>を<area>で観測
                    appendEntry(xml, random, time, REPORTS[4],
                            "\u6700\u5927\u9707\u5ea6" + intensity + "\u3092" + area + "\u3067\u89b3\u6e2c");
                }
            } else {
                String volcano = VOLCANOES[random.nextInt(VOLCANOES.length)];
                // <volcano>に<title>を発表
                appendEntry(xml, random, time, report, volcano + "\u306b" + report[1] + "\u3092\u767a\u8868");
            }
        }
        return xml.append("</feed>\n").toString();
    }

    private static void appendEntry(StringBuilder xml, Random random, ZonedDateTime time, String[] report, String content) {
        DateTimeFormatter atom = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
        String stamp = DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(time);
        xml.append("<entry>\n<title>").append(report[1]).append("</title>\n")
                .append("<id>urn:uuid:").append(new UUID(random.nextLong(), random.nextLong())).append("</id>\n")
                .append("<updated>").append(atom.format(time)).append("</updated>\n")
                .append("<author><name>\u6c17\u8c61\u5e81</name></author>\n")
                .append("<link type=\"application/xml\" href=\"https://www.data.jma.go.jp/developer/xml/data/")
                .append(stamp).append("_0_").append(report[0]).append('_').append(10000 + random.nextInt(90000))
                .append(".xml\"/>\n")
                .append("<content type=\"text\">").append(content).append("</content>\n</entry>\n");
    }

    /** A new RSA key and self-signed certificate for both names, made with the JDK's keytool. */
    private static KeyStore makeKeys() throws Exception {
        File store = File.createTempFile("jmaserver", ".p12");
        if (!store.delete()) {
            throw new IOException("cannot replace " + store);
        }
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        String password = new String(PASSWORD);
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "jma", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "2", "-dname", "CN=www.jma.go.jp",
                "-ext", "SAN=dns:www.jma.go.jp,dns:www.data.jma.go.jp", "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", password, "-keypass", password)
                .redirectErrorStream(true).start();
        byte[] output = process.getInputStream().readAllBytes();
        if (process.waitFor() != 0) {
            throw new IOException("keytool failed: " + new String(output, StandardCharsets.UTF_8));
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, PASSWORD);
        } finally {
            store.delete();
        }
        return keys;
    }
}
