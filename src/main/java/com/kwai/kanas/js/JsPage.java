/*
 * Fields of a page event as a JS call sends them: page name, status code, and raw Gson JSON params
 * and content.
 */
package com.kwai.kanas.js;

import com.google.gson.JsonElement;

public class JsPage extends JsParams {
  public String page;
  public int status;
  public JsonElement pageParams;
  public JsonElement content;
}
