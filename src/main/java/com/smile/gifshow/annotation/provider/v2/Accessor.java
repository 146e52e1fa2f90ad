/*
 * Base for a readable Reference whose set throws NotImplementedException unless a subclass
 * overrides it; it can also hold another Reference, stored and returned as is.
 */
package com.smile.gifshow.annotation.provider.v2;

import com.smile.gifshow.annotation.inject.Reference;

public abstract class Accessor<T> implements Reference<T> {

    static class NotImplementedException extends RuntimeException {

    }

    private Reference<T> mWrappedAccessor;

    public <R extends Reference<T>> void setWrapper(R accessor) {
        mWrappedAccessor = accessor;
    }

    public <R extends Reference<T>> R getWrapper() {
        return (R) mWrappedAccessor;
    }

    @Override
    public void set(T object) {
        throw new NotImplementedException();
    }
}
