/*
 * Static hook, tagged with an invoker id, that registers the API service implementation;
 * PassportManager.init also calls it directly.
 */
package com.velbeno.passport;

import com.smile.gifshow.annotation.invoker.annotation.ForInvoker;
import com.velbeno.passport.retrofit.PassportApiServiceImpl;

public class AutoInvoker {

    public final static String INVOKE_ID_API = "INVOKER_ID_API";

    @SuppressWarnings("unused")
    @ForInvoker(methodId = INVOKE_ID_API)
    static void registeApiImpl() {
        PassportApiServiceImpl.register();
    }
}
