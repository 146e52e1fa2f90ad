package com.velbeno.retrofit.model;

/**
 * A server answer whose result is not the success code.
 */
public class KwaiException extends Exception {
  public final int mErrorCode;
  public final String mErrorMessage;

  /**
   * The message reads "code: message", e.g. "2: null"; mErrorMessage turns a null message into "".
   */
  public KwaiException(Response<?> response) {
    super(response.errorCode() + ": " + response.errorMessage());
    mErrorCode = response.errorCode();
    mErrorMessage = response.errorMessage() == null ? "" : response.errorMessage();
  }

  public int getErrorCode() {
    return mErrorCode;
  }
}
