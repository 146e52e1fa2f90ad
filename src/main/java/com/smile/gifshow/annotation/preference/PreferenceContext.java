/*
 * Static facade that hands every call to the one PreferenceAdapter set by init; before init, sImpl
 * is null and any call throws NullPointerException.
 */
package com.smile.gifshow.annotation.preference;

import java.lang.reflect.Type;

public class PreferenceContext {

    private static PreferenceAdapter sImpl;

    /**
     * A later call replaces the adapter for all callers.
     */
    public static void init(PreferenceAdapter impl) {
        sImpl = impl;
    }

    public static <T> T get(String key) {
        return sImpl.getPreferenceByName(key);
    }

    public static String getPreferenceKeyPrefix(String key) {
        return sImpl.getPreferenceKeyPrefix(key);
    }

    public static <D> D deserialize(String value, Type type) {
        return sImpl.deserialize(value, type);
    }

    public static String serialize(Object value) {
        return sImpl.serialize(value);
    }
}
