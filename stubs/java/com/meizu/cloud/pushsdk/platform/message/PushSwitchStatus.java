// Stand-in for Meizu's PushSwitchStatus: the Meizu SDK stand-in sends none, so it carries nothing.
package com.meizu.cloud.pushsdk.platform.message;

public class PushSwitchStatus {
}
