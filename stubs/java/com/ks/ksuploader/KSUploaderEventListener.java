// Stand-in for the KSUploader SDK's (Kwai, not on Maven Central) upload listener.
package com.ks.ksuploader;

public interface KSUploaderEventListener {
    void onComplete(KSUploaderCloseReason reason, long status, String response, String statsJson, String fileKey);

    void onProgress(double value, int remainMs);
}
