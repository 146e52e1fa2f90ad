package com.kwai.kanas.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.kwai.middleware.azeroth.Azeroth;

/**
 * Kanas's own preferences file.
 */
public class KanasPreferences {
  private static final String NAME = "KanasSharedPreference";

  private final SharedPreferences mPreferences;

  private KanasPreferences(Context context) {
    // MODE_PRIVATE keeps the file readable only by this app.
    mPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
  }

  /**
   * The platform keeps one instance per file, so this is cheap.
   */
  public static KanasPreferences get() {
    // Needs Azeroth.init() to have run first, since getContext() reads the common params set
    // there.
    return new KanasPreferences(Azeroth.get().getContext());
  }

  public SharedPreferences getPreferences() {
    return mPreferences;
  }

  public SharedPreferences.Editor edit() {
    return mPreferences.edit();
  }
}
