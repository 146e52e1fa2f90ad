/*
 * Source-only annotation whose int constants name five flag values, zero through four.
 */
package com.kwai.kanas.services;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ServiceFlags {
  int REAL_TIME = 0;
  int HIGH_FREQ = 1;
  int FLAG_2 = 2;
  int FLAG_3 = 3;
  int FLAG_4 = 4;
}
