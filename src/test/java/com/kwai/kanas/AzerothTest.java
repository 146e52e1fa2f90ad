/*
 * Tests the Azeroth middleware inside the app. The context and common params it exposes must come
 * from the running application. Events logged through KwaiLoggerWrapper or Azeroth's own logger
 * must arrive in Kanas as ReportEvents. setUp starts Kanas through KanasTestSupport, and each
 * kanas.next() gives the next event that was delivered, in order.
 */
package com.kwai.kanas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.kuaishou.protobuf.log.nano.ClientLog.ReportEvent;
import com.kuaishou.protobuf.log.stat.nano.ClientStat;
import com.kwai.middleware.ExceptionType;
import com.kwai.middleware.KwaiLoggerWrapper;
import com.kwai.middleware.azeroth.Azeroth;
import com.kwai.middleware.azeroth.logger.CommonParams;
import com.kwai.middleware.azeroth.logger.CustomStatEvent;
import com.kwai.middleware.azeroth.logger.ExceptionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AzerothTest {
  private KanasTestSupport kanas;

  @Before
  public void setUp() throws Exception {
    kanas = KanasTestSupport.start();
  }

  @Test
  public void commonParamsComeFromTheAppAndItsPackage() {
    assertSame(RuntimeEnvironment.getApplication(), Azeroth.get().getContext());
    // The common params take the app version from the application's package, which is "1.0.0"
    // here.
    assertEquals("1.0.0", Azeroth.get().getCommonParams().getAppVersion());
  }

  @Test
  public void middlewareLoggersReachKanas() throws Exception {
    KwaiLoggerWrapper.get().addCustomStatEvent("login", Collections.singletonMap("result", "ok"));
    ClientStat.CustomStatEvent stat = kanas.next().statPackage.customStatEvent;
    assertEquals("login", stat.key);
    // The param map is written as a JSON object into the custom stat value.
    assertEquals("{\"result\":\"ok\"}", stat.value);

    KwaiLoggerWrapper.get().addExceptionEvent(new IllegalStateException("broken"));
    ClientStat.ExceptionEvent exception = kanas.next().statPackage.exceptionEvent;
    assertEquals(ExceptionType.EXCEPTION, exception.type);
    // The message starts with the exception's toString, class name and then text.
    assertTrue(exception.message.startsWith("java.lang.IllegalStateException: broken"));

    Azeroth.get().getLogger().addExceptionEvent(ExceptionEvent.builder()
        .message("stuck").type("ANR").build());
    assertEquals(ExceptionType.ANR, kanas.next().statPackage.exceptionEvent.type);

    Azeroth.get().getLogger().addCustomStatEvent(CustomStatEvent.builder().key("k").value("v")
        .commonParams(CommonParams.builder().sdkName("push").realtime(true).build()).build());
    ReportEvent custom = kanas.next();
    assertEquals("push", custom.commonPackage.serviceName);
    assertEquals("v", custom.statPackage.customStatEvent.value);
    // Clears kanas.realtime after the real-time event so it does not carry into later checks.
    kanas.realtime.clear();
  }
}
