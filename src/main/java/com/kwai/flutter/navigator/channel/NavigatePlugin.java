/*
 * Holds an extension-registration hook whose body adds nothing to the registry.
 */
package com.kwai.flutter.navigator.channel;

public final class NavigatePlugin {
  private NavigatePlugin() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
