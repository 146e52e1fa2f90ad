package com.kwai.middleware.azeroth.network;

import com.velbeno.retrofit.utils.RequestTagUtils;

/**
 * The request tag map helpers under the name the middleware uses.
 */
public class RequestTagUtil extends RequestTagUtils {
}
