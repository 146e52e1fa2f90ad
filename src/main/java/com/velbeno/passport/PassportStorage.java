/*
 * Process-wide singleton that keeps every service's token in a single JSON map under one
 * preferences key. Each read parses the whole map, and each write rewrites it. Visitor tokens are
 * stored under the visitor prefix plus their id. In the main process it uses SharedPreferences
 * directly; in other processes it goes through PassportProvider.
 */
package com.velbeno.passport;

import static com.velbeno.passport.Constants.PREFIX_VISITOR_SERVICE_ID;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kwai.middleware.login.model.TokenInfo;
import com.velbeno.gifshow.push.utils.SystemUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

class PassportStorage {
    private static PassportStorage sInstance;

    private static final String SUFFIX_PREF_NAME = "_passport";
    private static final String KEY_TOKEN_MAP = "key_token_map";

    private static final Type TYPE_STRING_TOKENINFO_MAP = new TypeToken<HashMap<String, TokenInfo>>() {
    }.getType();
    private SharedPreferences mPreferences;

    public static PassportStorage getInstance(Context context) {
        if (null == sInstance) {
            synchronized (PassportStorage.class) {
                if (null == sInstance) {
                    sInstance = new PassportStorage(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    @SuppressLint({"SharedPreferencesObtain"})
    private PassportStorage(Context context) {
        // The file name is the package name plus _passport, and PassportProvider reads the same
        // preferences through getPreferences.
        mPreferences = context.getSharedPreferences(context.getPackageName() + SUFFIX_PREF_NAME, Context.MODE_MULTI_PROCESS);
    }

    SharedPreferences getPreferences() {
        return mPreferences;
    }

    public TokenInfo getToken(String serviceId) {
        // Example: with visitor id "v1", getToken("v1") reads key "visitor_v1"; other ids are used
        // unchanged, and setToken maps keys the same way.
        serviceId = TextUtils.equals(serviceId, PassportManager.getInstance().getInitConfig().getVisitorServiceID()) ? PREFIX_VISITOR_SERVICE_ID + serviceId : serviceId;
        return getTokenMap().get(serviceId);
    }

    public Map<String, TokenInfo> getTokenMap() {
        // An absent map defaults to empty JSON, and unparsable JSON is logged and also yields an
        // empty map, so callers never get null.
        String strMap = readString(KEY_TOKEN_MAP, "{}");
        Map<String, TokenInfo> map = null;
        try {
            map = new Gson().fromJson(strMap, TYPE_STRING_TOKENINFO_MAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map == null ? new HashMap() : map;
    }

    public void setToken(String serviceId, TokenInfo tokenInfo) {
        if (TextUtils.equals(serviceId, PassportManager.getInstance().getInitConfig().getVisitorServiceID())) {
            serviceId = PREFIX_VISITOR_SERVICE_ID + serviceId;
        }
        Map<String, TokenInfo> tokenMap = getTokenMap();
        // A null tokenInfo deletes the entry instead of storing null.
        if (tokenInfo != null) {
            tokenMap.put(serviceId, tokenInfo);
        } else {
            tokenMap.remove(serviceId);
        }
        saveTokenMap(tokenMap);
    }

    public void saveTokenMap(Map<String, TokenInfo> map) {
        writeString(KEY_TOKEN_MAP, new Gson().toJson(map));
    }

    //兼容多进程
    private String readString(String key, String defaultValue) {
        Context context = PassportManager.getInstance().getInitConfig().getContext();
        // Other processes go through PassportProvider instead of their own cached preferences
        // instance.
        if (SystemUtil.isInMainProcess(context)) {
            return mPreferences.getString(key, defaultValue);
        } else {
            return PassportProvider.getString(context, key, defaultValue);
        }
    }

    //兼容多进程
    private void writeString(String key, String value) {
        Context context = PassportManager.getInstance().getInitConfig().getContext();
        if (SystemUtil.isInMainProcess(context)) {
            // commit writes synchronously, so the map is on disk before setToken returns.
            mPreferences.edit().putString(key, value).commit();
        } else {
            PassportProvider.setString(context, key, value);
        }
    }
}
