/*
 * Exception type with no fields and only the default constructor.
 */
package com.kwai.middleware.authcore.common;

public final class UserCanceledException extends Exception {

}
