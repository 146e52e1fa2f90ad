/*
 * Checks whether a view id is registered for a class; doRegister runs once, when this class is
 * first initialized.
 */
package com.smile.gifshow.annotation.inject.inner;

import com.google.common.base.Optional;

public class ViewIdChecker {
  static {
    ViewCheckerMapping.doRegister();
  }

  public static boolean isCallerLegal(Class cls, int id) {
    // A null or empty mapping yields false.
    return Optional.fromNullable(ViewCheckerMapping.getIdMapping(cls))
        .transform(input -> input.contains(id)).or(false);
  }
}
