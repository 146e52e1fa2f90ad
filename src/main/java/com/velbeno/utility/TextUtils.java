package com.velbeno.utility;

import android.webkit.MimeTypeMap;

public class TextUtils {

  /**
   * The text after the last dot of the name, without the dot; "" when there is none.
   */
  public static String getExtension(String fileName) {
    int dot = fileName.lastIndexOf('.');
    return dot < 0 ? "" : fileName.substring(dot + 1);
  }

  /**
   * The extension is lowercased first, so "A.PNG" and "a.png" get the same type. The map gives
   * null for an unknown extension. For "x.tar.gz" only "gz" is looked up.
   */
  public static String getMimeType(String fileName) {
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(getExtension(fileName).toLowerCase());
  }
}
