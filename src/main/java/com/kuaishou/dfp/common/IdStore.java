/*
 * Reads and writes one string under key "id" in a private preferences file; a missing id reads as
 * the empty string.
 */
package com.kuaishou.dfp.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own copy of the device id.
 */
public class IdStore {
    private final SharedPreferences prefs;

    public IdStore(Context context) {
        prefs = context.getSharedPreferences("kwai_dfp_id", Context.MODE_PRIVATE);
    }

    public String loadId() {
        return prefs.getString("id", "");
    }

    public void saveId(String id) {
        // commit writes synchronously, so the id is on disk when this returns.
        prefs.edit().putString("id", id).commit();
    }
}
