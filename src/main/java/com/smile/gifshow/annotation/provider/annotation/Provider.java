/*
 * Source-retention annotation for fields and methods with an optional string value, empty by
 * default, and a doAdditionalFetch flag, false by default.
 */
package com.smile.gifshow.annotation.provider.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface Provider {
    String value() default "";
    boolean doAdditionalFetch() default false;
}
