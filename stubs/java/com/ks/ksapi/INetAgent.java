// Stand-in for the KSUploader SDK's (Kwai, not on Maven Central) source of upload tokens and servers.
package com.ks.ksapi;

public interface INetAgent {
    RickonTokenResponse fetchResumeInfo(String resumeKey);

    RickonTokenResponse fetchRickonToken();
}
