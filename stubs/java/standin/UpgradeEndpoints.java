// Stand-in for the check-upgrade server and the download host of the APK and media it offers. It answers from an
// upgrade description: the properties file named by the system property `standin.upgrade` (read on each request),
//   versionName=1.1.0  versionCode=2  title=...  content=...  forceUpgrade=false  useMarket=false
//   apk=<file>  media=<file>  mediaType=1 (picture) or 2 (video)        (relative files are next to the description)
// If versionName is newer than the version the app sends (`appver`, compared part by part), the answer offers it,
// with the APK at {url}upgrade/apk and the media at {url}upgrade/media; otherwise it says canUpgrade false.
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class UpgradeEndpoints {
    static final String DESCRIPTION_PROPERTY = "standin.upgrade";

    private final StandInServer server;

    UpgradeEndpoints(StandInServer server) {
        this.server = server;
    }

    void route() {
        server.handle("/rest/app/upgrade/check", (exchange, body) -> check(exchange));
        server.handle("/upgrade/apk", (exchange, body) -> file(exchange, "apk", "application/vnd.android.package-archive"));
        server.handle("/upgrade/media", (exchange, body) -> file(exchange, "media", "application/octet-stream"));
    }

    private StandInServer.Reply check(HttpExchange exchange) throws IOException {
        String appVersion = "";
        String query = exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("appver=")) {
                appVersion = pair.substring("appver=".length());
            }
        }
        Properties upgrade = description();
        String versionName = upgrade == null ? "" : upgrade.getProperty("versionName", "");
        boolean newer = upgrade != null && compareVersions(versionName, appVersion) > 0;
        JsonObject json = new JsonObject();
        json.addProperty("result", 1);
        json.addProperty("canUpgrade", newer);
        if (newer) {
            json.addProperty("forceUpgrade", Boolean.parseBoolean(upgrade.getProperty("forceUpgrade")));
            json.addProperty("useMarket", Boolean.parseBoolean(upgrade.getProperty("useMarket")));
            json.addProperty("upgradeTitle", upgrade.getProperty("title", ""));
            json.addProperty("upgradeContent", upgrade.getProperty("content", ""));
            json.addProperty("newVersionName", versionName);
            json.addProperty("newVersionCode", Integer.parseInt(upgrade.getProperty("versionCode", "0")));
            json.addProperty("downloadUrl", server.url() + "upgrade/apk");
            if (upgrade.getProperty("media") != null) {
                json.addProperty("upgradeMediaUrl", server.url() + "upgrade/media");
                json.addProperty("upgradeMediaType", Integer.parseInt(upgrade.getProperty("mediaType", "1")));
            }
        }
        server.out.println("upgrade: app " + appVersion + (newer ? " is offered " + versionName : " is up to date"));
        return StandInServer.Reply.json(json.toString());
    }

    /** The file, or the part of it that a "Range: bytes=from-[to]" header asks for. */
    private StandInServer.Reply file(HttpExchange exchange, String key, String contentType) throws IOException {
        Properties upgrade = description();
        File file = upgrade == null || upgrade.getProperty(key) == null ? null : resolve(upgrade.getProperty(key));
        if (file == null || !file.isFile()) {
            return new StandInServer.Reply(404, "text/plain", new byte[0]);
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher matcher = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range == null ? "" : range);
        if (!matcher.matches() || Integer.parseInt(matcher.group(1)) >= bytes.length) {
            return new StandInServer.Reply(200, contentType, bytes);
        }
        int from = Integer.parseInt(matcher.group(1));
        int to = matcher.group(2).isEmpty() ? bytes.length - 1 : Math.min(Integer.parseInt(matcher.group(2)), bytes.length - 1);
        exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
        return new StandInServer.Reply(206, contentType, Arrays.copyOfRange(bytes, from, to + 1));
    }

    private static Properties description() throws IOException {
        String path = System.getProperty(DESCRIPTION_PROPERTY);
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(path)) {
            properties.load(in);
        }
        return properties;
    }

    private static File resolve(String name) {
        File file = new File(name);
        return file.isAbsolute() ? file : new File(new File(System.getProperty(DESCRIPTION_PROPERTY)).getAbsoluteFile().getParentFile(), name);
    }

    /** Compares dotted versions part by part as numbers ("1.10" > "1.9"); missing parts count as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.compare(part(x, i), part(y, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
