package com.kwai.kanas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.protobuf.log.nano.ClientLog.ReportEvent;
import com.kwai.kanas.interfaces.KanasConfig;
import com.kwai.middleware.azeroth.Azeroth;
import com.kwai.middleware.azeroth.configs.DefaultInitCommonParams;

import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Starts Azeroth and Kanas as the app does and takes each event Kanas hands to the log pipeline.
 */
public class KanasTestSupport {
  public final BlockingQueue<ReportEvent> events = new LinkedBlockingQueue<>();
  public final BlockingQueue<Boolean> realtime = new LinkedBlockingQueue<>();

  public static KanasTestSupport start() throws Exception {
    // what OscarApp's Kanas reports at start (on this thread) goes to the app's pipeline, not here
    Kanas.get().statExecutor.submit(() -> { }).get(10, TimeUnit.SECONDS);
    Application app = RuntimeEnvironment.getApplication();
    Azeroth.get().init(new DefaultInitCommonParams() {
      @Override public Application getContext() { return app; }
      @Override public String getDeviceId() { return "ANDROID_0123456789abcdef"; }
      @Override public String getChannel() { return "test_channel"; }
      @Override public String getUserId() { return "42"; }
      @Override public boolean isDebugMode() { return false; }
      @Override public String getProductName() { return "KYoung"; }
    });
    Kanas.get().startWithConfig(app, KanasConfig.builder()
        .deviceId("ANDROID_0123456789abcdef")
        .hosts(Collections.singletonList("127.0.0.1"))
        .autoDeviceStatEvent(false)
        .autoWifiStatEvent(false)
        .autoAppListStatEvent(false)
        .build());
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
    assertEquals("ANDROID_0123456789abcdef", parsed.commonPackage.identityPackage.deviceId);
    assertEquals("42", parsed.commonPackage.identityPackage.userId);
    assertEquals("test_channel", parsed.commonPackage.appPackage.channel);
    assertEquals("KYoung", parsed.commonPackage.appPackage.productName);
    assertEquals(RuntimeEnvironment.getApplication().getPackageName(),
        parsed.commonPackage.appPackage.packageName);
    assertEquals("2.7.5", parsed.commonPackage.sdkVersion);
    assertFalse(parsed.sessionId.isEmpty());
    assertFalse(parsed.timeZone.isEmpty());
    return parsed;
  }
}
