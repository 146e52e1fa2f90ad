/*
 * Contract for reading preferences by key, deriving key prefixes, and converting values to and
 * from strings.
 */
package com.smile.gifshow.annotation.preference;

import java.lang.reflect.Type;

public interface PreferenceAdapter {
    <T> T getPreferenceByName(String key);

    String getPreferenceKeyPrefix(String key);

    <D> D deserialize(String value, Type type);

    String serialize(Object value);
}
