/*
 * Every callback has an empty default body, so implementers override only what they need. The
 * constants serve when no error code or message is known.
 */
package com.velbeno.utility.delegate;

/**
 * 用于处理仅分为【成功】和【失败】两种回调状态的任务
 *
 */
public interface SimpleActionListener {

  String ERROR_MSG_UNDEFINED = "";
  int ERROR_CODE_UNDEFINED = 0;

  /**
   * 执行任务成功
   */
  default void onSuccess() {

  }

  /**
   * 执行任务失败
   */
  default void onFail(int errorCode, String errorMsg) {

  }

  /**
   * 任务被取消
   */
  default void onCancel() {

  }
}
