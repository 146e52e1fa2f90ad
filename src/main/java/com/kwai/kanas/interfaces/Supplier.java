/*
 * The Supplier type KanasConfig uses for safetyId and styleType; it adds nothing to the type it
 * extends.
 */
package com.kwai.kanas.interfaces;

public interface Supplier<T> extends com.velbeno.utility.function.Supplier<T> {
}
