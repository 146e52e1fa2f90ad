/*
 * Contract for objects that take injected parameters, can be reset, and report availability.
 */
package com.smile.gifshow.annotation.inject;

import javax.annotation.Nonnull;

public interface InjectReceiver {
  void inject(Object... params);

  void reset();

  boolean available();

  void addToProviders(@Nonnull Object providers);
}
