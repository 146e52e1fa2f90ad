/*
 * Round-trips a ReportEvent through the nano protobuf encoder. The test fills nested packages and
 * repeated messages with strings, a double, booleans, negative ints and bytes, serializes the
 * event with MessageNano.toByteArray, parses it back and compares field by field. The final checks
 * require that re-serializing the parsed event, and re-serializing the same bytes parsed as a
 * RawReportEvent, both reproduce the original bytes exactly.
 */
package com.kuaishou.protobuf.log.nano;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.protobuf.log.stat.nano.ClientStat;

import org.junit.Test;

public class ClientLogNanoTest {

  @Test
  public void reportEventWithStatPackagesIsWrittenAndParsedBack() throws Exception {
    ClientStat.DeviceStatEvent device = new ClientStat.DeviceStatEvent();
    device.model = "Pixel";
    // 12.5 is exact in binary floating point, so the comparison below can use a delta of 0.
    device.cpuUsage = 12.5;
    // A repeated string field; order must survive, as assertArrayEquals checks below.
    device.imeis = new String[] {"a", "b"};
    device.notificationSetting = new ClientStat.NotificationSettingPackage();
    device.notificationSetting.notificationCenterSetting = 3;
    ClientStat.SwitchAuthorizationStatusPackage camera = new ClientStat.SwitchAuthorizationStatusPackage();
    camera.name = "camera";
    camera.status = 3;
    ClientStat.SwitchAuthorizationStatusPackage mic = new ClientStat.SwitchAuthorizationStatusPackage();
    mic.name = "mic";
    mic.status = 2;
    // Two entries, so the check on element [1] confirms repeated messages keep their order.
    device.permissionAuthorizationStatus = new ClientStat.SwitchAuthorizationStatusPackage[] {camera, mic};
    ClientStat.WiFiPackage wifi = new ClientStat.WiFiPackage();
    wifi.ssid = "home";
    // A negative int32 checks that sign is kept through the varint encoding.
    wifi.level = -40;
    wifi.connected = true;
    ClientBase.ApplicationPackage app = new ClientBase.ApplicationPackage();
    app.packageName = "com.example";
    app.versionCode = 7;
    ClientStat.StatPackage stat = new ClientStat.StatPackage();
    stat.deviceStatEvent = device;
    stat.wifiStatEvent = new ClientStat.WiFiStatEvent();
    stat.wifiStatEvent.wifi = new ClientStat.WiFiPackage[] {wifi};
    stat.applicationStatEvent = new ClientStat.ApplicationStatEvent();
    stat.applicationStatEvent.app = new ClientBase.ApplicationPackage[] {app};
    stat.customProtoEvent = new ClientStat.CustomProtoEvent();
    stat.customProtoEvent.type = "reco_report_event";
    // Raw bytes must come back unchanged, not re-encoded as text.
    stat.customProtoEvent.payload = new byte[] {1, 2, 3};

    ClientLog.ReportEvent event = new ClientLog.ReportEvent();
    event.commonPackage = new ClientCommon.CommonPackage();
    event.commonPackage.identityPackage = new ClientBase.IdentityPackage();
    event.commonPackage.identityPackage.userId = "1001";
    event.commonPackage.appPackage = new ClientCommon.AppPackage();
    event.commonPackage.appPackage.versionCode = 12;
    ClientBase.Experiment experiment = new ClientBase.Experiment();
    experiment.name = "ab";
    experiment.value = "on";
    // The second Experiment has no fields set; the expected length of 2 shows an empty message in
    // a repeated field is still written and read back.
    event.commonPackage.experiment = new ClientBase.Experiment[] {experiment, new ClientBase.Experiment()};
    event.commonPackage.needEncrypt = true;
    event.timeZone = "GMT+08:00 Asia/Shanghai";
    event.sessionId = "s1";
    event.statPackage = stat;

    byte[] bytes = MessageNano.toByteArray(event);
    ClientLog.ReportEvent parsed = ClientLog.ReportEvent.parseFrom(bytes);

    assertEquals("1001", parsed.commonPackage.identityPackage.userId);
    assertEquals(12, parsed.commonPackage.appPackage.versionCode);
    assertEquals(2, parsed.commonPackage.experiment.length);
    assertEquals("on", parsed.commonPackage.experiment[0].value);
    assertTrue(parsed.commonPackage.needEncrypt);
    assertEquals("GMT+08:00 Asia/Shanghai", parsed.timeZone);
    assertEquals("s1", parsed.sessionId);
    ClientStat.DeviceStatEvent d = parsed.statPackage.deviceStatEvent;
    assertEquals("Pixel", d.model);
    assertEquals(12.5, d.cpuUsage, 0);
    assertArrayEquals(new String[] {"a", "b"}, d.imeis);
    assertEquals(3, d.notificationSetting.notificationCenterSetting);
    assertEquals(2, d.permissionAuthorizationStatus.length);
    assertEquals("mic", d.permissionAuthorizationStatus[1].name);
    assertEquals(2, d.permissionAuthorizationStatus[1].status);
    assertEquals("home", parsed.statPackage.wifiStatEvent.wifi[0].ssid);
    assertEquals(-40, parsed.statPackage.wifiStatEvent.wifi[0].level);
    assertEquals("com.example", parsed.statPackage.applicationStatEvent.app[0].packageName);
    assertArrayEquals(new byte[] {1, 2, 3}, parsed.statPackage.customProtoEvent.payload);
    // Byte equality with the first encoding holds only if fields are written in the same order
    // every time.
    assertArrayEquals(bytes, MessageNano.toByteArray(parsed));
    // The raw twin keeps the event and stat packages as bytes and writes the same report again.
    assertArrayEquals(bytes, MessageNano.toByteArray(ClientLog.RawReportEvent.parseFrom(bytes)));
  }
}
