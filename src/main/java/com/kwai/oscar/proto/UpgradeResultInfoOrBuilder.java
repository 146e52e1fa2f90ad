package com.kwai.oscar.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view of the UpgradeResultInfo fields. Unset fields read as false, 0, 0L or "", never
 * as null.
 */
public interface UpgradeResultInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:oscar.UpgradeResultInfo)
    MessageLiteOrBuilder {

  /**
   * <pre>
   * 是否可以升级
   * </pre>
   *
   * <code>bool canUpgrade = 1;</code>
   */
   boolean getCanUpgrade();

  /**
   * <pre>
   * 是否强制升级
   * </pre>
   *
   * <code>bool forceUpgrade = 2;</code>
   */
   boolean getForceUpgrade();

  /**
   * <pre>
   * 新接口版本
   * </pre>
   *
   * <code>int32 newVersionCode = 3;</code>
   */
   int getNewVersionCode();

  /**
   * <pre>
   * 新版VN
   * </pre>
   *
   * <code>string newVersionName = 4;</code>
   */
   String getNewVersionName();
  /**
   * <pre>
   * 新版VN
   * </pre>
   *
   * <code>string newVersionName = 4;</code>
   */
   ByteString
      getNewVersionNameBytes();

  /**
   * <pre>
   * 下载URL
   * </pre>
   *
   * <code>string downloadUrl = 5;</code>
   */
   String getDownloadUrl();
  /**
   * <pre>
   * 下载URL
   * </pre>
   *
   * <code>string downloadUrl = 5;</code>
   */
   ByteString
      getDownloadUrlBytes();

  /**
   * <pre>
   * 升级日志内容
   * </pre>
   *
   * <code>string upgradeContent = 6;</code>
   */
   String getUpgradeContent();
  /**
   * <pre>
   * 升级日志内容
   * </pre>
   *
   * <code>string upgradeContent = 6;</code>
   */
   ByteString
      getUpgradeContentBytes();

  /**
   * <pre>
   * 该升级版本采用的渠道
   * </pre>
   *
   * <code>bool useMarket = 7;</code>
   */
   boolean getUseMarket();

  /**
   * <pre>
   * 升级/更新提示框标题
   * </pre>
   *
   * <code>string upgradeTitle = 8;</code>
   */
   String getUpgradeTitle();
  /**
   * <pre>
   * 升级/更新提示框标题
   * </pre>
   *
   * <code>string upgradeTitle = 8;</code>
   */
   ByteString
      getUpgradeTitleBytes();

  /**
   * <pre>
   * 升级提示框媒体类型
   * </pre>
   *
   * <code>int32 upgradeMediaType = 9;</code>
   */
   int getUpgradeMediaType();

  /**
   * <pre>
   * 升级提示框媒体URL（图片、视频链接）
   * </pre>
   *
   * <code>string upgradeMediaUrl = 10;</code>
   */
   String getUpgradeMediaUrl();
  /**
   * <pre>
   * 升级提示框媒体URL（图片、视频链接）
   * </pre>
   *
   * <code>string upgradeMediaUrl = 10;</code>
   */
   ByteString
      getUpgradeMediaUrlBytes();

  /**
   * <pre>
   * 升级提示框多媒体本地地址
   * </pre>
   *
   * <code>string upgradeMediaLocalPath = 11;</code>
   */
   String getUpgradeMediaLocalPath();
  /**
   * <pre>
   * 升级提示框多媒体本地地址
   * </pre>
   *
   * <code>string upgradeMediaLocalPath = 11;</code>
   */
   ByteString
      getUpgradeMediaLocalPathBytes();

  /**
   * <pre>
   * 下载升级包任务ID
   * </pre>
   *
   * <code>int64 taskId = 12;</code>
   */
   long getTaskId();

  /**
   * <pre>
   * 升级弹窗展示后需要停留的时间
   * </pre>
   *
   * <code>int64 upgradeNeedStartupTime = 13;</code>
   */
   long getUpgradeNeedStartupTime();
}
