/*
 * Keeps a static map from class to AccessorFactory and builds an AccessorWrapper for any holder.
 * factory tries the exact class, then the nearest registered superclass, caching that hit; any Map
 * subtype counts as Map. init runs register, then adds the Map and NamedParam factories.
 */
package com.smile.gifshow.annotation.provider.v2;

import com.google.common.base.Optional;
import com.smile.gifshow.annotation.inject.NamedParam;
import com.smile.gifshow.annotation.invoker.annotation.ForInvoker;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

public class Accessors {

    public static final String INVOKER_ID = "Accessors";


    public static final AccessorFactory NOOP = new AccessorFactory() {
        @Override
        public void addToWrapper(AccessorWrapper wrapper, Object holder) {
        }
    };

    public static final AccessorFactory SELF = new AccessorFactory() {
        @Override
        public void addToWrapper(AccessorWrapper wrapper, Object holder) {
            wrapper.putAccessor(holder.getClass(), new SelfAccessor(holder));
        }
    };

    private static final Map<Class, AccessorFactory> sFactories = new HashMap<>();

    public static void putAll(Map<Class, AccessorFactory> sAllFactories) {
        sFactories.putAll(sAllFactories);
    }

    public static void put(Class clazz, AccessorFactory factory) {
        sFactories.put(clazz, factory);
    }

    public static AccessorFactory factory(Class clazz) {
        // Any Map implementation, for example HashMap, resolves to the Map entry that init adds.
        if (Map.class.isAssignableFrom(clazz)) {
            clazz = Map.class;
        }

        AccessorFactory factory = sFactories.get(clazz);
        // On a miss the superclass chain is searched and a hit is cached under clazz, so later
        // calls skip the walk; a null result is not cached.
        if (factory == null) {
            factory = findSuperFactory(clazz);
            if (factory != null) {
                sFactories.put(clazz, factory.init());
            }
        }
        return factory == null ? null : factory.init();
    }

    @Nonnull
    public static AccessorFactory factoryNonNull(Class clazz) {
        return Optional.fromNullable(factory(clazz)).or(SELF).init();
    }

    /**
     * Only superclasses are checked, not clazz itself or its interfaces; for C extends B extends A
     * with only A registered, the loop tries B, then A.
     */
    public static AccessorFactory findSuperFactory(Class clazz) {
        Class superClass = clazz.getSuperclass();
        AccessorFactory factory;
        while (superClass != null) {
            factory = sFactories.get(superClass);

            if (factory != null) return factory.init();
            superClass = superClass.getSuperclass();
        }

        return null;
    }

    @Nonnull
    public static AccessorFactory superFactoryNonNull(Class clazz) {
        // Falls back to NOOP, which adds nothing, so the wrapper stays empty.
        return Optional.fromNullable(findSuperFactory(clazz)).or(NOOP).init();
    }

    public static AccessorWrapper wrapper(Object holder) {
        return factoryNonNull(holder.getClass()).getWrapper(holder);
    }

    public static void init() {
        register();
        sFactories.put(Map.class, new AccessorFactory<Map>() {
            @Override
            public void addToWrapper(AccessorWrapper wrapper, Map realMap) {
                Set<Map.Entry> entrySet = realMap.entrySet();
                for (Map.Entry entry : entrySet) {
                    // Keys are cast to String, so a non-String key throws ClassCastException.
                    final String key = (String) entry.getKey();
                    // The accessor reads and writes the live map by key, so changes show in both
                    // directions.
                    wrapper.putAccessor(key, new Accessor() {
                        @Override
                        public Object get() {
                            return realMap.get(key);
                        }

                        @Override
                        public void set(Object object) {
                            realMap.put(key, object);
                        }
                    });
                }
            }
        });
        sFactories.put(NamedParam.class, new AccessorFactory<NamedParam>() {
            @Override
            public void addToWrapper(AccessorWrapper wrapper, NamedParam accessible) {
                // The accessor is keyed by mName and reads or writes mParam on the same NamedParam
                // object.
                wrapper.putAccessor(accessible.mName, new Accessor() {
                    @Override
                    public Object get() {
                        return accessible.mParam;
                    }

                    @Override
                    public void set(Object object) {
                        accessible.mParam = object;
                    }
                });
            }
        });
    }

    /**
     * Has an empty body here and is tagged with INVOKER_ID through ForInvoker; init calls it
     * before adding the built-in factories.
     */
    @ForInvoker(methodId = INVOKER_ID)
    public static void register() {

    }

    /**
     * Read-only accessor for a fixed value; set is inherited and throws NotImplementedException.
     */
    private static class SelfAccessor extends Accessor<Object> {

        private Object mValue;

        public SelfAccessor(Object value) {
            mValue = value;
        }

        @Override
        public Object get() {
            return mValue;
        }
    }
}
