/*
 * Offers a hook for registering extensions; it adds none.
 */
package com.example.oscar.proto;

public final class UnitTestProto {
  private UnitTestProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
