/*
 * Reads a JSON config file into memory once and answers typed lookups through opt* calls with
 * defaults, so a missing key yields 0, null or an empty object rather than an exception.
 */
package com.kuaishou.android.security.ku;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * The plugin settings kept in init.config / update.config, a JSON object:
 * {"updateVersion":int, "updateName":string, "extras":object, "defaultPluginId":string, "plugins":{className:id}}.
 */
public class PluginConfig {
    private final JSONObject json;

    private PluginConfig(JSONObject json) {
        this.json = json;
    }

    /**
     * Null when the file is missing or is not a JSON object.
     */
    public static PluginConfig load(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // Sized from file.length() cast to int; the loop reads until that many bytes arrive or
            // the stream ends, and only the bytes actually read are decoded, so a file that shrank
            // is still parsed.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new PluginConfig(new JSONObject(new String(bytes, 0, read, "UTF-8")));
        } catch (Exception e) {
            return null;
        }
    }

    public int getUpdateVersion() {
        return json.optInt("updateVersion", 0);
    }

    public String getUpdateName() {
        // Returns null when the key is absent.
        return json.optString("updateName", null);
    }

    public JSONObject getExtras() {
        JSONObject extras = json.optJSONObject("extras");
        // A fresh empty object when extras is absent or is not an object; changes to it are not
        // kept.
        return extras != null ? extras : new JSONObject();
    }

    public String getDefaultPluginId() {
        return json.optString("defaultPluginId", null);
    }

    public String getPluginId(String className) {
        JSONObject plugins = json.optJSONObject("plugins");
        // Example: plugins {"a.B":"main"} gives main for a.B, and null for any other class or when
        // plugins is missing.
        return plugins != null ? plugins.optString(className, null) : null;
    }
}
