// Stand-in for the KSUploader SDK's (Kwai, not on Maven Central) upload token: the token, the fragment to start at and
// the servers to send the file to.
package com.ks.ksapi;

import java.util.ArrayList;
import java.util.List;

public class RickonTokenResponse {
    public String mToken;
    public int mFragIndex;
    public List<ServerInfo> mServers = new ArrayList<>();

    public static class ServerInfo {
        public final String mHost;
        public final short mPort;
        public final String mProtocol;

        public ServerInfo(String host, short port, String protocol) {
            mHost = host;
            mPort = port;
            mProtocol = protocol;
        }
    }
}
