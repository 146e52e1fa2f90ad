/*
 * Identifies a page by its name, its identity and an integer activity hash, all required and
 * immutable. A Builder rejects null for each one and autoBuild reports whichever are still unset.
 * equals and hashCode use all three values.
 */
package com.kwai.kanas.interfaces;

final class PageTagImpl extends PageTag {
  private final String pageName;
  private final String pageIdentity;
  private final Integer activityHash;

  private PageTagImpl(String pageName, String pageIdentity, Integer activityHash) {
    this.pageName = pageName;
    this.pageIdentity = pageIdentity;
    this.activityHash = activityHash;
  }

  @Override
  public String pageName() {
    return pageName;
  }

  @Override
  public String pageIdentity() {
    return pageIdentity;
  }

  @Override
  public Integer activityHash() {
    return activityHash;
  }

  @Override
  public String toString() {
    return "PageTag{"
        + "pageName=" + pageName + ", "
        + "pageIdentity=" + pageIdentity + ", "
        + "activityHash=" + activityHash
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any PageTag through its accessors. All three fields are non-null by
    // construction, so no null checks are needed.
    if (o instanceof PageTag) {
      PageTag that = (PageTag) o;
      return (this.pageName.equals(that.pageName()))
          && (this.pageIdentity.equals(that.pageIdentity()))
          && (this.activityHash.equals(that.activityHash()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the three fields in equals' order. Each step multiplies by 1000003, then XORs in the
    // next field.
    int h = 1;
    h *= 1000003;
    h ^= this.pageName.hashCode();
    h *= 1000003;
    h ^= this.pageIdentity.hashCode();
    h *= 1000003;
    h ^= this.activityHash.hashCode();
    return h;
  }

  @Override
  public PageTag.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Fields stay null until set. The getters for pageName and pageIdentity throw
   * IllegalStateException while unset.
   */
  static final class Builder extends PageTag.Builder {
    private String pageName;
    private String pageIdentity;
    private Integer activityHash;

    Builder() {
    }

    private Builder(PageTag source) {
      this.pageName = source.pageName();
      this.pageIdentity = source.pageIdentity();
      this.activityHash = source.activityHash();
    }

    @Override
    public PageTag.Builder pageName(String pageName) {
      if (pageName == null) {
        throw new NullPointerException("Null pageName");
      }
      this.pageName = pageName;
      return this;
    }

    @Override
    String pageName() {
      if (this.pageName == null) {
        throw new IllegalStateException("Property \"pageName\" has not been set");
      }
      return this.pageName;
    }

    @Override
    public PageTag.Builder pageIdentity(String pageIdentity) {
      if (pageIdentity == null) {
        throw new NullPointerException("Null pageIdentity");
      }
      this.pageIdentity = pageIdentity;
      return this;
    }

    @Override
    String pageIdentity() {
      if (this.pageIdentity == null) {
        throw new IllegalStateException("Property \"pageIdentity\" has not been set");
      }
      return this.pageIdentity;
    }

    /**
     * Package-private, unlike the other two setters, so only code in this package can set the
     * activity hash.
     */
    @Override
    PageTag.Builder activityHash(Integer activityHash) {
      if (activityHash == null) {
        throw new NullPointerException("Null activityHash");
      }
      this.activityHash = activityHash;
      return this;
    }

    /**
     * Lists every unset name in one message. For example, setting only pageName gives "Missing
     * required properties: pageIdentity activityHash".
     */
    @Override
    PageTag autoBuild() {
      String missing = "";
      if (this.pageName == null) {
        missing += " pageName";
      }
      if (this.pageIdentity == null) {
        missing += " pageIdentity";
      }
      if (this.activityHash == null) {
        missing += " activityHash";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new PageTagImpl(
          this.pageName,
          this.pageIdentity,
          this.activityHash);
    }
  }

}
