// Stand-in for AwesomeCache (native, not served by any registry): one cache session report.
package com.kwai.cache;

public class AcCallBackInfo {
    public String cdnStatJson;
}
