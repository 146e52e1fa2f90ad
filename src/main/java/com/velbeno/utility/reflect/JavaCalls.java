/*
 * Reflective access that reaches private members: static no-argument calls, and field reads and
 * writes found up the class chain. Any failure, including an exception thrown by the member
 * itself, becomes null or a silent no-op.
 */
package com.velbeno.utility.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflection helpers that return null instead of throwing when the member cannot be reached.
 */
public class JavaCalls {

  @SuppressWarnings("unchecked")
  public static <T> T callStaticMethod(String className, String methodName) {
    try {
      Method method = Class.forName(className).getDeclaredMethod(methodName);
      method.setAccessible(true);
      // The cast is unchecked, so a wrong T fails with ClassCastException at the caller, outside
      // this catch.
      return (T) method.invoke(null);
    } catch (Throwable t) {
      return null;
    }
  }

  @SuppressWarnings("unchecked")
  public static <T> T getField(Object target, String fieldName) {
    try {
      return (T) findField(target.getClass(), fieldName).get(target);
    } catch (Throwable t) {
      return null;
    }
  }

  public static void setField(Object target, String fieldName, Object value) {
    try {
      findField(target.getClass(), fieldName).set(target, value);
    } catch (Throwable t) {
    }
  }

  private static Field findField(Class<?> clazz, String fieldName) throws NoSuchFieldException {
    // Searches the class first and then each superclass, so the nearest declaration wins when a
    // name is shadowed.
    for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
      try {
        Field field = c.getDeclaredField(fieldName);
        field.setAccessible(true);
        return field;
      } catch (NoSuchFieldException e) {
      }
    }
    throw new NoSuchFieldException(fieldName);
  }
}
