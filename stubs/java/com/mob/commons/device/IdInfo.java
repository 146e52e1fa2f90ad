// Stand-in for MobSDK's device id record.
package com.mob.commons.device;

public class IdInfo {
    public String imei;
    public String imsi;
    public String serialNumber;
    public String secondImei;
    public boolean supported;
}
