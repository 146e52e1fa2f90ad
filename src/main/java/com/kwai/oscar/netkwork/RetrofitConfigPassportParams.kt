/*
 * Passport Retrofit params that, after the base cookie handling, also apply the URL-parameter
 * handling to the cookie map.
 */
package com.kwai.oscar.netkwork

import com.velbeno.retrofit.passport.RetrofitPassportParams
import com.velbeno.utility.function.Supplier

class RetrofitConfigPassportParams(supplier: Supplier<String>?) : RetrofitPassportParams(supplier) {
    override fun processCookieMap(cookieMap: MutableMap<String, String>) {
        super.processCookieMap(cookieMap)
        processUrlParams(cookieMap)
    }
}
