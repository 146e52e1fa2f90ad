/*
 * Gson model of a push bind reply.
 */
package com.velbeno.gifshow.push.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 绑定 Push 的返回。
 */
public class PushRegisterResponse implements Serializable {


  /**
   * If bind_interval_ms is absent, the field stays 0.
   */
  private static final long serialVersionUID = -3467331090557395647L;

  /**
   * 消息推送注册接口调用的最小间隔时间，单位毫秒
   */
  @SerializedName("bind_interval_ms")
  public long mPushRegisterInterval;
}
