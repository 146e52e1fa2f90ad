/*
 * Registration hook for extensions that adds nothing; the class has no instances.
 */
package com.kwai.oscar.proto;

import com.google.protobuf.ExtensionRegistryLite;

public final class OscarProto {
  private OscarProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
