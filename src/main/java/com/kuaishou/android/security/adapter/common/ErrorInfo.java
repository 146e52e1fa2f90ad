/*
 * Holds an error message and integer code, plus the toString() text of an optional cause; a null
 * cause leaves causeText null.
 */
package com.kuaishou.android.security.adapter.common;

public class ErrorInfo {
    public String message;
    public int code;
    public String causeText;

    public ErrorInfo(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public ErrorInfo(String message, int code, Throwable cause) {
        this.message = message;
        this.code = code;
        if (cause != null) {
            causeText = cause.toString();
        }
    }
}
