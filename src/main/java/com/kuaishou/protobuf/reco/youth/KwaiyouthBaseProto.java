/*
 * Holder for a lite protobuf file that defines no extensions, so registering adds nothing.
 */
package com.kuaishou.protobuf.reco.youth;

import com.google.protobuf.ExtensionRegistryLite;

public final class KwaiyouthBaseProto {
  private KwaiyouthBaseProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
