/*
 * Reads the passport user service ID from PassportManager again on every get call.
 */
package com.kwai.oscar.netkwork

import com.velbeno.passport.PassportManager
import com.velbeno.utility.function.Supplier

object UserServiceIdSupplier: Supplier<String> {
    override fun get(): String {
        return PassportManager.getInstance().userServiceID
    }
}
