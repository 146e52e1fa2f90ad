/*
 * Represents one page as an immutable value with a name, an identity, optional params, details and
 * creation duration, integer action and status codes, a page type and shared common parameters. A
 * Builder gathers the values in nullable fields and autoBuild refuses to build while any required
 * one is unset. toBuilder copies a finished Page back into a Builder for editing. equals and
 * hashCode compare all nine properties, treating the three optional ones as equal when both are
 * null.
 */
package com.kwai.kanas.interfaces;

import androidx.annotation.Nullable;

final class PageImpl extends Page {
  private final String name;
  private final String identity;
  private final String params;
  private final String details;
  /**
   * Boxed, yet required: the Builder rejects null for both, so equals and hashCode can call their
   * methods directly.
   */
  private final Integer actionType;
  private final Integer status;
  private final int pageType;
  private final Long createDuration;
  private final CommonParams commonParams;

  /**
   * Private, so autoBuild is the only caller. It does no checks and relies on autoBuild's null
   * checks.
   */
  private PageImpl(
      String name,
      String identity,
      @Nullable String params,
      @Nullable String details,
      Integer actionType,
      Integer status,
      int pageType,
      @Nullable Long createDuration,
      CommonParams commonParams) {
    this.name = name;
    this.identity = identity;
    this.params = params;
    this.details = details;
    this.actionType = actionType;
    this.status = status;
    this.pageType = pageType;
    this.createDuration = createDuration;
    this.commonParams = commonParams;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String identity() {
    return identity;
  }

  @Nullable
  @Override
  public String params() {
    return params;
  }

  @Nullable
  @Override
  public String details() {
    return details;
  }

  @Override
  public Integer actionType() {
    return actionType;
  }

  @Override
  public Integer status() {
    return status;
  }

  @Override
  public int pageType() {
    return pageType;
  }

  @Nullable
  @Override
  public Long createDuration() {
    return createDuration;
  }

  @Override
  public CommonParams commonParams() {
    return commonParams;
  }

  /**
   * Prints all nine properties in declaration order. Absent optionals show as "null".
   */
  @Override
  public String toString() {
    return "Page{"
        + "name=" + name + ", "
        + "identity=" + identity + ", "
        + "params=" + params + ", "
        + "details=" + details + ", "
        + "actionType=" + actionType + ", "
        + "status=" + status + ", "
        + "pageType=" + pageType + ", "
        + "createDuration=" + createDuration + ", "
        + "commonParams=" + commonParams
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Page and reads the other side only through its accessors. A null argument
    // returns false here.
    if (o instanceof Page) {
      Page that = (Page) o;
      // Only params, details and createDuration are compared null-safely. Integer values go
      // through equals, not ==, so boxed codes with the same value match even when they are
      // different objects.
      return (this.name.equals(that.name()))
          && (this.identity.equals(that.identity()))
          && ((this.params == null) ? (that.params() == null) : this.params.equals(that.params()))
          && ((this.details == null) ? (that.details() == null) : this.details.equals(that.details()))
          && (this.actionType.equals(that.actionType()))
          && (this.status.equals(that.status()))
          && (this.pageType == that.pageType())
          && ((this.createDuration == null) ? (that.createDuration() == null) : this.createDuration.equals(that.createDuration()))
          && (this.commonParams.equals(that.commonParams()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR chain as equals' field order. A null optional contributes
    // 0.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.identity.hashCode();
    h *= 1000003;
    h ^= (params == null) ? 0 : this.params.hashCode();
    h *= 1000003;
    h ^= (details == null) ? 0 : this.details.hashCode();
    h *= 1000003;
    h ^= this.actionType.hashCode();
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= this.pageType;
    h *= 1000003;
    // Writes the null test the other way round from the lines above, with the same result: 0 when
    // absent.
    h ^= (createDuration != null) ? this.createDuration.hashCode() : 0;
    h *= 1000003;
    h ^= this.commonParams.hashCode();
    return h;
  }

  @Override
  public Page.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * pageType is an int in the built Page, but here it is an Integer so that null can mark it as
   * unset until pageType(int) is called.
   */
  static final class Builder extends Page.Builder {
    private String name;
    private String identity;
    private String params;
    private String details;
    private Integer actionType;
    private Integer status;
    private Integer pageType;
    private Long createDuration;
    private CommonParams commonParams;

    Builder() {
    }

    /**
     * Autoboxes the source's pageType, so a Builder seeded this way needs no more calls to pass
     * autoBuild.
     */
    private Builder(Page source) {
      this.name = source.name();
      this.identity = source.identity();
      this.params = source.params();
      this.details = source.details();
      this.actionType = source.actionType();
      this.status = source.status();
      this.pageType = source.pageType();
      this.createDuration = source.createDuration();
      this.commonParams = source.commonParams();
    }

    @Override
    public Page.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }

    /**
     * Throws IllegalStateException instead of returning null while the name is unset. identity()
     * below works the same way.
     */
    @Override
    String name() {
      if (this.name == null) {
        throw new IllegalStateException("Property \"name\" has not been set");
      }
      return this.name;
    }

    @Override
    public Page.Builder identity(String identity) {
      if (identity == null) {
        throw new NullPointerException("Null identity");
      }
      this.identity = identity;
      return this;
    }

    @Override
    String identity() {
      if (this.identity == null) {
        throw new IllegalStateException("Property \"identity\" has not been set");
      }
      return this.identity;
    }

    /**
     * params and details accept null and may be cleared this way. autoBuild does not require them.
     */
    @Override
    public Page.Builder params(@Nullable String params) {
      this.params = params;
      return this;
    }

    @Override
    public Page.Builder details(@Nullable String details) {
      this.details = details;
      return this;
    }

    @Override
    public Page.Builder actionType(Integer actionType) {
      if (actionType == null) {
        throw new NullPointerException("Null actionType");
      }
      this.actionType = actionType;
      return this;
    }

    @Override
    public Page.Builder status(Integer status) {
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }

    @Override
    public Page.Builder pageType(int pageType) {
      this.pageType = pageType;
      return this;
    }

    /**
     * Accepts null, and it can also clear a duration copied in through toBuilder.
     */
    @Override
    public Page.Builder createDuration(@Nullable Long createDuration) {
      this.createDuration = createDuration;
      return this;
    }

    @Override
    public Page.Builder commonParams(CommonParams commonParams) {
      if (commonParams == null) {
        throw new NullPointerException("Null commonParams");
      }
      this.commonParams = commonParams;
      return this;
    }

    /**
     * Requires name, identity, actionType, status, pageType and commonParams. If only name is set,
     * the exception reads "Missing required properties: identity actionType status pageType
     * commonParams".
     */
    @Override
    Page autoBuild() {
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.identity == null) {
        missing += " identity";
      }
      if (this.actionType == null) {
        missing += " actionType";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (this.pageType == null) {
        missing += " pageType";
      }
      if (this.commonParams == null) {
        missing += " commonParams";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new PageImpl(
          this.name,
          this.identity,
          this.params,
          this.details,
          this.actionType,
          this.status,
          this.pageType,
          this.createDuration,
          this.commonParams);
    }
  }

}
