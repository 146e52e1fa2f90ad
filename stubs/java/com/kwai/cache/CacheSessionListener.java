// Stand-in for AwesomeCache (native, not served by any registry): cache session stop reasons, of which 1 is a
// download that finished normally.
package com.kwai.cache;

public interface CacheSessionListener {
    final class Util {
        private Util() {
        }

        public static String stopReasonToString(int stopReason) {
            return stopReason == 1 ? "finished" : "stopped (" + stopReason + ")";
        }
    }
}
