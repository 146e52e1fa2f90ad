/*
 * Fields of an element event as a JS call sends them, with params and content kept as raw Gson
 * JSON trees.
 */
package com.kwai.kanas.js;

import com.google.gson.JsonElement;

public class JsElement extends JsParams {
  public String action;
  public JsonElement elementParams;
  public JsonElement content;
}
