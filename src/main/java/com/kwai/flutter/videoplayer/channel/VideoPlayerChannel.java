/*
 * Offers a protobuf extension-registration hook that adds nothing to the registry.
 */
package com.kwai.flutter.videoplayer.channel;

public final class VideoPlayerChannel {
  private VideoPlayerChannel() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
