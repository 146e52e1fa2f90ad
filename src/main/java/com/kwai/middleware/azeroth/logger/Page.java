/*
 * Immutable page event value generated by AutoValue. builder() presets identity to "" and presets
 * actionType, status and pageType to CLICK, SUCCESS and NATIVE; callers then set the rest, and
 * build() replaces an empty identity with the name before checking that both are non-empty. The
 * nested @StringDef annotations list the allowed strings for the three typed fields, but they are
 * kept only in source, so any string still passes at runtime.
 */
package com.kwai.middleware.azeroth.logger;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.google.auto.value.AutoValue;
import com.kwai.middleware.azeroth.utils.TextUtils;
import com.kwai.middleware.azeroth.utils.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 页面事件结构
 */
@AutoValue
@SuppressWarnings("auto")
public abstract class Page {

  /**
   * The "" preset for identity gives the builder's identity() getter a value in build() even when
   * the caller never sets one.
   */
  public static Builder builder() {
    return new AutoValue_Page.Builder()
      .identity("")
      .actionType(ActionType.CLICK)
      .status(Status.SUCCESS)
      .pageType(PageType.NATIVE);
  }

  public abstract String name();

  /**
   * 业务唯一标识
   */
  public abstract String identity();

  /**
   * 参数：键值对
   */
  @Nullable
  public abstract String params();

  @Nullable
  public abstract String details();

  @Nullable
  public abstract String actionType();

  @Nullable
  public abstract String status();

  @Nullable
  public abstract String pageType();

  /**
   * Nullable, so a page may carry no duration at all; the JS bridge path always supplies one, with
   * 0 when the key is absent.
   */
  @Nullable
  public abstract Long createDuration();

  public abstract CommonParams commonParams();

  public abstract Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder name(String name);

    /**
     * Package-private getter used only by build(); it needs name to have been set, because
     * AutoValue builder getters for unset required properties throw.
     */
    abstract String name();

    public abstract Builder identity(String identity);

    abstract String identity();

    /**
     * Converts the Bundle to a String through BundleAdapter.flattenBundle and then stores it
     * through the String overload.
     */
    public Builder params(@Nullable Bundle params) {
      return params(BundleAdapter.flattenBundle(params));
    }

    public abstract Builder params(@Nullable String params);

    public abstract Builder details(@Nullable String details);

    /**
     * @param actionType {@link ActionType}
     */
    public abstract Builder actionType(@Nullable @ActionType String actionType);

    /**
     * @param status {@link Status}
     */
    public abstract Builder status(@Nullable @Status String status);

    /**
     * @param pageType {@link PageType}
     */
    public abstract Builder pageType(@Nullable @PageType String pageType);

    public abstract Builder createDuration(@Nullable Long createDuration);

    public abstract Builder commonParams(CommonParams commonParams);

    abstract Page autoBuild();

    /**
     * Example: name "home" with identity "" becomes identity "home"; with name "" both values stay
     * empty and the check after autoBuild fails.
     */
    public Page build() {
      // identity is empty will use page name
      if (TextUtils.isEmpty(identity())) {
        identity(name());
      }
      // autoBuild also fails when a required property such as commonParams was never set.
      Page page = autoBuild();
      Utils.checkAllNotNullOrEmpty(page.name(), page.identity());
      return page;
    }
  }

  /**
   * SOURCE retention means these values only guide lint checks on annotated setters and are not
   * enforced when the code runs.
   */
  @Retention(RetentionPolicy.SOURCE)
  @StringDef(value = {
    ActionType.CLICK,
    ActionType.UP_PULL,
    ActionType.DOWN_PULL,
    ActionType.LEFT_PULL,
    ActionType.RIGHT_PULL,
    ActionType.UNKNOWN_ACTION_TYPE
  })
  public @interface ActionType {
    String CLICK = "CLICK";
    String UP_PULL = "UP_PULL";
    String DOWN_PULL = "DOWN_PULL";
    String LEFT_PULL = "LEFT_PULL";
    String RIGHT_PULL = "RIGHT_PULL";
    String UNKNOWN_ACTION_TYPE = "UNKNOWN_ACTION_TYPE";
  }

  @Retention(RetentionPolicy.SOURCE)
  @StringDef(value = {
    Status.SUCCESS,
    Status.FAIL,
    Status.UNKNOWN_STATUS
  })
  public @interface Status {
    String SUCCESS = "SUCCESS";
    String FAIL = "FAIL";
    String UNKNOWN_STATUS = "UNKNOWN_STATUS";
  }

  @Retention(RetentionPolicy.SOURCE)
  @StringDef(value = {
    PageType.NATIVE,
    PageType.H5,
    PageType.MINA,
    PageType.UNKNOWN_PAGE_TYPE
  })
  public @interface PageType {
    String NATIVE = "NATIVE";
    String H5 = "H5";
    String MINA = "MINA";
    String UNKNOWN_PAGE_TYPE = "UNKNOWN_PAGE_TYPE";
  }
}
