// Stand-in for the push server (under /rest/infra/push/): binds each device's vendor push tokens, answering the
// minimum interval between binds, and takes the arrival and click reports of push messages. It keeps the bound tokens
// and the ids of arrived messages, and shows each request on the server's output ("push bind ...", "push arrive ...",
// "push click ...").
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class PushEndpoints {
    static final String PREFIX = "/rest/infra/push";
    static final long BIND_INTERVAL_MS = 60 * 60 * 1000L;
    static final int OK = 1;
    static final int MISSING_PARAM = 20001;

    private final StandInServer server;
    /** "<did> <provider>" → token. */
    private final Map<String, String> tokens = new HashMap<>();
    /** Ids of the messages whose arrival was reported. */
    private final Set<String> arrived = new HashSet<>();

    PushEndpoints(StandInServer server) {
        this.server = server;
    }

    void route() {
        server.handle(PREFIX + "/token/", (exchange, body) -> bind(PassportEndpoints.params(exchange, body)));
        server.handle(PREFIX + "/ack/", (exchange, body) -> ack(exchange, PassportEndpoints.params(exchange, body)));
    }

    private synchronized StandInServer.Reply bind(Map<String, String> params) {
        String provider = params.get("provider");
        String token = params.get("provider_token");
        if (isEmpty(provider) || isEmpty(token)) {
            return error(MISSING_PARAM, "provider and provider_token are needed");
        }
        String old = tokens.put(params.get("did") + " " + provider, token);
        server.out.println("push bind provider=" + provider + " token=" + token + " did=" + params.get("did")
                + (old == null ? " (new)" : old.equals(token) ? " (again)" : " (changed)"));
        JsonObject answer = new JsonObject();
        answer.addProperty("result", OK);
        answer.addProperty("bind_interval_ms", BIND_INTERVAL_MS);
        return StandInServer.Reply.json(answer.toString());
    }

    private synchronized StandInServer.Reply ack(HttpExchange exchange, Map<String, String> params) {
        String path = exchange.getRequestURI().getPath();
        String kind = path.endsWith("/arrive") ? "arrive" : path.endsWith("/click") ? "click" : null;
        if (kind == null) {
            return new StandInServer.Reply(404, "text/plain", new byte[0]);
        }
        if (isEmpty(params.get("provider")) || isEmpty(params.get("message_id"))) {
            return error(MISSING_PARAM, "provider and message_id are needed");
        }
        if (kind.equals("arrive")) {
            arrived.add(params.get("message_id"));
        }
        server.out.println("push " + kind + " provider=" + params.get("provider") + " message_id="
                + params.get("message_id") + (kind.equals("arrive") ? " process_status=" + params.get("process_status")
                : arrived.contains(params.get("message_id")) ? "" : " (no arrival seen)"));
        JsonObject answer = new JsonObject();
        answer.addProperty("result", OK);
        return StandInServer.Reply.json(answer.toString());
    }

    private static StandInServer.Reply error(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", code);
        answer.addProperty("error_msg", message);
        return StandInServer.Reply.json(answer.toString());
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
