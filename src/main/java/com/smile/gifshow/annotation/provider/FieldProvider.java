/*
 * Declares lookup of values by tag or by class, and a set of all of them.
 */
package com.smile.gifshow.annotation.provider;

import java.util.Set;

public interface FieldProvider {

    <T> T get(String tag);

    <T> T get(Class<T> cls);

    Set<Object> allFields();
}
