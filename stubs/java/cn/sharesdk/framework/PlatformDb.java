// Stand-in for ShareSDK's (Mob, not on Maven Central) store of a platform's sign-in: token and user id.
package cn.sharesdk.framework;

public class PlatformDb {
    private String mToken = "";
    private String mUserId = "";

    public String getToken() {
        return mToken;
    }

    public String getUserId() {
        return mUserId;
    }

    void put(String token, String userId) {
        mToken = token;
        mUserId = userId;
    }
}
