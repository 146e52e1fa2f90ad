/*
 * Keeps the default passport URL settings but puts paths under /pass/kyoung.
 */
package com.kwai.oscar.login

import com.velbeno.passport.DefaultPassportUrlConfig

class LoginPassportUrlConfig : DefaultPassportUrlConfig() {
    override fun getUrlPathPrefix(): String = "/pass/kyoung"
}
