package com.kwai.kanas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import com.kuaishou.protobuf.log.event.nano.ClientEvent;
import com.kuaishou.protobuf.log.nano.ClientLog.ReportEvent;
import com.kwai.middleware.azeroth.logger.JsBridgeLogger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KanasBridgesTest {
  private KanasTestSupport kanas;

  @Before
  public void setUp() throws Exception {
    kanas = KanasTestSupport.start();
  }

  @Test
  public void kanasJsInterfaceReportsAndCallsBack() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    WebView webView = new WebView(activity);
    activity.setContentView(webView);
    KanasJsInterface js = new KanasJsInterface(webView);

    js.setCurrentPage("{\"page\":\"feed\",\"status\":1,\"pageParams\":{\"tab\":2},\"callback\":\"cb\"}");
    ClientEvent.ShowEvent page = kanas.next().eventPackage.showEvent;
    assertEquals("feed", page.urlPackage.page);
    assertEquals("feed", page.urlPackage.identity);
    assertEquals(ClientEvent.UrlPackage.PageType.H5, page.urlPackage.pageType);
    assertEquals("{\"tab\":2}", page.urlPackage.params);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("javascript:cb({\"result\":1})", shadowOf(webView).getLastLoadedUrl());

    js.addTask("{\"action\":\"like\",\"taskType\":1,\"status\":7,\"sessionId\":\"s1\"}");
    ClientEvent.TaskEvent task = kanas.next().eventPackage.taskEvent;
    assertEquals("like", task.elementPackage.action);
    assertEquals(ClientEvent.TaskEvent.Status.SUCCESS, task.status);
    assertEquals("feed", task.urlPackage.page);

    // a wrong field type and a missing action are both answered with 412
    js.showElement("{\"action\":[1],\"callback\":\"cb\"}");
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("javascript:cb({\"result\":412,"));
    js.addTask("{\"taskType\":1,\"callback\":\"cb2\"}");
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("javascript:cb2({\"result\":412,"));
    // params that are not a JSON object are logged, not thrown on the bridge's thread
    js.setCurrentPage("null");
    js.addTask("{");
    assertTrue(kanas.events.isEmpty());
  }

  @Test
  public void jsBridgeLoggerMapsNamesToProtoValues() throws Exception {
    JsBridgeLogger logger = new JsBridgeLogger(true);
    logger.handleJSInterfaceParams("{\"type\":\"setCurrentPage\",\"data\":{\"page\":\"home\","
        + "\"actionType\":\"UP_PULL\",\"status\":\"FAIL\",\"pageType\":\"MINA\",\"timeCost\":30,"
        + "\"params\":{\"a\":1},\"serviceName\":\"sdk\",\"subBiz\":\"biz\"}}");
    ReportEvent pageEvent = kanas.next();
    ClientEvent.ShowEvent page = pageEvent.eventPackage.showEvent;
    assertEquals(ClientEvent.ShowEvent.ActionType.UP_PULL, page.actionType);
    assertEquals(ClientEvent.ShowEvent.Status.FAIL, page.status);
    assertEquals(ClientEvent.UrlPackage.PageType.MINA, page.urlPackage.pageType);
    assertEquals(30, page.timeCost);
    assertEquals("{\"a\":1}", page.urlPackage.params);
    assertEquals("sdk", pageEvent.commonPackage.serviceName);
    assertEquals("biz", pageEvent.commonPackage.subBiz);

    logger.handleJSInterfaceParams("{\"type\":\"addTaskEvent\",\"data\":{\"action\":\"share\","
        + "\"type\":\"BACKGROUND_TASK_EVENT\",\"status\":\"PROCESSING\",\"operationType\":\"LONG_PRESS\","
        + "\"operationDirection\":\"LEFT\",\"realtime\":true}}");
    ClientEvent.TaskEvent task = kanas.next().eventPackage.taskEvent;
    assertEquals(ClientEvent.TaskEvent.Type.BACKGROUND_TASK_EVENT, task.type);
    assertEquals(ClientEvent.TaskEvent.Status.PROCESSING, task.status);
    assertEquals(ClientEvent.TaskEvent.OperationType.LONG_PRESS, task.operationType);
    assertEquals(ClientEvent.TaskEvent.OperationDirection.LEFT, task.operationDirection);
    assertFalse(kanas.realtime.take());
    assertTrue(kanas.realtime.take());

    logger.handleJSInterfaceParams("{\"type\":\"addCustomProtoEvent\",\"data\":{\"type\":\"t\",\"payload\":\"p\"}}");
    ReportEvent proto = kanas.next();
    assertEquals("t", proto.statPackage.customProtoEvent.type);
    assertEquals("p", new String(proto.statPackage.customProtoEvent.payload, "UTF-8"));

    // an unknown type and an empty task action are rethrown by a throwing logger, dropped by the other
    for (String bad : new String[]{"{\"type\":\"nope\",\"data\":{}}",
        "{\"type\":\"addTaskEvent\",\"data\":{\"action\":\"\"}}"}) {
      new JsBridgeLogger(false).handleJSInterfaceParams(bad);
      try {
        logger.handleJSInterfaceParams(bad);
        fail(bad);
      } catch (IllegalArgumentException expected) {
      }
    }
    assertTrue(kanas.events.isEmpty());
  }
}
