package com.velbeno.passport;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.velbeno.retrofit.utils.ParamsUtils;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs a request with the user's ssecurity: an HMAC-SHA256 over the method, the path and the sorted
 * parameters, so the server, which knows the ssecurity, can check who sent it and that nothing changed.
 */
public class SignatureUtils {

    /**
     * Null maps count as empty. If the parameter list is ["a=1", "b=2"], a "post" to "/p" signs
     * the text "POST&/p&a=1&b=2".
     */
    public static String createSignature(String method, String path,
            @Nullable Map<String, String> urlParams, @Nullable Map<String, String> bodyParams,
            String security) {
        String params = TextUtils.join("&", ParamsUtils.getParamList(
                urlParams == null ? Collections.emptyMap() : urlParams,
                bodyParams == null ? Collections.emptyMap() : bodyParams));
        String text = method.toUpperCase() + "&" + path + "&" + params;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(security.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            // A 32-byte MAC encodes to 43 URL-safe characters, with no padding and no line break.
            return Base64.encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)),
                    Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (Exception e) {
            // Any MAC failure surfaces unchecked, including a null ssecurity.
            throw new IllegalStateException(e);
        }
    }
}
