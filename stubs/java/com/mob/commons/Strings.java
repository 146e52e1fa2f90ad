// Stand-in for MobSDK's hidden string table. The table is the SDK's own and is not decoded here: no entry is known,
// so every lookup gives null.
package com.mob.commons;

public class Strings {
    public static String get(int id) {
        return null;
    }
}
