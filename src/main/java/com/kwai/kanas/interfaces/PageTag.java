/*
 * Value type naming the page an activity shows, linked to that activity by a hash that only code
 * in this package can set.
 */
package com.kwai.kanas.interfaces;

import com.kwai.middleware.azeroth.utils.TextUtils;

/**
 * Names the page an activity shows; the identity falls back to the name.
 */
public abstract class PageTag {

  public static Builder builder() {
    return new PageTagImpl.Builder().pageIdentity("");
  }

  public abstract String pageName();

  public abstract String pageIdentity();

  public abstract Integer activityHash();

  public abstract Builder toBuilder();

  public abstract static class Builder {

    public abstract Builder pageName(String pageName);

    abstract String pageName();

    public abstract Builder pageIdentity(String pageIdentity);

    abstract String pageIdentity();

    abstract Builder activityHash(Integer activityHash);

    abstract PageTag autoBuild();

    /**
     * Same fallback as Page: pageIdentity starts empty and takes pageName if it is still empty at
     * build.
     */
    public PageTag build() {
      if (TextUtils.isEmpty(pageIdentity())) {
        pageIdentity(pageName());
      }
      return autoBuild();
    }
  }
}
