/*
 * A singleton that gives the passport Retrofit layer a config that runs its network work on the
 * KwaiSchedulers networking scheduler.
 */
package com.kwai.oscar.login

import com.kwai.async.KwaiSchedulers
import com.velbeno.passport.retrofit.PassportRetrofitInitConfig

object LoginPassportRetrofitInitConfig : PassportRetrofitInitConfig {
    override fun getRetrofitConfig(): KwaiRetrofitPassportConfig {
        return KwaiRetrofitPassportConfig(KwaiSchedulers.NETWORKING)
    }
}
