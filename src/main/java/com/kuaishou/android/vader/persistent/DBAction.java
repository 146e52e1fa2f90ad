/*
 * Pairs a list of records with whether the database thread should insert or delete them;
 * LogRecordPersistor.write applies each action in one transaction.
 */
package com.kuaishou.android.vader.persistent;

import java.util.Collections;
import java.util.List;

/**
 * A write to the log database: add or delete records.
 */
public class DBAction {

  public enum Type {
    Add,
    Delete
  }

  private final List<LogRecord> records;
  private final Type type;

  public DBAction(LogRecord record, Type type) {
    // Wraps the single record in an immutable one-element list.
    this(Collections.singletonList(record), type);
  }

  public DBAction(List<LogRecord> records, Type type) {
    // The list is stored by reference, not copied.
    this.records = records;
    this.type = type;
  }

  public List<LogRecord> records() {
    return records;
  }

  public Type type() {
    return type;
  }
}
