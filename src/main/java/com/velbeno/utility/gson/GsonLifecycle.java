package com.velbeno.utility.gson;

/**
 * Models read through ForwardingGsonLifecycleFactory are told when Gson has filled them.
 */
public interface GsonLifecycle {
  /**
   * Runs once the fields are filled, so state derived from them can be computed here.
   */
  void afterDeserialize();
}
