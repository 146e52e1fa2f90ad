package com.velbeno.retrofit.model;

/**
 * One API answer: the server's result code and message around the body, whose fields sit beside them
 * in the same JSON object.
 */
public class Response<T> {
  /**
   * These keys share the body's JSON object, and serializing overwrites a body field with the same
   * name.
   */
  public static final String KEY_RESULT = "result";
  public static final String KEY_ERROR_MSG = "error_msg";

  private final T mBody;
  private final int mErrorCode;
  private final String mErrorMessage;

  public Response(T body, int errorCode, String errorMessage) {
    mBody = body;
    mErrorCode = errorCode;
    mErrorMessage = errorMessage;
  }

  public T body() {
    return mBody;
  }

  public int errorCode() {
    return mErrorCode;
  }

  public String errorMessage() {
    return mErrorMessage;
  }
}
