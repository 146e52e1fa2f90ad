/*
 * Immutable page description that Kanas builds from a Page and passes to the event helper to make
 * a UrlPackage.
 */
package com.kwai.kanas.page;

import androidx.annotation.Nullable;

/**
 * A page as it goes into the events' UrlPackage.
 */
public class UrlInfo {
  public final String page;
  public final String identity;
  @Nullable
  private final String params;
  private final int pageType;

  /**
   * Values are stored as given; params may be null, as Page.params may be.
   */
  public UrlInfo(String page, String identity, @Nullable String params, int pageType) {
    this.page = page;
    this.identity = identity;
    this.params = params;
    this.pageType = pageType;
  }

  @Nullable
  public String getParams() {
    return params;
  }

  public int getPageType() {
    return pageType;
  }
}
