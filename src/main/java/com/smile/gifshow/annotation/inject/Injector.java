/*
 * Generic contract to inject provider values into a target, reset it, and list names and types.
 */
package com.smile.gifshow.annotation.inject;

import java.util.Set;

public interface Injector<T> {
  void inject(T target, Object provider);

  void reset(T target);

  Set<String> allNames();

  Set<Class> allTypes();
}
