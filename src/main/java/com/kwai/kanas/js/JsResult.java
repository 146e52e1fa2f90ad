package com.kwai.kanas.js;

/**
 * Handed to the JS callback: result 1 on success, otherwise an error code with its message.
 */
public class JsResult {
  public int result;
  /**
   * Snake case unlike the other fields; renaming it changes its serialized key.
   */
  public String error_msg;
}
