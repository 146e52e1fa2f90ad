package com.kwai.middleware.login.base;

import com.kwai.middleware.login.model.LoginInfo;

/**
 * Contract for exchanging a third-party sns credential (an authorization code or an access token)
 * for a login result from the backend.
 */
public interface ISnsLoginDelegator {
  /**
   * 使用 sns code 去后台验证登陆
   *
   * @param snsName sns 名字
   * @param snsCode sns code
   * @param callback 登陆回调
   */
  void loginBySnsCode(
      String snsName, String snsCode, ResponseCallback<LoginInfo> callback);

  /**
   * 使用 sns token 去后台验证登陆.
   *
   * @param snsName sns 名字
   * @param snsToken sns token
   * @param callback 登陆回调
   */
  void loginBySnsToken(
      String snsName, String snsToken, ResponseCallback<LoginInfo> callback);
}
