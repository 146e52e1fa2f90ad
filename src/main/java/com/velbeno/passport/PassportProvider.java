/*
 * Content provider that lets other processes read and write the passport SharedPreferences through
 * it. The static getString and setString helpers build a content URI from the package name. The
 * provider side answers queries with a one-column cursor holding the stored value, applies inserts
 * and updates to the preferences, and removes keys on delete. PassportStorage uses the helpers
 * whenever it runs outside the main process.
 */
package com.velbeno.passport;

import static com.velbeno.passport.Constants.TAG;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.Iterator;

public class PassportProvider extends ContentProvider {
    /**
     * The %s is replaced with the package name, so each app that uses this code gets its own
     * authority.
     */
    public static final String CONTENT_URI_FORMAT = "content://PASSPORT_PROVIDER.%s";
    public static final String PARAM_KEY = "key";

    public PassportProvider() {
    }

    public static Uri getContentUri(Context context) {
        return Uri.parse(String.format(CONTENT_URI_FORMAT, context.getPackageName()));
    }

    private static Cursor query(Context context, String key) {
        Uri uri = getContentUri(context).buildUpon().appendQueryParameter(PARAM_KEY, key).build();
        return context.getContentResolver().query(uri, null, null, null, null);
    }

    /**
     * Returns defaultValue when the resolver yields no cursor, no row, or an empty value; only the
     * first column of the first row is read.
     */
    static String getString(Context context, String key, String defaultValue) {
        Cursor cursor = query(context, key);
        if (null == cursor) {
            return defaultValue;
        }
        String value = null;
        if (cursor.moveToNext()) {
            value = cursor.getString(0);
        }
        if (TextUtils.isEmpty(value)) {
            value = defaultValue;
        }
        cursor.close();

        return value;
    }

    private static Uri save(Context context, ContentValues values) {
        return context.getContentResolver().insert(getContentUri(context), values);
    }

    /**
     * Wraps one key and value in ContentValues and inserts them at the base URI; the provider's
     * insert ignores the URI and writes the values.
     */
    static Uri setString(Context context, String key, String value) {
        ContentValues values = new ContentValues(1);
        values.put(key, value);
        return save(context, values);
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return "";
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        Log.e(TAG, "PushProvider query uri: " + uri + " , projection: " + new Gson().toJson(projection));
        // The key travels as a query parameter, and a missing or empty key yields a cursor with no
        // rows.
        String key = uri.getQueryParameter(PARAM_KEY);
        String value = null;
        if (!TextUtils.isEmpty(key)) {
            value = getValue(key, null);
        }
        return createSingleCursor(key, value);
    }

    @NonNull
    protected Cursor createSingleCursor(String key, String value) {
        // The column is named after the key, and the cursor has either one row or none, so empty
        // values read as absent.
        MatrixCursor cursor = new MatrixCursor(
                new String[]{key}, 1
        );
        if (!TextUtils.isEmpty(value)) {
            cursor.addRow(new Object[]{value});
        }
        return cursor;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        if (null != values && values.size() > 0) {
            save(values);
        }
        // Returns the request URI unchanged rather than a row URI.
        return uri;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        if (null != values && values.size() > 0) {
            save(values);
            return values.size();
        }
        return 0;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        if (null != selection) {
            selection = uri.getQueryParameter(PARAM_KEY);
        }
        if (!TextUtils.isEmpty(selection)) {
            remove(selection);
            return 1;
        }
        return 0;
    }

    protected SharedPreferences getPreferences() {
        return PassportStorage.getInstance(getContext()).getPreferences();
    }

    protected String getValue(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    /**
     * Values are written in one editor and committed synchronously before insert or update
     * returns; empty keys are skipped, and null values remove the key.
     */
    protected void save(ContentValues values) {
        Iterator<String> keys = values.keySet().iterator();
        SharedPreferences.Editor editor = getPreferences().edit();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = values.getAsString(key);
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            if (null != value) {
                editor.putString(key, value);
            } else {
                editor.remove(key);
            }
        }
        editor.commit();
    }

    protected void remove(String key) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.remove(key);
        editor.commit();
    }
}
