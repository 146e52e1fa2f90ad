package com.kwai.kanas.thread;

import com.velbeno.utility.concurrent.DefaultThreadFactory;

/**
 * Names its threads "name-1", "name-2" ...
 */
public class NamedThreadFactory extends DefaultThreadFactory {

  public NamedThreadFactory(String name) {
    // The given name is the prefix for every thread this factory makes.
    super(name);
  }
}
