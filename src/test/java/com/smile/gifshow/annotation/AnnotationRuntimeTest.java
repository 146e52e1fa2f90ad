/*
 * Exercises three runtime helpers of the annotation library on the plain JVM. PreferenceContext is
 * initialized with an adapter and then forwards key lookups, key prefixes and (de)serialization to
 * it; here the adapter is backed by a map and Gson. Accessors maps a holder to an AccessorWrapper
 * of named or typed accessors, and it handles maps, NamedParam and plain objects. A factory
 * registered for a class also serves that class's subclasses. ViewCheckerMapping records which
 * view id a class may use, and ViewIdChecker answers per class and id.
 */
package com.smile.gifshow.annotation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smile.gifshow.annotation.inject.NamedParam;
import com.smile.gifshow.annotation.inject.inner.ViewCheckerMapping;
import com.smile.gifshow.annotation.inject.inner.ViewIdChecker;
import com.smile.gifshow.annotation.preference.PreferenceAdapter;
import com.smile.gifshow.annotation.preference.PreferenceContext;
import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.smile.gifshow.annotation.provider.v2.AccessorFactory;
import com.smile.gifshow.annotation.provider.v2.AccessorWrapper;
import com.smile.gifshow.annotation.provider.v2.Accessors;

import org.junit.Test;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnnotationRuntimeTest {

    /**
     * Base and Child exist so the test can show that a factory registered for Base is found for a
     * Child holder.
     */
    static class Base {
        String name = "base";
    }

    static class Child extends Base {
    }

    @Test
    public void preferenceContextRoundTrip() {
        Map<String, Object> store = new HashMap<>();
        Gson gson = new Gson();
        // init must come before the static PreferenceContext calls below, which are all expected
        // to reach this adapter.
        PreferenceContext.init(new PreferenceAdapter() {
            @Override
            public <T> T getPreferenceByName(String key) {
                return (T) store.get(key);
            }

            @Override
            public String getPreferenceKeyPrefix(String key) {
                return "user_" + key;
            }

            @Override
            public <D> D deserialize(String value, Type type) {
                return gson.fromJson(value, type);
            }

            @Override
            public String serialize(Object value) {
                return gson.toJson(value);
            }
        });
        store.put("last", "v1");

        String json = PreferenceContext.serialize(Arrays.asList(1, 2, 3));
        // The TypeToken keeps the generic element type, so Gson rebuilds a List of Integer rather
        // than the doubles it gives for a raw List.
        List<Integer> back = PreferenceContext.deserialize(json, new TypeToken<List<Integer>>() {}.getType());
        assertEquals(Arrays.asList(1, 2, 3), back);
        assertEquals("v1", PreferenceContext.get("last"));
        assertEquals("user_k", PreferenceContext.getPreferenceKeyPrefix("k"));
    }

    @Test
    public void accessorsLookUpByClassByNameAndThroughSuperclass() {
        Accessors.init();

        Map<String, Object> map = new HashMap<>();
        map.put("count", 1);
        // For a map holder, the accessor is keyed by the map key and writes through to the map
        // itself, as the next assertion checks.
        Accessor<Object> count = Accessors.wrapper(map).getAccessor("count");
        count.set(2);
        assertEquals(2, map.get("count"));

        NamedParam param = NamedParam.of("title", "a");
        assertEquals("a", Accessors.wrapper(param).getAccessor("title").get());

        Object plain = new Object();
        AccessorWrapper self = Accessors.wrapper(plain);
        // A holder with no factory still answers a lookup by its own class with itself, and an
        // unknown name gives null rather than throwing.
        assertSame(plain, self.getAccessor(Object.class).get());
        assertNull(self.getAccessor("missing"));

        Accessors.put(Base.class, new AccessorFactory<Base>() {
            @Override
            public void addToWrapper(AccessorWrapper wrapper, Base holder) {
                wrapper.putAccessor("name", new Accessor<String>() {
                    @Override
                    public String get() {
                        return holder.name;
                    }
                });
            }
        });
        // Child has no factory of its own, so the lookup falls back to Base's, and the same
        // factory object is then returned for both classes.
        assertEquals("base", Accessors.wrapper(new Child()).getAccessor("name").get());
        assertSame(Accessors.factory(Base.class), Accessors.factory(Child.class));
    }

    @Test
    public void viewIdCheckerAllowsRegisteredIdsOnly() {
        ViewCheckerMapping.register(Child.class, 7);
        assertTrue(ViewIdChecker.isCallerLegal(Child.class, 7));
        assertFalse(ViewIdChecker.isCallerLegal(Child.class, 8));
        // Registration is per exact class: Base is refused id 7 even though its subclass Child
        // holds it.
        assertFalse(ViewIdChecker.isCallerLegal(Base.class, 7));
    }
}
