/*
 * Fills the KwaiPushManager singleton with per-vendor push initializers and the push API
 * implementation. The two methods are tagged with @ForInvoker under separate ids, so each runs as
 * part of its own invoker group. The public static methods forward directly to the manager so that
 * the registering classes can hand over their instances.
 */
package com.velbeno.gifshow.push;

import com.smile.gifshow.annotation.invoker.annotation.ForInvoker;
import com.velbeno.gifshow.push.api.PushApiService;
import com.velbeno.gifshow.push.api.PushInitializer;
import com.velbeno.gifshow.push.huawei.HuaweiPushInitializer;
import com.velbeno.gifshow.push.meizu.MeizuPushInitializer;
import com.velbeno.gifshow.push.oppo.OppoPushInitializer;
import com.velbeno.gifshow.push.vivo.VivoPushInitializer;
import com.velbeno.gifshow.push.xiaomi.XiaomiPushInitializer;
import com.velbeno.push.api.retrofit.PushApiServiceImpl;

/**
 * 推送相关初始化类的自动注册器
 */
public class AutoInvoker {
  public static final String INVOKER_ID_INIT = "INVOKER_ID_INIT";
  public static final String INVOKER_ID_API = "INVOKER_ID_API";

  /**
   * Registers vendors in a fixed order: Huawei, Meizu, Oppo, Vivo, Xiaomi.
   */
  @ForInvoker(methodId = INVOKER_ID_INIT)
  static void registerInitializer() {
    HuaweiPushInitializer.register();
    MeizuPushInitializer.register();
    OppoPushInitializer.register();
    VivoPushInitializer.register();
    XiaomiPushInitializer.register();
  }

  @ForInvoker(methodId = INVOKER_ID_API)
  static void registerApiImpl() {
    PushApiServiceImpl.register();
  }

  /**
   * Replaces whatever API service the manager currently holds.
   */
  public static void setApiService(PushApiService service) {
    KwaiPushManager.getInstance().setApiService(service);
  }

  public static void putInitializer(PushChannel channel, PushInitializer initializer) {
    KwaiPushManager.getInstance().putInitializer(channel, initializer);
  }
}
