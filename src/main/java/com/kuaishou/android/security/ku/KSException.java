/*
 * Checked SDK exception carrying an int error code; constructors without a message build it from
 * the code, so code 3 gives "KSException 3".
 */
package com.kuaishou.android.security.ku;

public class KSException extends Exception {
    private final int errorCode;

    public KSException(int errorCode) {
        super("KSException " + errorCode);
        this.errorCode = errorCode;
    }

    public KSException(Throwable cause, int errorCode) {
        super("KSException " + errorCode, cause);
        this.errorCode = errorCode;
    }

    public KSException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
