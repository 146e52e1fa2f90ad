/*
 * Starts MainActivity on a phone prepared by HostSession and asks the system channel for the IMEI
 * and the Wi-Fi MAC from the Dart side. The replies are decoded as protobuf messages and compared
 * with HostSession's constants. The second test denies READ_PHONE_STATE before the activity starts
 * and expects an empty IMEI. startApp builds a new activity each time it is called.
 */
package com.kwai.oscar.system;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.kwai.oscar.activity.MainActivity;
import com.kwai.oscar.proto.ImeiResult;
import com.kwai.oscar.proto.MacAddressResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.host.DartSide;
import standin.host.HostSession;

@RunWith(RobolectricTestRunner.class)
public class SystemChannelTest {
    /**
     * Builds and sets up MainActivity, then wraps its Flutter native view so channel calls can be
     * made as Dart would make them.
     */
    private DartSide startApp() {
        return new DartSide(Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterNativeView());
    }

    @Test
    public void answersThePhonesImeiAndWifiMac() throws Exception {
        HostSession.setUpPhone(RuntimeEnvironment.getApplication());
        DartSide dart = startApp();
        // Requests carry an empty body and wait up to 1 s. The answers must equal the values
        // HostSession gave the phone.
        assertEquals(HostSession.IMEI, ImeiResult.parseFrom(
                dart.call("oscar.SystemChannel/getImei", new byte[0], 1000).bytes).getImei());
        assertEquals(HostSession.WIFI_MAC, MacAddressResult.parseFrom(
                dart.call("oscar.SystemChannel/getMacAddress", new byte[0], 1000).bytes).getMac());
    }

    @Test
    public void imeiIsEmptyWithoutPhoneStatePermission() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HostSession.setUpPhone(app);
        // The permission is denied after setUpPhone and before the activity starts. The reply is
        // then an empty IMEI, not an error.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("", ImeiResult.parseFrom(
                startApp().call("oscar.SystemChannel/getImei", new byte[0], 1000).bytes).getImei());
    }
}
