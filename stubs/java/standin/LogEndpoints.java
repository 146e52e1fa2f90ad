// Stand-in for the log server: takes uploaded batches of log events (protobuf), keeps them and prints each decoded on the
// server's out; answers the next upload interval and policy it is given (PUT log/policy, JSON), and serves the log
// control config it is given (PUT log/control, JSON). Under the DEGRADE policy it refuses batches other than re-sends.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.kuaishou.protobuf.log.nano.ClientLog.BatchReportEvent;
import com.kuaishou.protobuf.log.nano.ClientLog.ReportEvent;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class LogEndpoints {
    private final StandInServer server;
    private final List<ReportEvent> received = new ArrayList<>();
    private JsonObject policy = JsonParser.parseString("{\"nextRequestPeriodInMs\":10000,\"logPolicy\":\"NORMAL\"}")
            .getAsJsonObject();
    private JsonObject controlConfig;

    LogEndpoints(StandInServer server) {
        this.server = server;
    }

    void route() {
        server.handle("/log/upload", this::upload);
        server.handle("/log/policy", this::policy);
        server.handle("/log/control", this::control);
    }

    private synchronized StandInServer.Reply policy(HttpExchange exchange, byte[] body) {
        if ("PUT".equals(exchange.getRequestMethod())) {
            policy = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return StandInServer.Reply.json(policy.toString());
    }

    private synchronized StandInServer.Reply upload(HttpExchange exchange, byte[] body)
            throws InvalidProtocolBufferNanoException {
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        String channel = query.replaceAll(".*channel=([A-Z_]+).*", "$1");
        boolean resend = query.contains("degrade=true");
        BatchReportEvent batch = BatchReportEvent.parseFrom(body);
        if ("DEGRADE".equals(policy.get("logPolicy").getAsString()) && !resend) {
            server.out.println("log server: refused " + batch.event.length + " " + channel + " logs (degrade)");
            return StandInServer.Reply.json(policy.toString());
        }
        for (ReportEvent event : batch.event) {
            received.add(event);
            MessageNano what = event.eventPackage != null ? event.eventPackage : event.statPackage;
            server.out.println("log server: [" + received.size() + "] " + channel + (resend ? " (re-sent)" : "") + " #" + event.clientIncrementId
                    + " " + (what == null ? "" : what.toString().replaceAll("\\s+", " ").trim()));
        }
        return StandInServer.Reply.json(policy.toString());
    }

    private synchronized StandInServer.Reply control(HttpExchange exchange, byte[] body) {
        if ("PUT".equals(exchange.getRequestMethod())) {
            controlConfig = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("nextRequestPeriodInMs", 600000);
        reply.add("logControlConfig", controlConfig);
        return StandInServer.Reply.json(reply.toString());
    }
}
