/*
 * Gives Gson a hook that runs after reading any type assignable to GsonLifecycle: create wraps the
 * chosen delegate adapter so that each non-null result gets afterDeserialize called on it. Other
 * types go to the wrapped factory unchanged, and its null answer lets Gson keep looking. Writing
 * passes straight through.
 */
package com.velbeno.utility.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ForwardingGsonLifecycleFactory implements TypeAdapterFactory {

  /**
   * Used when the constructor receives null; it declines every type by returning null.
   */
  private TypeAdapterFactory mTypeAdapterFactory = new TypeAdapterFactory() {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      return null;
    }
  };

  public ForwardingGsonLifecycleFactory(TypeAdapterFactory factory) {
    if (factory != null) {
      mTypeAdapterFactory = factory;
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (!GsonLifecycle.class.isAssignableFrom(rawType)) {
      return mTypeAdapterFactory.create(gson, type);
    }

    TypeAdapter<T> delegate = mTypeAdapterFactory.create(gson, type);
    if (delegate == null) {
      // When the wrapped factory declines, getDelegateAdapter asks for the next factory after this
      // one, so this factory does not wrap its own wrapper.
      delegate = gson.getDelegateAdapter(this, type);
    }
    return (TypeAdapter<T>) new TypeAdapterWrapper<>(delegate);
  }

  private static class TypeAdapterWrapper<T> extends TypeAdapter<T> {

    private TypeAdapter<T> mDelegate;

    public TypeAdapterWrapper(TypeAdapter<T> delegateAdapter) {
      mDelegate = delegateAdapter;
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
      mDelegate.write(out, value);
    }

    @Override
    public T read(JsonReader in) throws IOException {
      T res = mDelegate.read(in);
      if (res != null) {
        ((GsonLifecycle) res).afterDeserialize();
      }
      return res;
    }
  }
}
