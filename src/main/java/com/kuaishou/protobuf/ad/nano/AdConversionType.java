/*
 * Int codes 1 to 5 for ad conversion types, with 0 as the unknown default; the SOURCE-retained
 * annotation marks ints meant to hold them but checks nothing at run time.
 */
package com.kuaishou.protobuf.ad.nano;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AdConversionType {
    public static final int APP_ADVANCE = 4;
    public static final int APP_DOWNLOAD = 1;
    public static final int CONVERSION_TOPIC = 5;
    public static final int OPEN_HTML5 = 2;
    public static final int OPEN_HTML5_JS_TAOBAO = 3;
    public static final int UNKNOWN_CONVERSION_TYPE = 0;
}
