package com.kuaishou.android.vader.ids;

import android.content.SharedPreferences;

import com.kuaishou.android.vader.Channel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Hands out increasing sequence ids (from 1) and keeps the last ones in preferences, so that ids go
 * on after a restart.
 */
public class SequenceIdGenerator {

  private static final String SEQ_ID_KEY = "seq_id";
  private static final String CHANNEL_SEQ_ID_PREFIX = "channel_seq_id_";
  private static final String CUSTOM_SEQ_ID_PREFIX = "custom_seq_id_";

  private final SharedPreferences preferences;
  private final Map<String, Integer> ids = new HashMap<>();
  /**
   * The ids the last run left, as read at construction.
   */
  private final Map<String, Integer> storedIds;

  public SequenceIdGenerator(SharedPreferences preferences) {
    this.preferences = preferences;
    // Only integer entries are taken; other values in the same preferences are ignored.
    for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
      if (entry.getValue() instanceof Integer) {
        ids.put(entry.getKey(), (Integer) entry.getValue());
      }
    }
    // Frozen copy: later ids do not change it, so it still shows what the previous run left.
    storedIds = Collections.unmodifiableMap(new HashMap<>(ids));
  }

  /**
   * Synchronized so the three counters advance together and two logs never share an id.
   */
  public synchronized SeqIdWrapper generateNextSeqId(Channel channel, String customType) {
    SharedPreferences.Editor editor = preferences.edit();
    SeqIdWrapper wrapper = SeqIdWrapper.create(
        next(SEQ_ID_KEY, editor),
        next(CHANNEL_SEQ_ID_PREFIX + channel.name(), editor),
        next(CUSTOM_SEQ_ID_PREFIX + customType, editor));
    // apply() writes in the background; the in-memory counters are already updated.
    editor.apply();
    return wrapper;
  }

  /**
   * The last id the previous run gave out in {@code channel}, 0 if none.
   */
  public int storedChannelSeqId(Channel channel) {
    Integer id = storedIds.get(CHANNEL_SEQ_ID_PREFIX + channel.name());
    return id != null ? id : 0;
  }

  /**
   * Returns a copy, so callers cannot change the live counters.
   */
  public synchronized Map<String, Integer> getIdStat() {
    return new HashMap<>(ids);
  }

  public Map<String, Integer> getDbStat() {
    return storedIds;
  }

  private int next(String key, SharedPreferences.Editor editor) {
    Integer last = ids.get(key);
    // For example, a stored 41 gives 42, and a key never seen starts at 1.
    int id = last != null ? last + 1 : 1;
    ids.put(key, id);
    editor.putInt(key, id);
    return id;
  }
}
