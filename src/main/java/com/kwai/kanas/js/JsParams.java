package com.kwai.kanas.js;

/**
 * Parameters every JS call may carry: the name of the JS function to call back with the result.
 */
public class JsParams {
  /**
   * Inherited by every JS payload type, so any call can name a callback.
   */
  public String callback;
}
