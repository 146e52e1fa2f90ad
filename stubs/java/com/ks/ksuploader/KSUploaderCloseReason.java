// Stand-in for the KSUploader SDK's (Kwai, not on Maven Central) reason an upload ended; 0 is success.
package com.ks.ksuploader;

public enum KSUploaderCloseReason {
    SUCCESS(0), NO_SERVER(1), FILE_ERROR(2), NETWORK_ERROR(3), SERVER_ERROR(4);

    private final int mValue;

    KSUploaderCloseReason(int value) {
        mValue = value;
    }

    public int value() {
        return mValue;
    }
}
