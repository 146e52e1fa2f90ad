package com.smile.gifshow.annotation.provider.v2;

import java.util.HashMap;
import java.util.Map;

/**
 * The accessors of one holder, keyed by class or by name; a later put replaces the earlier one.
 */
public class AccessorWrapper {

    private final Map<Object, Accessor> mAccessors = new HashMap<>();

    public void putAccessor(Object key, Accessor accessor) {
        mAccessors.put(key, accessor);
    }

    /**
     * Null when nothing was put under the key.
     */
    public <T> Accessor<T> getAccessor(Object key) {
        return mAccessors.get(key);
    }
}
