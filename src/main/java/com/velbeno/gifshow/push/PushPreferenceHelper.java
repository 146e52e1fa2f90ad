/*
 * Keeps push state in one SharedPreferences file opened in multi-process mode and fetched again on
 * every access. The background flag and the register interval are plain values. Provider tokens,
 * last register times and recent message ids are stored as Gson JSON, and their readers return an
 * empty collection when nothing is stored. addPushMessageId is the repeat check for incoming
 * messages: it loads the recent ids, rejects one that is already there and keeps only the newest.
 */
package com.velbeno.gifshow.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velbeno.gifshow.push.model.PushRegisterResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Push state shared by the main and push service processes: background flag, registered tokens and times, the
 * server's register interval and the ids of the latest messages.
 */
public class PushPreferenceHelper {
    private static final String PREF_NAME = "push_sdk_preference";
    private static final String KEY_IS_BKG = "is_bkg";
    private static final String KEY_PROVIDER_TOKENS = "push_register_provider_tokens";
    private static final String KEY_LAST_REGISTER_TIME = "last_push_register_time";
    private static final String KEY_REGISTER_INTERVAL = "push_register_interval";
    private static final String KEY_MESSAGE_IDS = "push_message_ids";
    /**
     * Double-checked singleton; volatile makes the fully built instance visible to threads that
     * skip the lock.
     */
    private static volatile PushPreferenceHelper sInstance;
    private final Context mContext;
    private final Gson mGson = new Gson();

    private PushPreferenceHelper(Context context) {
        // Only the application context is kept, so the singleton does not hold on to an activity.
        mContext = context.getApplicationContext();
    }

    /**
     * The first call's context wins, and later callers' contexts are ignored.
     */
    public static PushPreferenceHelper getInstance(Context context) {
        if (sInstance == null) {
            synchronized (PushPreferenceHelper.class) {
                if (sInstance == null) {
                    sInstance = new PushPreferenceHelper(context);
                }
            }
        }
        return sInstance;
    }

    @SuppressWarnings("deprecation")
    private SharedPreferences prefs() {
        // Re-read on each use: the other process may have written since.
        return mContext.getSharedPreferences(PREF_NAME, Context.MODE_MULTI_PROCESS);
    }

    public boolean getIsBkg() {
        // Defaults to true, so with no stored flag the app counts as being in the background.
        return prefs().getBoolean(KEY_IS_BKG, true);
    }

    public void setIsBkg(boolean isBkg) {
        prefs().edit().putBoolean(KEY_IS_BKG, isBkg).apply();
    }

    public Map<String, String> getPushRegisterProviderTokens() {
        Map<String, String> map = mGson.fromJson(prefs().getString(KEY_PROVIDER_TOKENS, null),
                new TypeToken<HashMap<String, String>>() {}.getType());
        // Gson returns null for a null string, so a missing key yields a fresh empty map.
        return map == null ? new HashMap<>() : map;
    }

    public void setPushRegisterProviderTokens(Map<String, String> tokens) {
        // apply returns before the write reaches disk.
        prefs().edit().putString(KEY_PROVIDER_TOKENS, mGson.toJson(tokens)).apply();
    }

    public Map<String, Long> getLastPushRegisterTime() {
        Map<String, Long> map = mGson.fromJson(prefs().getString(KEY_LAST_REGISTER_TIME, null),
                new TypeToken<HashMap<String, Long>>() {}.getType());
        return map == null ? new HashMap<>() : map;
    }

    public void setLastPushRegisterTime(Map<String, Long> times) {
        prefs().edit().putString(KEY_LAST_REGISTER_TIME, mGson.toJson(times)).apply();
    }

    public long getPushRegisterInterval() {
        return prefs().getLong(KEY_REGISTER_INTERVAL, Constants.DEFAULT_REGISTER_INTERVAL);
    }

    public void save(PushRegisterResponse response) {
        // A missing response or a non-positive interval keeps the stored value, or
        // Constants.DEFAULT_REGISTER_INTERVAL when nothing was stored.
        if (response != null && response.mPushRegisterInterval > 0) {
            prefs().edit().putLong(KEY_REGISTER_INTERVAL, response.mPushRegisterInterval).apply();
        }
    }

    /**
     * Records a message id among the latest {@code maxSize}; false if it is already there.
     */
    public synchronized boolean addPushMessageId(String id, int maxSize) {
        // The read, the check and the write all run under the instance lock, so two threads of
        // this process cannot both accept the same id.
        List<String> ids = mGson.fromJson(prefs().getString(KEY_MESSAGE_IDS, null),
                new TypeToken<ArrayList<String>>() {}.getType());
        if (ids == null) {
            ids = new ArrayList<>();
        }
        // Only the stored window is checked, so an id that has dropped out of it can be accepted
        // again.
        if (ids.contains(id)) {
            return false;
        }
        ids.add(id);
        // Drops the oldest ids from the front: with maxSize 3 and a, b, c stored, adding d leaves
        // b, c, d. With maxSize 0 the list empties, so nothing is remembered.
        while (ids.size() > maxSize) {
            ids.remove(0);
        }
        prefs().edit().putString(KEY_MESSAGE_IDS, mGson.toJson(ids)).apply();
        return true;
    }
}
