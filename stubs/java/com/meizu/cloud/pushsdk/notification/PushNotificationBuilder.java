// Stand-in for Meizu's notification builder: the status bar icon the app chose.
package com.meizu.cloud.pushsdk.notification;

public class PushNotificationBuilder {
    private int statusBarIcon;

    public void setStatusBarIcon(int icon) {
        statusBarIcon = icon;
    }

    public int getStatusBarIcon() {
        return statusBarIcon;
    }
}
