// Stand-in for OPPO's push callback adapter: the app overrides the callbacks it needs.
package com.coloros.mcssdk.callback;

public class PushAdapter {
    /** code 0 = registered, with the register id. */
    public void onRegister(int code, String registerId) {
    }
}
