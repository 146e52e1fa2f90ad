package com.kwai.kanas;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.protobuf.log.nano.ClientLog.ReportEvent;
import com.kuaishou.protobuf.log.stat.nano.ClientStat;
import com.kwai.kanas.services.KanasLogService;
import com.kwai.kanas.services.KanasService;
import com.kwai.kanas.services.ServiceFlags;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import standin.StandInServer;

/**
 * Events of the Kanas the app started (OscarApp) through Vader and the uploader to the stand-in
 * log server, which the app finds at oscar.server.
 */
@RunWith(RobolectricTestRunner.class)
public class KanasLogPipelineTest {
  private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
  private static StandInServer server;

  @BeforeClass
  public static void startServer() throws Exception {
    server = StandInServer.start(new PrintStream(OUT, true));
    System.setProperty("oscar.server", server.url());
    new OkHttpClient().newCall(new Request.Builder().url(server.url() + "log/control")
        .put(RequestBody.create(MediaType.parse("application/json"), "{\"rules\":[{\"conditions\":"
            + "{\"statPackage.customStatEvent.key\":\"sampled_out\"},\"sampleRatio\":0}]}"))
        .build()).execute().close();
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  private static String awaitOutput(String text) throws InterruptedException {
    for (int i = 0; i < 600 && !OUT.toString().contains(text); i++) {
      Thread.sleep(50);
    }
    assertTrue("log server never showed " + text + ":\n" + OUT, OUT.toString().contains(text));
    return OUT.toString();
  }

  @Test
  public void eventsReachLogServerRealtimeFirstAndSampledByServedConfig() throws Exception {
    Kanas.get().addCustomStatEvent("normal_key", "n", false);
    Kanas.get().addCustomStatEvent("realtime_key", "r", true);
    String log = awaitOutput("normal_key");
    Matcher normal = Pattern.compile("NORMAL #(\\d+) custom_stat_event < key: \"normal_key\"").matcher(log);
    Matcher realtime =
        Pattern.compile("REAL_TIME #(\\d+) custom_stat_event < key: \"realtime_key\"").matcher(log);
    assertTrue(log, normal.find() && realtime.find() && realtime.start() < normal.start());
    assertTrue(log, Integer.parseInt(realtime.group(1)) > Integer.parseInt(normal.group(1)));
    Kanas.get().addCustomStatEvent("sampled_out", "x", true);
    Kanas.get().addCustomStatEvent("kept", "y", true);
    assertFalse(awaitOutput("kept").contains("sampled_out"));
  }

  @Test
  public void logServiceFeedsThePipeline() throws Exception {
    KanasService service = KanasService.KanasServiceStub.asInterface(
        Robolectric.buildService(KanasLogService.class).create().get().onBind(new Intent()));
    ReportEvent event = new ReportEvent();
    event.statPackage = new ClientStat.StatPackage();
    event.statPackage.customStatEvent = new ClientStat.CustomStatEvent();
    event.statPackage.customStatEvent.key = "from_service";
    service.sendData(MessageNano.toByteArray(event), ServiceFlags.HIGH_FREQ);
    service.flush();
    assertTrue(Pattern.compile("HIGH_FREQ #[1-9]\\d* custom_stat_event < key: \"from_service\"")
        .matcher(awaitOutput("from_service")).find());
  }
}
