/*
 * Computes the request signature that is sent as the __clientSign parameter, from the HTTP method,
 * the encoded path and the URL and body parameters, using the passport user service ID.
 */
package com.kwai.oscar.netkwork

import android.util.Pair
import com.kwai.oscar.login.LoginApp
import com.velbeno.passport.PassportManager
import com.velbeno.retrofit.RetrofitConfig
import java.nio.charset.Charset
import kotlin.text.Charsets
import okhttp3.Request

class KwaiSignature : RetrofitConfig.Signature {
    override fun computeSignature(request: Request, urlParams: Map<String, String>, bodyParams: Map<String, String>): Pair<String, String> {
        val method = request.method()
        val url = request.url().encodedPath()
        // Requests are only signed while a user is logged in
        var clientSig = ""
        if (LoginApp.currentUser.isLogined) {
            val instance = PassportManager.getInstance()
            // The service ID is the same value that UserServiceIdSupplier gives the Retrofit
            // params.
            clientSig = instance.createSignature(PassportManager.getInstance().userServiceID, method, url, urlParams, bodyParams)
        }
        // The UTF-8 encode and decode round trip gives back the same text; when no one is logged
        // in, the signature value stays empty.
        return Pair("__clientSign", String(clientSig.toByteArray(Charsets.UTF_8), Charset.forName("UTF-8")))
    }
}
