/*
 * Pairs a name with a value; of is a static shorthand for the constructor, which stores both
 * unchanged.
 */
package com.smile.gifshow.annotation.inject;

public class NamedParam {
  public String mName;
  public Object mParam;

  public NamedParam(String name, Object param) {
    mName = name;
    mParam = param;
  }

  public static NamedParam of(String name, Object param) {
    return new NamedParam(name, param);
  }
}
