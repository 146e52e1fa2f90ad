/*
 * Turns JSON strings sent from a JavaScript bridge into typed log events and hands them to the
 * logger returned by Azeroth.get().getLogger(). handleJSInterfaceParams reads an envelope whose
 * "type" names the event and whose "data" holds its fields, then turns "data" back into text and
 * passes it to one of six event methods. Each of those methods parses the text again, fills a
 * builder using the key constants declared here, and submits the built event. Every public method
 * catches any exception, logs it only while Azeroth is in debug mode, and rethrows it only when
 * mThrowException is set; with that flag off, bad input is dropped without reaching the caller.
 */
package com.kwai.middleware.azeroth.logger;

import android.util.Log;

import com.google.gson.JsonObject;
import com.kwai.middleware.azeroth.Azeroth;
import com.kwai.middleware.azeroth.utils.JsonUtils;

/**
 * Stateless apart from the throw flag, so one instance can serve every bridge call; each call
 * re-reads Azeroth.get() for both the logger and the debug-mode check.
 */
public class JsBridgeLogger {

  public static final String TAG = "JsBridgeLogger";

  /**
   * Fixed at construction and decides whether a caught exception propagates to the caller; the
   * debug logging in each catch block does not depend on it.
   */
  private boolean mThrowException;

  /**
   * Reads debug mode once, here, so a later change in debug mode does not change whether this
   * instance throws, although its logging still follows the current mode.
   */
  public JsBridgeLogger() {
    this(Azeroth.get().isDebugMode());
  }

  /**
   * @param throwException 如果遇到异常是否抛出
   */
  public JsBridgeLogger(boolean throwException) {
    mThrowException = throwException;
  }

  /* Common */
  public static final String PARAMS = "params";
  /**
   * The value under this key becomes the event's details(), not its params().
   */
  public static final String CONTENT_PACKAGE = "contentPackage";
  /**
   * The value under this key fills CommonParams.sdkName.
   */
  public static final String SERVICE_NAME = "serviceName";
  public static final String SUB_BIZ = "subBiz";
  /**
   * Read together with REALTIME as booleans that fall back to false.
   */
  public static final String NEED_ENCRYPT = "needEncrypt";
  public static final String REALTIME = "realtime";

  /* SetCurrentPage */
  public static final String PAGE = "page";
  /**
   * When this comes through as "", Page.Builder.build copies the page name into identity.
   */
  public static final String IDENTITY = "identity";
  public static final String ACTION_TYPE = "actionType";
  public static final String STATUS = "status";
  public static final String PAGE_TYPE = "pageType";
  /**
   * Read as a long with fallback 0L and stored as the page's createDuration.
   */
  public static final String TIME_COST = "timeCost";

  /* AddElementShowEvent */
  public static final String ACTION = "action";

  /* AddTaskEvent */
  public static final String TYPE = "type";
  public static final String OPERATION_TYPE = "operationType";
  public static final String OPERATION_DIRECTION = "operationDirection";
  public static final String SESSION_ID = "sessionId";

  /* AddCustomStatEvent */
  public static final String KEY = "key";
  /**
   * Read with optStringEvenIfNotPrimitive, unlike KEY, which uses optString.
   */
  public static final String VALUE = "value";

  /* AddCustomProtoEvent */
  public static final String PAYLOAD = "payload";

  /* AddExceptionEvent */
  public static final String MESSAGE = "message";

  /* HandleJsInterface */
  public static final String METHOD_TYPE = "type";
  /**
   * Shares the text "type" with TYPE, but the two are read from different objects: this one from
   * the envelope, TYPE from the parsed "data" object.
   */
  public static final String METHOD_DATA = "data";

  /**
   * Example: {"type":"addCustomStatEvent","data":{"key":"k","value":"v"}} calls addCustomStatEvent
   * with the text {"key":"k","value":"v"}. The called method swallows or rethrows its own failures
   * by the same rule as this method does.
   */
  public void handleJSInterfaceParams(String params) {
    try {
      // Gson's getAsJsonObject throws when the top-level value is not an object, for example an
      // array; the catch below handles that case like any other failure.
      JsonObject paramsObject = JsonUtils.JSON_PARSER.parse(params).getAsJsonObject();
      String type = JsonUtils.optString(paramsObject, METHOD_TYPE, "");
      // toString yields the JSON text of "data", which the chosen method parses again from
      // scratch.
      String dataJson = JsonUtils.optElement(paramsObject, METHOD_DATA).toString();
      // Matching is exact and case-sensitive; a missing "type" falls back to "" and reaches the
      // default branch.
      switch (type) {
        case "setCurrentPage":
          setCurrentPage(dataJson);
          break;
        case "addElementShowEvent":
          addElementShowEvent(dataJson);
          break;
        case "addTaskEvent":
          addTaskEvent(dataJson);
          break;
        case "addCustomStatEvent":
          addCustomStatEvent(dataJson);
          break;
        case "addExceptionEvent":
          addExceptionEvent(dataJson);
          break;
        case "addCustomProtoEvent":
          addCustomProtoEvent(dataJson);
          break;
        default:
          // Thrown inside the try, so it goes through the same catch: it is logged in debug mode
          // and escapes only when mThrowException is true.
          throw new IllegalArgumentException("type don't exist mapping");
      }
    } catch (Exception e) {
      // When a dispatched method rethrows, this catch receives the same exception again, so in
      // debug mode that failure is logged twice.
      if (Azeroth.get().isDebugMode()) {
        Log.e(TAG, "", e);
      }
      if (mThrowException) {
        // Rethrowing a variable declared as Exception compiles because the try body throws only
        // unchecked exceptions; adding a call that throws a checked exception would break this
        // line.
        throw e;
      }
    }
  }

  /**
   * Every builder setter is called with a fallback, so a key missing from the JSON gives "" rather
   * than Page.builder()'s presets; for example, a missing "actionType" is stored as "", not CLICK.
   * An empty "page" makes Page.Builder.build reject the event, and that failure is handled by this
   * catch.
   */
  public void setCurrentPage(String params) {
    try {
      JsonObject paramsObject = JsonUtils.JSON_PARSER.parse(params).getAsJsonObject();
      Azeroth.get().getLogger().setCurrentPage(
        Page.builder()
          .name(JsonUtils.optString(paramsObject, PAGE, ""))
          .identity(JsonUtils.optString(paramsObject, IDENTITY, ""))
          .actionType(JsonUtils.optString(paramsObject, ACTION_TYPE, ""))
          .status(JsonUtils.optString(paramsObject, STATUS, ""))
          .pageType(JsonUtils.optString(paramsObject, PAGE_TYPE, ""))
          .createDuration(JsonUtils.optLong(paramsObject, TIME_COST, 0L))
          .params(JsonUtils.optStringEvenIfNotPrimitive(paramsObject, PARAMS, ""))
          .details(JsonUtils.optStringEvenIfNotPrimitive(paramsObject, CONTENT_PACKAGE, ""))
          .commonParams(CommonParams.builder()
            .sdkName(JsonUtils.optString(paramsObject, SERVICE_NAME, ""))
            .subBiz(JsonUtils.optString(paramsObject, SUB_BIZ, ""))
            .needEncrypt(JsonUtils.optBoolean(paramsObject, NEED_ENCRYPT, false))
            .realtime(JsonUtils.optBoolean(paramsObject, REALTIME, false))
            .build())
          .build());
    } catch (Exception e) {
      if (Azeroth.get().isDebugMode()) {
        Log.e(TAG, "", e);
      }
      if (mThrowException) {
        throw e;
      }
    }
  }

  /**
   * Builds an ElementShowEvent from "action", "params", "contentPackage" and the four common keys,
   * then passes it to the logger.
   */
  public void addElementShowEvent(String params) {
    try {
      JsonObject paramsObject = JsonUtils.JSON_PARSER.parse(params).getAsJsonObject();
      Azeroth.get().getLogger().addElementShowEvent(
        ElementShowEvent.builder()
          .action(JsonUtils.optString(paramsObject, ACTION, ""))
          .params(JsonUtils.optStringEvenIfNotPrimitive(paramsObject, PARAMS, ""))
          .details(JsonUtils.optStringEvenIfNotPrimitive(paramsObject, CONTENT_PACKAGE, ""))
          .commonParams(CommonParams.builder()
            .sdkName(JsonUtils.optString(paramsObject, SERVICE_NAME, ""))
            .subBiz(JsonUtils.optString(paramsObject, SUB_BIZ, ""))
            .needEncrypt(JsonUtils.optBoolean(paramsObject, NEED_ENCRYPT, false))
            .realtime(JsonUtils.optBoolean(paramsObject, REALTIME, false))
            .build())
          .build());
    } catch (Exception e) {
      if (Azeroth.get().isDebugMode()) {
        Log.e(TAG, "", e);
      }
      if (mThrowException) {
        throw e;
      }
    }
  }

  /**
   * As in setCurrentPage, every setter receives a fallback, so TaskEvent.builder()'s presets for
   * type, status, operationType and direction are replaced by "" whenever the key is absent. An
   * empty "action" is rejected in TaskEvent.Builder.build.
   */
  public void addTaskEvent(String params) {
    try {
      JsonObject paramsObject = JsonUtils.JSON_PARSER.parse(params).getAsJsonObject();
      Azeroth.get().getLogger().addTaskEvent(
        TaskEvent.builder()
          .action(JsonUtils.optString(paramsObject, ACTION, ""))
          .type(JsonUtils.optString(paramsObject, TYPE, ""))
          .status(JsonUtils.optString(paramsObject, STATUS, ""))
          .operationType(JsonUtils.optString(paramsObject, OPERATION_TYPE, ""))
          .operationDirection(JsonUtils.optString(paramsObject, OPERATION_DIRECTION, ""))
          .sessionId(JsonUtils.optString(paramsObject, SESSION_ID, ""))
          .params(JsonUtils.optStringEvenIfNotPrimitive(paramsObject, PARAMS, ""))
          .details(JsonUtils.optStringEvenIfNotPrimitive(paramsObject, CONTENT_PACKAGE, ""))
          .commonParams(CommonParams.builder()
            .sdkName(JsonUtils.optString(paramsObject, SERVICE_NAME, ""))
            .subBiz(JsonUtils.optString(paramsObject, SUB_BIZ, ""))
            .needEncrypt(JsonUtils.optBoolean(paramsObject, NEED_ENCRYPT, false))
            .realtime(JsonUtils.optBoolean(paramsObject, REALTIME, false))
            .build())
          .build());
    } catch (Exception e) {
      if (Azeroth.get().isDebugMode()) {
        Log.e(TAG, "", e);
      }
      if (mThrowException) {
        throw e;
      }
    }
  }

  /**
   * Builds a CustomStatEvent from "key" and "value" plus the four common keys; this event has no
   * params or details.
   */
  public void addCustomStatEvent(String params) {
    try {
      JsonObject paramsObject = JsonUtils.JSON_PARSER.parse(params).getAsJsonObject();
      Azeroth.get().getLogger().addCustomStatEvent(
        CustomStatEvent.builder()
          .key(JsonUtils.optString(paramsObject, KEY, ""))
          .value(JsonUtils.optStringEvenIfNotPrimitive(paramsObject, VALUE, ""))
          .commonParams(CommonParams.builder()
            .sdkName(JsonUtils.optString(paramsObject, SERVICE_NAME, ""))
            .subBiz(JsonUtils.optString(paramsObject, SUB_BIZ, ""))
            .needEncrypt(JsonUtils.optBoolean(paramsObject, NEED_ENCRYPT, false))
            .realtime(JsonUtils.optBoolean(paramsObject, REALTIME, false))
            .build())
          .build());
    } catch (Exception e) {
      if (Azeroth.get().isDebugMode()) {
        Log.e(TAG, "", e);
      }
      if (mThrowException) {
        throw e;
      }
    }
  }

  /**
   * Reads "payload" with optString, whereas the value of a custom stat event goes through
   * optStringEvenIfNotPrimitive.
   */
  public void addCustomProtoEvent(String params) {
    try {
      JsonObject paramsObject = JsonUtils.JSON_PARSER.parse(params).getAsJsonObject();
      Azeroth.get().getLogger().addCustomProtoEvent(
        CustomProtoEvent.builder()
          .type(JsonUtils.optString(paramsObject, TYPE, ""))
          .payload(JsonUtils.optString(paramsObject, PAYLOAD, ""))
          .commonParams(CommonParams.builder()
            .sdkName(JsonUtils.optString(paramsObject, SERVICE_NAME, ""))
            .subBiz(JsonUtils.optString(paramsObject, SUB_BIZ, ""))
            .needEncrypt(JsonUtils.optBoolean(paramsObject, NEED_ENCRYPT, false))
            .realtime(JsonUtils.optBoolean(paramsObject, REALTIME, false))
            .build())
          .build());
    } catch (Exception e) {
      if (Azeroth.get().isDebugMode()) {
        Log.e(TAG, "", e);
      }
      if (mThrowException) {
        throw e;
      }
    }
  }

  /**
   * Builds an ExceptionEvent from "message" and "type" plus the four common keys.
   */
  public void addExceptionEvent(String params) {
    try {
      JsonObject paramsObject = JsonUtils.JSON_PARSER.parse(params).getAsJsonObject();
      Azeroth.get().getLogger().addExceptionEvent(
        ExceptionEvent.builder()
          .message(JsonUtils.optString(paramsObject, MESSAGE, ""))
          .type(JsonUtils.optString(paramsObject, TYPE, ""))
          .commonParams(CommonParams.builder()
            .sdkName(JsonUtils.optString(paramsObject, SERVICE_NAME, ""))
            .subBiz(JsonUtils.optString(paramsObject, SUB_BIZ, ""))
            .needEncrypt(JsonUtils.optBoolean(paramsObject, NEED_ENCRYPT, false))
            .realtime(JsonUtils.optBoolean(paramsObject, REALTIME, false))
            .build())
          .build());
    } catch (Exception e) {
      if (Azeroth.get().isDebugMode()) {
        Log.e(TAG, "", e);
      }
      if (mThrowException) {
        throw e;
      }
    }

  }
}
