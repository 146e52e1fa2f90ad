/*
 * Drives the report channel from the Dart side and reads each event that KanasTestSupport
 * captured, in the order the events were reported. Every call goes through the private call
 * helper, which fails the test on any channel error and returns the reply bytes. kanas.next() then
 * takes the next captured ReportEvent, so each group of assertions must follow its own call. The
 * test ends by checking that no event is left over, checking the realtime flag recorded for each
 * event, and checking that getDeviceInfo returns the app's device id and channel.
 */
package com.kwai.oscar.kanas_report_plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.kuaishou.protobuf.log.event.nano.ClientEvent;
import com.kuaishou.protobuf.log.nano.ClientLog.ReportEvent;
import com.kuaishou.protobuf.log.stat.nano.ClientStat;
import com.kwai.kanas.KanasTestSupport;
import com.kwai.oscar.activity.MainActivity;
import com.kwai.oscar.kanas_report_plugin.channel.DeviceInfo;
import com.kwai.oscar.login.LoginApp;
import com.kwai.oscar.utils.ChannelUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.host.DartSide;
import standin.host.Services;

@RunWith(RobolectricTestRunner.class)
public class KanasReportPluginTest {
  /**
   * Method names are appended to this prefix, and the result serves both as the call name and as
   * the key for Services.request.
   */
  private static final String SERVICE = "oscar.KanasReportChannel/";

  @Test
  public void reportChannelHandsEachEventToKanas() throws Exception {
    KanasTestSupport kanas = KanasTestSupport.start();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    DartSide dart = new DartSide(activity.getFlutterNativeView());

    call(dart, "reportCurrentPage", "name=home", "params=tab=1");
    ClientEvent.ShowEvent page = kanas.next().eventPackage.showEvent;
    assertEquals("home", page.urlPackage.page);
    assertEquals("tab=1", page.urlPackage.params);

    call(dart, "reportElementShow", "action=banner", "details=d", "realtime=true");
    ClientEvent.ShowEvent element = kanas.next().eventPackage.showEvent;
    assertEquals("banner", element.elementPackage.action);
    // The element event carries the page set by the earlier reportCurrentPage call, so it depends
    // on that call coming first.
    assertEquals("home", element.urlPackage.page);

    call(dart, "reportTask", "action=play", "sessionId=s1");
    ClientEvent.TaskEvent task = kanas.next().eventPackage.taskEvent;
    assertEquals("play", task.elementPackage.action);
    assertEquals(ClientEvent.TaskEvent.Type.USER_OPERATION, task.type);
    assertEquals(ClientEvent.TaskEvent.Status.SUCCESS, task.status);
    assertEquals("s1", task.sessionId);

    call(dart, "reportCustomStat", "action=launch", "details={\"cold\":true}");
    ClientStat.CustomStatEvent stat = kanas.next().statPackage.customStatEvent;
    assertEquals("launch", stat.key);
    assertEquals("{\"cold\":true}", stat.value);
    call(dart, "reportCustomStat", "details=dropped");

    call(dart, "reportCustomProtoEvent");
    ReportEvent proto = kanas.next();
    assertEquals("reco_report_event", proto.statPackage.customProtoEvent.type);
    assertEquals("kuaishou-reco-bp", proto.commonPackage.serviceName);
    assertEquals("KYOUNG", proto.commonPackage.subBiz);
    assertTrue(kanas.events.isEmpty());
    // There is one flag per captured event, in order: page, element show, task, custom stat and
    // proto. Only the element show, sent with realtime=true, and the proto event are true.
    assertEquals("[false, true, false, false, true]", kanas.realtime.toString());

    // The raw reply bytes are decoded into DeviceInfo by the response parser registered for
    // getDeviceInfo.
    DeviceInfo info = (DeviceInfo) Services.parseResponse(SERVICE + "getDeviceInfo",
        call(dart, "getDeviceInfo"));
    assertEquals(LoginApp.DEVICE_ID, info.getDeviceId());
    assertEquals(ChannelUtil.INSTANCE.getChannel(), info.getChannel());
  }

  /**
   * The helper waits up to 5 s. A non-null error fails the test at once, so callers only ever
   * receive bytes from successful calls.
   */
  private static byte[] call(DartSide dart, String method, String... fields) throws Exception {
    DartSide.Answer answer = dart.call(SERVICE + method, Services.request(SERVICE + method, fields), 5000);
    assertNull(answer.error);
    return answer.bytes;
  }
}
