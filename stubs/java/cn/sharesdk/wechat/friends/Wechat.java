// Stand-in for ShareSDK's (Mob, not on Maven Central) WeChat platform name.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
