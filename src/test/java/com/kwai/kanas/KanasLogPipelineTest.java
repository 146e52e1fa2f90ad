package com.kwai.kanas;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.protobuf.log.nano.ClientLog.ReportEvent;
import com.kuaishou.protobuf.log.stat.nano.ClientStat;
import com.kwai.kanas.interfaces.KanasConfig;
import com.kwai.kanas.services.KanasLogService;
import com.kwai.kanas.services.KanasService;
import com.kwai.kanas.services.ServiceFlags;
import com.kwai.middleware.azeroth.Azeroth;
import com.kwai.middleware.azeroth.configs.DefaultInitCommonParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import standin.StandInServer;

/**
 * Kanas events through Vader and the uploader to the stand-in log server.
 */
@RunWith(RobolectricTestRunner.class)
public class KanasLogPipelineTest {
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = StandInServer.start(new PrintStream(out, true));
  }

  @After
  public void tearDown() {
    server.stop();
  }

  private void startKanas() {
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
        .hosts(Collections.singletonList(server.url()))
        .logReportIntervalMs(1000)
        .autoDeviceStatEvent(false)
        .autoWifiStatEvent(false)
        .autoAppListStatEvent(false)
        .build());
  }

  private String awaitOutput(String text) throws InterruptedException {
    for (int i = 0; i < 300 && !out.toString().contains(text); i++) {
      Thread.sleep(50);
    }
    assertTrue("log server never showed " + text + ":\n" + out, out.toString().contains(text));
    return out.toString();
  }

  @Test
  public void eventsReachLogServerRealtimeFirstAndSampledByServedConfig() throws Exception {
    new OkHttpClient().newCall(new Request.Builder().url(server.url() + "log/control")
        .put(RequestBody.create(MediaType.parse("application/json"), "{\"rules\":[{\"conditions\":"
            + "{\"statPackage.customStatEvent.key\":\"sampled_out\"},\"sampleRatio\":0}]}"))
        .build()).execute().close();
    startKanas();
    Kanas.get().addCustomStatEvent("normal_key", "n", false);
    Kanas.get().addCustomStatEvent("realtime_key", "r", true);
    String log = awaitOutput("normal_key");
    assertTrue(log, log.indexOf("REAL_TIME #2 custom_stat_event < key: \"realtime_key\"")
        < log.indexOf("NORMAL #1 custom_stat_event < key: \"normal_key\""));
    Kanas.get().addCustomStatEvent("sampled_out", "x", true);
    Kanas.get().addCustomStatEvent("kept", "y", true);
    assertFalse(awaitOutput("kept").contains("sampled_out"));
  }

  @Test
  public void logServiceFeedsThePipeline() throws Exception {
    startKanas();
    KanasService service = KanasService.KanasServiceStub.asInterface(
        Robolectric.buildService(KanasLogService.class).create().get().onBind(new Intent()));
    ReportEvent event = new ReportEvent();
    event.statPackage = new ClientStat.StatPackage();
    event.statPackage.customStatEvent = new ClientStat.CustomStatEvent();
    event.statPackage.customStatEvent.key = "from_service";
    service.sendData(MessageNano.toByteArray(event), ServiceFlags.FLAG_1);
    service.flush();
    assertTrue(awaitOutput("from_service").contains("HIGH_FREQ #1"));
  }
}
