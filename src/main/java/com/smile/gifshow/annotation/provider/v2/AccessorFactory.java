/*
 * Fills an AccessorWrapper with accessors for a holder; getWrapper creates an empty wrapper and
 * lets init() fill it.
 */
package com.smile.gifshow.annotation.provider.v2;

public interface AccessorFactory<T> {
    void addToWrapper(AccessorWrapper wrapper,T holder);

    default AccessorFactory<T> init() {
        return this;
    }

    default AccessorWrapper getWrapper(T holder) {
        AccessorWrapper wrapper = new AccessorWrapper();
        init().addToWrapper(wrapper, holder);
        return wrapper;
    }
}
