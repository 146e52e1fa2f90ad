package com.kwai.middleware.azeroth.utils;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;

/**
 * Reflective access to fields declared in the object's class or any of its superclasses.
 */
public class JavaCalls {

  /**
   * Null when the field is missing or cannot be read.
   */
  @Nullable
  public static Object getField(Object target, String name) {
    try {
      return findField(target.getClass(), name).get(target);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Returns false when the field is missing or cannot be written.
   */
  public static boolean setField(Object target, String name, Object value) {
    try {
      findField(target.getClass(), name).set(target, value);
      return true;
    } catch (Exception e) {
      return false;
    }
  }

  private static Field findField(Class<?> clazz, String name) throws NoSuchFieldException {
    for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
      try {
        Field field = c.getDeclaredField(name);
        field.setAccessible(true);
        return field;
      } catch (NoSuchFieldException ignored) {
      }
    }
    throw new NoSuchFieldException(name);
  }
}
