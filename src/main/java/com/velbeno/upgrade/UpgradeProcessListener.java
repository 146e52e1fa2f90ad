/*
 * Callback contract for the whole upgrade flow, from the fetched upgrade result through the
 * confirm dialog, APK download and install, ending in onUpgradeFinished with a reason code. Every
 * callback is marked @UiThread. The reason codes are plain int constants grouped by the
 * FinishedReason annotation rather than an enum, so any int compiles where a reason is expected.
 */
package com.velbeno.upgrade;

import androidx.annotation.IntDef;
import androidx.annotation.UiThread;

import com.velbeno.upgrade.model.UpgradeResultInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用于监听整个apk版本更新过程，包括确认更新弹框，下载过程
 */
public interface UpgradeProcessListener {

  /**
   * SOURCE retention means the allowed set is checked only by lint and other tooling, never at
   * runtime. The fifteen codes use 0 to 14 once each but are declared out of numeric order, so a
   * new code needs a number not yet taken and an entry in this list to pass the check.
   */
  @IntDef({UPGRADE_FINISHED, NETWORK_IS_NOT_WIFI, GET_UPGRADE_RESULT_FAILED, NO_NEED_UPGRADE,
      UPGRADE_INTERVAL_TOO_SHORT, USER_SKIP_UPGRADE, USER_CANCEL_DOWNLOAD, DOWNLOAD_FAILED,
      ANOTHER_UPGRADE_IN_PROGRESS, UPGRADE_PARAMETER_INVALID, INSTALL_FROM_MARKET,
      UPGRADE_APP_INSTALL_TIME_NOT_MEET, UPGRADE_VERSION_TOO_OLD, DOWNLOAD_PAUSED,
      USER_CANCEL_UPGRADE})
  @Retention(RetentionPolicy.SOURCE)
  @interface FinishedReason {
  }

  /**
   * 版本更新正常完成
   */
  int UPGRADE_FINISHED = 0;
  /**
   * 由于在非wifi网络下不更新APK
   */
  int NETWORK_IS_NOT_WIFI = 1;
  /**
   * 获取更新信息失败（多数是网络问题）
   */
  int GET_UPGRADE_RESULT_FAILED = 2;
  /**
   * 没有需要更新的版本
   */
  int NO_NEED_UPGRADE = 3;
  /**
   * 用户用高版本覆盖了低版本的安装包，并打开了app
   */
  int UPGRADE_VERSION_TOO_OLD = 14;
  /**
   * 由于距离上次更新时间间隔很短不更新
   */
  int UPGRADE_INTERVAL_TOO_SHORT = 4;
  /**
   * 由于用户没选择版本升级
   */
  int USER_SKIP_UPGRADE = 5;
  /**
   * 实际 downloading 状态
   * 版本安装得过程中，用户选择取消版本安装
   */
  int USER_CANCEL_UPGRADE = 9;
  /**
   * 用户不更新（底层辅助状态）
   * 用户选择不更新 apk版本，但是此接口回调还未执行
   */
  int USER_CANCEL_DOWNLOAD = 6;
  /**
   * 实际 downloading 状态
   * apk下载暂停状态
   */
  int DOWNLOAD_PAUSED = 8;
  /**
   * apk下载失败（多数是网络问题）
   */
  int DOWNLOAD_FAILED = 7;
  /**
   * 同时弹出两个upgrade框
   */
  int ANOTHER_UPGRADE_IN_PROGRESS = 10;
  /**
   * 版本更新接口发起请求参数异常
   */
  int UPGRADE_PARAMETER_INVALID = 11;
  /**
   * 强制更新设置应用安装在应用商店外应用的异常
   */
  int INSTALL_FROM_MARKET = 12;
  /**
   * 应用安装时间不满足升级条件
   */
  int UPGRADE_APP_INSTALL_TIME_NOT_MEET = 13;

  /**
   * 获取更新信息结果
   */
  @UiThread
  void onGetUpgradeResult(UpgradeResultInfo upgradeResultInfo);

  /**
   * 版本更新过程开始
   */
  @UiThread
  void onUpgradeStart();

  /**
   * 准备显示版本升级弹框
   */
  @UiThread
  void onDialogWillShow();

  /**
   * Apk下载开始（此接口回调时，表明用户已经确定要下载更新包）
   */
  @UiThread
  void onApkDownloadStart();

  /**
   * Apk下载进度回调
   */
  @UiThread
  void onApkDownloadProgress(int progress);

  /**
   * Apk下载完成
   */
  @UiThread
  void onApkDownloadSucceeded();

  /**
   * 当apk下载完成，但还没开始安装。（可以在这里保存一些状态，因为安装完成后apk的进程会被杀死）
   */
  @UiThread
  void onApkWillInstall();

  /**
   * 结束更新过程
   */
  @UiThread
  void onUpgradeFinished(@FinishedReason int reason);
}
