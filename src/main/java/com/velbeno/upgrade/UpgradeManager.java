/*
 * Entry point handing out one lazily created UpgradeManager and one UpgradeModuleImpl, each
 * created under a lock on the class after a double null test; the module is static, so every
 * caller gets the same one.
 */
package com.velbeno.upgrade;

import com.kwai.middleware.azeroth.Azeroth;
import com.velbeno.upgrade.impl.UpgradeGlobalHolder;
import com.velbeno.upgrade.impl.UpgradeModuleImpl;

/**
 * 版本更新的管理入口类
 */
public class UpgradeManager {

  /**
   * UpgradeModule 模块接口
   */
  private static UpgradeModule sUpgradeModule;

  /**
   * UpgradeManager 单例
   */
  private static UpgradeManager sUpgradeManager;

  /**
   * 获取UpgradeManager的单例
   **/
  public static UpgradeManager getInstance() {
    if (sUpgradeManager == null) {
      synchronized (UpgradeManager.class) {
        if (sUpgradeManager == null) {
          sUpgradeManager = new UpgradeManager();
        }
      }
    }
    // Runs on every getInstance call, not only the first, passing the context from the Azeroth
    // common params to UpgradeGlobalHolder each time.
    UpgradeGlobalHolder.holdApplication(Azeroth.get().getCommonParams().getContext());
    return sUpgradeManager;
  }

  /**
   * 获取UpgradeModule
   **/
  public UpgradeModule getUpgradeModule() {
    if (sUpgradeModule == null) {
      synchronized (UpgradeManager.class) {
        if (sUpgradeModule == null) {
          sUpgradeModule = new UpgradeModuleImpl();
        }
      }
    }
    return sUpgradeModule;
  }
}
