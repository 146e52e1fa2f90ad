package com.kuaishou.android.vader.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Sampling rules. A rule matches a log when each condition's field path (public proto fields
 * joined by dots, e.g. "statPackage.customStatEvent.key") holds the given value; the first
 * matching rule's sample ratio applies.
 */
public class LogControlConfig implements Serializable {
  private static final long serialVersionUID = 3419580021417785311L;

  /**
   * Gson leaves this null when the JSON has no "rules".
   */
  @SerializedName("rules")
  public List<Rule> rules;

  public static class Rule implements Serializable {
    private static final long serialVersionUID = -2950146263418874214L;

    @SerializedName("conditions")
    public Map<String, String> conditions;

    @SerializedName("sampleRatio")
    public float sampleRatio;
  }
}
