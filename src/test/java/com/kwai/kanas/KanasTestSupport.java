package com.kwai.kanas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.protobuf.log.nano.ClientLog.ReportEvent;
import com.kwai.oscar.login.LoginApp;
import com.kwai.oscar.utils.ChannelUtil;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Takes each event that the Kanas OscarApp started hands to the log pipeline.
 */
public class KanasTestSupport {
  public final BlockingQueue<ReportEvent> events = new LinkedBlockingQueue<>();
  public final BlockingQueue<Boolean> realtime = new LinkedBlockingQueue<>();

  public static KanasTestSupport start() throws Exception {
    // what OscarApp's Kanas reports at start (on this thread) goes to the app's pipeline, not here
    Kanas.get().statExecutor.submit(() -> { }).get(10, TimeUnit.SECONDS);
    KanasTestSupport support = new KanasTestSupport();
    Kanas.get().setLogSink((event, isRealtime) -> {
      support.realtime.add(isRealtime);
      support.events.add(event);
    });
    return support;
  }

  /**
   * The next event, checked for its common package and parsed back from its bytes.
   */
  public ReportEvent next() throws Exception {
    ReportEvent event = events.poll(10, TimeUnit.SECONDS);
    assertNotNull("no event reached the log pipeline", event);
    ReportEvent parsed = ReportEvent.parseFrom(MessageNano.toByteArray(event));
    assertEquals(LoginApp.DEVICE_ID, parsed.commonPackage.identityPackage.deviceId);
    assertEquals("0", parsed.commonPackage.identityPackage.userId);
    assertEquals(ChannelUtil.INSTANCE.getChannel(), parsed.commonPackage.appPackage.channel);
    assertEquals("KYoung", parsed.commonPackage.appPackage.productName);
    assertEquals(RuntimeEnvironment.getApplication().getPackageName(),
        parsed.commonPackage.appPackage.packageName);
    assertEquals("2.7.5", parsed.commonPackage.sdkVersion);
    assertFalse(parsed.sessionId.isEmpty());
    assertFalse(parsed.timeZone.isEmpty());
    return parsed;
  }
}
