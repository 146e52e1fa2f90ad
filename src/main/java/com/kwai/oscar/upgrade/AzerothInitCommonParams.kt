/*
 * Supplies the common parameters that the DefaultInitCommonParams base reads: the application,
 * device id, channel, user and login state, passport tokens, and fixed flags and names. Each
 * getter reads from app-wide singletons such as OscarApp, LoginApp, SecurityApp, ChannelUtil and
 * ApiEnvironment at the moment it is called. As a result, login state and tokens follow the
 * current user, and nothing is cached in this class. The top-level generateDeviceId feeds
 * getDeviceId.
 */
package com.kwai.oscar.upgrade

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.kwai.middleware.azeroth.configs.DefaultInitCommonParams
import com.kwai.oscar.OscarApp
import com.kwai.oscar.login.LoginApp
import com.kwai.oscar.security.SecurityApp
import com.kwai.oscar.utils.ApiEnvironment
import com.kwai.oscar.utils.ChannelUtil
import com.kwai.oscar.utils.OscarSystemUtil

class AzerothInitCommonParams : DefaultInitCommonParams() {

    /**
     * [必选]参数，返回app的全局Context
     */
    public override fun getContext(): Application {
        return OscarApp.application
    }

    /**
     * [必选]返回当前激活的Kid
     */
    public override fun getDeviceId(): String = generateDeviceId()

    /**
     * [必选]渠道名
     */
    public override fun getChannel(): String = ChannelUtil.getChannel()

    /**
     * [必选]当前登录的用户的ID，如果没有登录就返回0
     */
    public override fun getUserId(): String? = if (LoginApp.currentUser.isLogined) LoginApp.oscarUserId else "0"

    /**
     * [选填] 客户端全局唯一标识
     */
    public override fun getGlobalId(): String? = SecurityApp.GLOBAL_ID

    /**
     * 返回当前是否已经登录
     *
     * @return 是否已经登录
     */
    public override fun isLogined(): Boolean = LoginApp.currentUser.isLogined

    /**
     * 返回登录包的serviceToken
     *
     * @return serviceToken
     */
    public override fun getPassportServiceToken(): String? = LoginApp.currentUser.serviceToken

    /**
     * 返回Oauth2登录包的serviceSecurity
     *
     * @return serviceSecurity
     */
    public override fun getPassportServiceSecurity(): String? = LoginApp.currentUser.security

    /**
     * 返回Oauth2登录包的passToken
     *
     * @return passToken
     */
    public override fun getPassportPassToken(): String? = LoginApp.currentUser.passToken

    /**
     * [可选]返回当前是否为测试环境
     */
    public override fun isTestMode(): Boolean {
        // ApiEnvironment.isTestApi returns a constant false, so this is false as well.
        return ApiEnvironment.isTestApi()
    }

    /**
     * 将任意Uri转换为用于跳转的Intent，这里不做处理
     *
     * @param context  Native的跳转Context
     * @param uri      待跳转到的Uri
     * @return 始终返回null
     */
    public override fun createIntentWithAnyUri(
            context: Context?,
            uri: Uri?,
            isWebUrlAllowed: Boolean,
            isThirdPartyAppUriAllowed: Boolean
    ): Intent? {
        // The Context, Uri and both permission flags are ignored, so no Uri is ever turned into an
        // Intent here.
        return null
    }

    /**
     * [必选]禁止实时日志打印
     */
    public override fun isDebugMode(): Boolean {
        return false
    }

    /**
     * 跟登录SDK正常交互的ServiceId
     *
     * @return ServiceId
     */

    public override fun getPassportServiceID(): String? {
        // This must match the sid query value and the setToken id used in LoginUtil, or tokens are
        // stored under a different service.
        return "kyoung.api"
    }

    /**
     * 跟登录SDK正常交互的productName
     *
     * @return productName
     */
    public override fun getProductName(): String {
        return "KYoung"
    }
}

/**
 * Delegates to OscarSystemUtil on each call and stores nothing in this file.
 */
internal fun generateDeviceId(): String = OscarSystemUtil.getDeviceId()
