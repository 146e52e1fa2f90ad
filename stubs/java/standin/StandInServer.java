// Stand-in for the app's servers (passport, push, check-upgrade, log upload, file upload): one small HTTP server on
// 127.0.0.1 whose answers are computed from the requests and its own state. Each area adds its endpoints in route().
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class StandInServer {
    /** What the server shows its operator (an SMS code "sent" to a phone, a log it received). */
    public final PrintStream out;
    private final HttpServer server;

    private StandInServer(HttpServer server, PrintStream out) {
        this.server = server;
        this.out = out;
    }

    /** Starts the server on a free port of 127.0.0.1. */
    public static StandInServer start(PrintStream out) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        StandInServer server = new StandInServer(http, out);
        server.route();
        http.start();
        return server;
    }

    private void route() {
        new PassportEndpoints(this).route();
        new PushEndpoints(this).route();
        new UpgradeEndpoints(this).route();
        new UploadEndpoints(this).route();
        new BuglyEndpoints(this).route();
        new LogEndpoints(this).route();
    }

    /** Base URL of the server, with a trailing slash: the value of the {@code oscar.server} setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Serves {@code path} (and every path below it) with {@code handler}. */
    public void handle(String path, Handler handler) {
        server.createContext(path, exchange -> {
            try {
                Reply reply = handler.handle(exchange, readBody(exchange.getRequestBody()));
                exchange.getResponseHeaders().set("Content-Type", reply.contentType);
                exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
                try (OutputStream body = exchange.getResponseBody()) {
                    body.write(reply.body);
                }
            } catch (RuntimeException e) {
                e.printStackTrace(out);
                exchange.sendResponseHeaders(500, -1);
            } finally {
                exchange.close();
            }
        });
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    public interface Handler {
        Reply handle(HttpExchange exchange, byte[] body) throws IOException;
    }

    public static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(String json) {
            return new Reply(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }
}
