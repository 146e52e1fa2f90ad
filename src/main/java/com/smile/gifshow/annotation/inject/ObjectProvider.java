package com.smile.gifshow.annotation.inject;

import java.util.Set;

public abstract class ObjectProvider {
  /**
   * @param sourceObject 需要透传的实体参数
   * @param fieldName 字段名
   * @param <T> 字段类型
   * @return 字段对象值
   */
  @SuppressWarnings("unchecked")
  public abstract <T> T fetch(Object sourceObject, String fieldName);

  /**
   * @param sourceObject 需要透传的实体参数
   * @param clazz 字段类
   * @param <T> 字段类型
   * @return 字段对象值
   */
  @SuppressWarnings("unchecked")
  public abstract <T> T fetch(Object sourceObject, Class<T> clazz);

  @SuppressWarnings("unchecked")
  public abstract <T> void set(Object sourceObject, String fieldName, T fieldValue);

  public abstract <T> void set(Object sourceObject, Class clazz, T fieldValue);

  public abstract Set<Object> allDirectFields(Object sourceObject);

  /**
   * @param sourceObject 需要透传的实体参数
   * @return 字段名集合
   */
  public abstract Set<String> allFieldNames(Object sourceObject);

  /**
   * @param sourceObject 需要透传的实体参数
   * @return 字段类集合
   */
  public abstract Set<Class> allTypes(Object sourceObject);

  public final boolean have(Object sourceObject, String fieldName) {
    Set<String> fieldNames = allFieldNames(sourceObject);
    return fieldNames != null && fieldNames.contains(fieldName);
  }

  public final boolean have(Object sourceObject, Class fieldType) {
    Set<Class> fieldTypes = allTypes(sourceObject);
    return fieldTypes != null && fieldTypes.contains(fieldType);
  }

  public abstract <R extends Reference> R reference(
      Object sourceObject, String fieldName, Class fieldClazz);
}
