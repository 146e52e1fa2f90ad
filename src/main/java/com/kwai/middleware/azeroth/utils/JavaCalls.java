package com.kwai.middleware.azeroth.utils;

/**
 * The reflection helpers under the name the middleware uses.
 */
public class JavaCalls extends com.velbeno.utility.reflect.JavaCalls {
}
