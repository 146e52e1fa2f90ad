/*
 * Value type for a page entry. Kanas.setCurrentPage turns name, identity, params and pageType into
 * the UrlPackage and the other fields into the ENTER show event.
 */
package com.kwai.kanas.interfaces;

import androidx.annotation.Nullable;

import com.kuaishou.protobuf.log.event.nano.ClientEvent;
import com.kwai.middleware.azeroth.utils.TextUtils;

/**
 * 页面事件。actionType、status 取 ClientEvent.ShowEvent 的常量值，pageType 取 UrlPackage.PageType
 */
public abstract class Page {

  /**
   * Defaults: identity falls back to the name, CLICK, SUCCESS, NATIVE.
   */
  public static Builder builder() {
    return new PageImpl.Builder()
        .identity("")
        .actionType(ClientEvent.ShowEvent.ActionType.CLICK)
        .status(ClientEvent.ShowEvent.Status.SUCCESS)
        .pageType(ClientEvent.UrlPackage.PageType.NATIVE)
        .commonParams(CommonParams.builder().build());
  }

  public abstract String name();

  public abstract String identity();

  @Nullable
  public abstract String params();

  @Nullable
  public abstract String details();

  /**
   * Boxed; builder presets both this value and status.
   */
  public abstract Integer actionType();

  public abstract Integer status();

  public abstract int pageType();

  /**
   * Kanas sends this as timeCost, and sends 0 when it is null.
   */
  @Nullable
  public abstract Long createDuration();

  public abstract CommonParams commonParams();

  public abstract Builder toBuilder();

  public abstract static class Builder {

    public abstract Builder name(String name);

    /**
     * These package-private getters let build read the values already set on the builder.
     */
    abstract String name();

    public abstract Builder identity(String identity);

    abstract String identity();

    public abstract Builder params(@Nullable String params);

    public abstract Builder details(@Nullable String details);

    public abstract Builder actionType(Integer actionType);

    public abstract Builder status(Integer status);

    public abstract Builder pageType(int pageType);

    public abstract Builder createDuration(@Nullable Long createDuration);

    public abstract Builder commonParams(CommonParams commonParams);

    abstract Page autoBuild();

    /**
     * identity starts as an empty string, so an identity left unset copies the name. For example,
     * name home with no identity builds identity home.
     */
    public Page build() {
      if (TextUtils.isEmpty(identity())) {
        identity(name());
      }
      return autoBuild();
    }
  }
}
