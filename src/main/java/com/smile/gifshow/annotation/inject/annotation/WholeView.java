/*
 * Runtime-retained class annotation that lists required view ids; with no argument, value holds
 * only ROOT_VIEW, which is 0.
 */
package com.smile.gifshow.annotation.inject.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 被 @WholeView 修饰的类，需要 id = @WholeView.value() 的节点
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface WholeView {

  int ROOT_VIEW = 0;

  /**
   * 需要的view的id，默认为 ROOT_VIEW
   */
  int[] value() default ROOT_VIEW;
}
