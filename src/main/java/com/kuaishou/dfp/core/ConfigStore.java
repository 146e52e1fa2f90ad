/*
 * Wraps the private SharedPreferences file "kwai_dfp". Switches and limits come from a JSON string
 * under "config", parsed again on every call, with defaults when that string is absent or not
 * valid JSON. The other keys keep state between runs: the last report time, count and key for the
 * environment and device reports, named digests, and file states. Writes use apply(), so they
 * reach memory at once and the disk later.
 */
package com.kuaishou.dfp.core;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.UUID;

/**
 * The fingerprint's settings: the server-set switches (a JSON object kept under "config") and the report counters,
 * digests and file state of earlier runs.
 */
public class ConfigStore {
    private final SharedPreferences prefs;

    public ConfigStore(Context context) {
        prefs = context.getSharedPreferences("kwai_dfp", Context.MODE_PRIVATE);
    }

    public String getDfpConfig() {
        return prefs.getString("config", "");
    }

    /**
     * Empty or unparseable config gives an empty object, so every switch falls back to its
     * default, e.g. enabled true, envInterval 24, envLimit 3.
     */
    private JSONObject config() {
        try {
            return new JSONObject(getDfpConfig());
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public boolean isEnabled() {
        return config().optBoolean("enable", true);
    }

    public boolean isCollectEnabled() {
        return config().optBoolean("collect", true);
    }

    public boolean isEnvReportEnabled() {
        return config().optBoolean("envReport", true);
    }

    public boolean isDeviceReportEnabled() {
        return config().optBoolean("deviceReport", true);
    }

    public int getEnvIntervalHours() {
        return config().optInt("envInterval", 24);
    }

    public int getEnvReportLimit() {
        return config().optInt("envLimit", 3);
    }

    public int getDeviceReportLimit() {
        return config().optInt("deviceLimit", 3);
    }

    /**
     * A switch of the "features" object; def when the server set none.
     */
    public boolean isFeatureEnabled(String name, boolean def) {
        // optJSONObject gives null when "features" is absent or not an object, so config
        // {"features":true} yields def for every name.
        JSONObject features = config().optJSONObject("features");
        return features != null ? features.optBoolean(name, def) : def;
    }

    public long getEnvReportTime() {
        // 0 until setEnvReportTime is first called.
        return prefs.getLong("envTime", 0);
    }

    public void setEnvReportTime(long time) {
        prefs.edit().putLong("envTime", time).apply();
    }

    public int getEnvReportCount() {
        return prefs.getInt("envCount", 0);
    }

    public void setEnvReportCount(int count) {
        prefs.edit().putInt("envCount", count).apply();
    }

    public String getEnvReportKey() {
        return prefs.getString("envKey", "");
    }

    public void setEnvReportKey(String key) {
        prefs.edit().putString("envKey", key).apply();
    }

    public long getDeviceReportTime() {
        return prefs.getLong("deviceTime", 0);
    }

    public void setDeviceReportTime(long time) {
        prefs.edit().putLong("deviceTime", time).apply();
    }

    public int getDeviceReportCount() {
        return prefs.getInt("deviceCount", 0);
    }

    public void setDeviceReportCount(int count) {
        prefs.edit().putInt("deviceCount", count).apply();
    }

    public String getDeviceReportKey() {
        return prefs.getString("deviceKey", "");
    }

    public void setDeviceReportKey(String key) {
        prefs.edit().putString("deviceKey", key).apply();
    }

    public String getDigest(String name) {
        // The key is "digest_" plus the name, so any name can be used; getOldInfo and getNewInfo
        // use "build.fingerprint" and "build.time".
        return prefs.getString("digest_" + name, "");
    }

    public void putDigest(String name, String digest) {
        prefs.edit().putString("digest_" + name, digest).apply();
    }

    public String getFileState(String name) {
        return prefs.getString("file_" + name, "");
    }

    public void saveFileState(String name, String state, String modifiedTime) {
        // "fileTime" is one key for all names, so saving any file's state replaces the modified
        // time stored with the one before.
        prefs.edit().putString("file_" + name, state).putString("fileTime", modifiedTime).apply();
    }

    public String getFileModifiedTime() {
        return prefs.getString("fileTime", "");
    }

    /**
     * A random id made on first use and kept from then on.
     */
    public synchronized String getRid() {
        // synchronized stops two calls on this instance from each making a different id; apply()
        // updates memory at once, so the next read here sees the stored id.
        String rid = prefs.getString("rid", "");
        if (rid.isEmpty()) {
            rid = UUID.randomUUID().toString();
            prefs.edit().putString("rid", rid).apply();
        }
        return rid;
    }
}
