/*
 * Fields of a task event as a JS call sends them: action, the int task type, status and operation
 * codes, session id, and raw Gson JSON params and content.
 */
package com.kwai.kanas.js;

import com.google.gson.JsonElement;

public class JsTask extends JsParams {
  public String action;
  public int taskType;
  public int status;
  public int operationType;
  public String sessionId;
  public JsonElement elementParams;
  public JsonElement content;
}
