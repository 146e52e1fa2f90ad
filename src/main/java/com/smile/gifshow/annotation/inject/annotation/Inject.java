/*
 * Marks a field for injection by key; with SOURCE retention it is dropped at compile time, so only
 * annotation processors can see it.
 */
package com.smile.gifshow.annotation.inject.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 修饰需要注入对象的 field
 *
 * 通过名称注入，一般可配合自定义ObjectProvider使用
 * @Inject("注入的对象key")
 * Object obj;
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD})
public @interface Inject {
  String value() default "";
}
