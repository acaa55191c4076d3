// Stand-in for the horoscope service (not reachable here): a local HTTP server that answers
// GET /horoscope/{day|week|month|year}?constellation=<aries..pisces>&date=yyyy-MM-dd&lang=<language>
// with the JSON the app reads (dateRange, prediction, special.lucky_color_codes). Every answer is
// built from the request: sentences and lucky items are drawn from word lists with a random seeded
// by sign, period and date range, in English, Japanese or Chinese (others get English).
// Tests start it and point the app's weather proxy host (preference ProxyUpdateHost) at url().
package horoscopeserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public final class HoroscopeServer {

    private static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo",
            "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};

    private static final String[] COLOR_CODES = {"#E53935", "#1E88E5", "#43A047", "#FDD835",
            "#8E24AA", "#FB8C00", "#FFFFFF", "#6D4C41", "#EC407A", "#00ACC1"};

    /** Words of one language: colour names (in COLOR_CODES order), sentence parts, list comma. */
    private static final class Words {
        final String[] colors, openers, subjects, verbs, objects, periods, tips;
        final String comma, sentenceEnd, space;

        Words(String[] colors, String[] openers, String[] subjects, String[] verbs, String[] objects,
              String[] periods, String[] tips, String comma, String sentenceEnd, String space) {
            this.colors = colors;
            this.openers = openers;
            this.subjects = subjects;
            this.verbs = verbs;
            this.objects = objects;
            this.periods = periods;
            this.tips = tips;
            this.comma = comma;
            this.sentenceEnd = sentenceEnd;
            this.space = space;
        }
    }

    private static final Words EN = new Words(
            new String[]{"Red", "Blue", "Green", "Yellow", "Purple", "Orange", "White", "Brown", "Pink", "Cyan"},
            new String[]{"Today", "Quietly", "At last", "Gently", "Unexpectedly", "Step by step"},
            new String[]{"your patience", "an old friend", "a small plan", "your energy", "a new idea", "a calm mind"},
            new String[]{"brings", "opens", "guides you to", "makes room for", "leads to", "helps with"},
            new String[]{"good news", "a clear choice", "a warm talk", "steady progress", "a fresh start", "a useful lesson"},
            new String[]{"this day", "this week", "this month", "this year"},
            new String[]{"listen before you answer", "share a simple meal", "keep your promises small",
                    "take a walk together", "say what you feel", "leave time for rest"},
            ", ", ".", " ");

    private static final Words JA = new Words(
            new String[]{"赤", "青", "緑", "黄", "紫", "オレンジ", "白", "茶", "ピンク", "水色"},
            new String[]{"今日は", "静かに", "ついに", "穏やかに", "思いがけず", "少しずつ"},
            new String[]{"あなたの忍耐が", "旧友が", "小さな計画が", "あなたの活力が", "新しい考えが", "落ち着いた心が"},
            new String[]{"もたらす", "開く", "導く", "生み出す", "つなぐ", "支える"},
            new String[]{"良い知らせを", "はっきりした選択を", "温かい会話を", "着実な前進を", "新しい始まりを", "役に立つ教訓を"},
            new String[]{"この日", "今週", "今月", "今年"},
            new String[]{"答える前に聞く", "一緒に食事をする", "約束は小さく守る", "一緒に散歩する", "気持ちを伝える", "休む時間を作る"},
            "、", "。", "");

    private static final Words ZH = new Words(
            new String[]{"红色", "蓝色", "绿色", "黄色", "紫色", "橙色", "白色", "棕色", "粉色", "青色"},
            new String[]{"今天", "悄悄地", "终于", "温和地", "出乎意料地", "一步一步地"},
            new String[]{"你的耐心", "一位老朋友", "一个小计划", "你的精力", "一个新想法", "平静的心"},
            new String[]{"带来", "打开", "引向", "成就", "促成", "帮助"},
            new String[]{"好消息", "清晰的选择", "温暖的谈话", "稳步的进展", "新的开始", "有用的经验"},
            new String[]{"这一天", "本周", "本月", "今年"},
            new String[]{"先倾听再回答", "一起吃顿简单的饭", "把承诺定得小一些", "一起散散步", "说出你的感受", "留出休息的时间"},
            "，", "。", "");

    private final HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();
    private volatile boolean failing;

    private HoroscopeServer(HttpServer server) {
        this.server = server;
        server.createContext("/horoscope/", this::handle);
    }

    /** Starts a server on a free port of this machine. */
    public static HoroscopeServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        HoroscopeServer horoscope = new HoroscopeServer(http);
        http.start();
        return horoscope;
    }

    /**
     * Serves /horoscope/ on a server that already answers for the app's host (the weather proxy
     * stand-in), since the app asks both on the one host.
     */
    public static HoroscopeServer attach(HttpServer http) {
        return new HoroscopeServer(http);
    }

    /** The base URL to store as the app's host, e.g. http://127.0.0.1:40123 */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    /** Number of horoscope requests answered or refused so far. */
    public int requestCount() {
        return requests.get();
    }

    /** While failing, every request gets 503, as when the service is down. */
    public void setFailing(boolean failing) {
        this.failing = failing;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        String period = exchange.getRequestURI().getPath().substring("/horoscope/".length());
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        int periodIndex = List.of("day", "week", "month", "year").indexOf(period);
        int sign;
        LocalDate date;
        try {
            sign = signNumber(query.getOrDefault("constellation", ""));
            date = LocalDate.parse(query.getOrDefault("date", ""));
        } catch (DateTimeParseException e) {
            sign = 0;
            date = null;
        }
        if (failing) {
            send(exchange, 503, "{\"error\":\"service unavailable\"}");
        } else if (periodIndex < 0 || sign < 1 || sign > 12 || date == null) {
            send(exchange, 400, "{\"error\":\"bad request\"}");
        } else {
            send(exchange, 200, answer(sign, periodIndex, date, query.getOrDefault("lang", "en")));
        }
    }

    /** 1 for aries .. 12 for pisces, 0 for an unknown name. */
    private static int signNumber(String name) {
        for (int i = 0; i < SIGNS.length; i++) {
            if (SIGNS[i].equalsIgnoreCase(name)) return i + 1;
        }
        return 0;
    }

    /** The JSON answer for one sign (1..12), period (0 day .. 3 year), date and language. */
    public static String answer(int sign, int periodIndex, LocalDate date, String lang) {
        String dateRange = dateRange(periodIndex, date);
        Words w = "ja".equals(lang) ? JA : "zh".equals(lang) ? ZH : EN;
        Random random = new Random((sign * 31L + periodIndex) * 1_000_003L + dateRange.hashCode());
        String signName = SIGNS[sign - 1];

        List<Integer> colors = pick(random, COLOR_CODES.length, 2 + random.nextInt(3));
        List<String> colorNames = new ArrayList<>();
        List<String> colorCodes = new ArrayList<>();
        for (int index : colors) {
            colorNames.add(w.colors[index]);
            colorCodes.add(COLOR_CODES[index]);
        }
        List<String> numbers = new ArrayList<>();
        for (int n : pick(random, 99, 3)) numbers.add(String.valueOf(n + 1));
        List<String> letters = new ArrayList<>();
        for (int n : pick(random, 26, 2)) letters.add(String.valueOf((char) ('A' + n)));

        StringBuilder json = new StringBuilder();
        json.append("{\"dateRange\":").append(quote(dateRange));
        json.append(",\"constellation\":").append(quote(signName));
        json.append(",\"prediction\":{\"luck\":{");
        json.append("\"cosmic_tips\":").append(quote(signName + " " + w.periods[periodIndex] + ": " + sentence(random, w)));
        json.append(",\"lucky_color\":").append(quote(String.join(w.comma, colorNames)));
        json.append(",\"lucky_number\":").append(quote(String.join(w.comma, numbers)));
        json.append(",\"lucky_alphabets\":").append(quote(String.join(w.comma, letters)));
        json.append(",\"tips_for_singles\":").append(quote(w.tips[random.nextInt(w.tips.length)] + w.sentenceEnd));
        json.append(",\"tips_for_couples\":").append(quote(w.tips[random.nextInt(w.tips.length)] + w.sentenceEnd));
        json.append("}");
        for (String field : new String[]{"health", "emotions", "personal", "travel", "profession"}) {
            json.append(",\"").append(field).append("\":").append(quote(sentence(random, w) + w.space + sentence(random, w)));
        }
        json.append("},\"special\":{\"lucky_color_codes\":[");
        for (int i = 0; i < colorCodes.size(); i++) {
            if (i > 0) json.append(',');
            json.append(quote(colorCodes.get(i)));
        }
        json.append("]}}");
        return json.toString();
    }

    /** Day "yyyy-MM-dd", week "Monday~Sunday", month "yyyy-MM", year "yyyy", as the app keys its cache. */
    static String dateRange(int periodIndex, LocalDate date) {
        switch (periodIndex) {
            case 1:
                LocalDate monday = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
                return monday + "~" + monday.plusDays(6);
            case 2:
                return date.toString().substring(0, 7);
            case 3:
                return date.toString().substring(0, 4);
            default:
                return date.toString();
        }
    }

    private static String sentence(Random random, Words w) {
        return w.openers[random.nextInt(w.openers.length)] + w.space
                + w.subjects[random.nextInt(w.subjects.length)] + w.space
                + (w == EN ? w.verbs[random.nextInt(w.verbs.length)] + w.space + w.objects[random.nextInt(w.objects.length)]
                : w.objects[random.nextInt(w.objects.length)] + w.verbs[random.nextInt(w.verbs.length)])
                + w.sentenceEnd;
    }

    /** count different values of 0..bound-1, in drawing order. */
    private static List<Integer> pick(Random random, int bound, int count) {
        List<Integer> picked = new ArrayList<>();
        while (picked.size() < count) {
            int n = random.nextInt(bound);
            if (!picked.contains(n)) picked.add(n);
        }
        return picked;
    }

    private static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\');
            out.append(c);
        }
        return out.append('"').toString();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
