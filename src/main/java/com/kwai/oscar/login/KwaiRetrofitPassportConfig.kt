package com.kwai.oscar.login

import com.velbeno.retrofit.BaseRetrofitConfig
import io.reactivex.Scheduler

/**
 * The passport API is served from [LoginApp.host]; its paths are absolute (LoginPassportUrlConfig).
 */
class KwaiRetrofitPassportConfig(scheduler: Scheduler) : BaseRetrofitConfig(scheduler) {
    /**
     * host has its trailing slashes trimmed, so exactly one "/" ends up here.
     */
    override fun buildBaseUrl(): String = LoginApp.host + "/"
}
