/*
 * Static registry mapping a class to a set of integer view ids, backed by a Guava multimap with
 * hash keys and hash-set values, so the same class and id pair is kept once.
 */
package com.smile.gifshow.annotation.inject.inner;

import com.google.common.collect.MultimapBuilder;
import com.google.common.collect.SetMultimap;
import com.smile.gifshow.annotation.invoker.annotation.ForInvoker;

import java.util.Set;

public final class ViewCheckerMapping {
  private ViewCheckerMapping() { }

  private static final SetMultimap<Class, Integer> sIdMap = MultimapBuilder.hashKeys()
      .hashSetValues()
      .build();

  public static final String INVOKER_ID = "ViewCheckerMapping";

  public static void register(Class cls, int id){
    sIdMap.put(cls, id);
  }

  /**
   * Guava returns an empty set, not null, for an unregistered class.
   */
  public static Set<Integer> getIdMapping(Class cls){
    return sIdMap.get(cls);
  }

  /**
   * Tagged with ForInvoker under INVOKER_ID; its body here is empty, so calling it as written
   * registers nothing.
   */
  @ForInvoker(methodId = INVOKER_ID)
  public static void doRegister() { }
}
