// Stand-in for the file upload server the uploader sends to: POST /upload?token=<token> with the file's bytes keeps
// them under a new file key and answers {"fileKey": key}; GET /upload/<key> gives the kept bytes back.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

final class UploadEndpoints {
    private final StandInServer server;
    private final Map<String, byte[]> files = new HashMap<>();

    UploadEndpoints(StandInServer server) {
        this.server = server;
    }

    void route() {
        server.handle("/upload", this::upload);
    }

    private synchronized StandInServer.Reply upload(HttpExchange exchange, byte[] body) {
        String path = exchange.getRequestURI().getPath();
        if (exchange.getRequestMethod().equals("GET")) {
            byte[] file = files.get(path.substring(path.lastIndexOf('/') + 1));
            return file == null ? text(404, "no such file") : new StandInServer.Reply(200, "application/octet-stream", file);
        }
        String query = exchange.getRequestURI().getQuery();
        if (query == null || !query.matches("(.*&)?token=[^&]+.*")) {
            return text(403, "no upload token");
        }
        String key = "upload-" + (files.size() + 1);
        files.put(key, body);
        server.out.println("upload " + key + ": " + body.length + " bytes, sha-256 " + sha256(body));
        return StandInServer.Reply.json("{\"fileKey\":\"" + key + "\"}");
    }

    private static StandInServer.Reply text(int status, String text) {
        return new StandInServer.Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
