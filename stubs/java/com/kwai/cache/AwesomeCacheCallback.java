// Stand-in for AwesomeCache (native, not served by any registry): what a player's cache session reports.
package com.kwai.cache;

public abstract class AwesomeCacheCallback {
    public abstract void onSessionProgress(AcCallBackInfo info);

    public abstract void onDownloadFinish(AcCallBackInfo info);
}
