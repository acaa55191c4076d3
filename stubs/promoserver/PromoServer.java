// Stand-in for the cross-promotion list service (https://promo.example/, not reachable here). The
// service is an ad service, so it is not rebuilt: it answers GET /V3/ToolAppList.xml and
// /V3/<region>/ToolAppList.xml (the paths the first main-screen start asks for) with an empty JSON
// array, the list PromoRequestTask parses, as the ad stand-ins report no fill; any other path gets
// 404. Tests point PromotionUtil.serverUrl at it.
package promoserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class PromoServer {
    private final HttpServer server;

    private PromoServer(HttpServer server) {
        this.server = server;
        server.createContext("/", this::handle);
    }

    /** Listens on the loopback address at the given port (0 picks a free one). */
    public static PromoServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        PromoServer promoServer = new PromoServer(http);
        http.start();
        return promoServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().matches("/V3(/[a-z]+)?/ToolAppList\\.xml")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = "[]".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
