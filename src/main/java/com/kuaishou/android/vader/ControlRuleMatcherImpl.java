/*
 * Parses the control config JSON with Gson once, in the constructor, and keeps its rule list.
 * match walks the rules in order and returns a ControlAction with the first matching rule's
 * sampleRatio, or NoSampleControlAction.INSTANCE when none matches. A rule matches when the value
 * at each condition's dotted path, read through public fields by reflection, turns into the
 * expected string.
 */
package com.kuaishou.android.vader;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.protobuf.nano.MessageNano;
import com.kuaishou.android.vader.config.ControlAction;
import com.kuaishou.android.vader.config.LogControlConfig;
import com.kuaishou.android.vader.config.NoSampleControlAction;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Matches logs against the rules of a {@link LogControlConfig} given as JSON.
 */
public class ControlRuleMatcherImpl implements ControlConfigMatcher {

  private final List<LogControlConfig.Rule> rules;

  public ControlRuleMatcherImpl(String controlConfig, Logger logger) {
    List<LogControlConfig.Rule> parsed = null;
    // A null or empty config, invalid JSON (reported to the logger as control_config_invalid) and
    // a config without rules all end in an empty list, so match returns the no-sample action.
    if (!TextUtils.isEmpty(controlConfig)) {
      try {
        LogControlConfig config = new Gson().fromJson(controlConfig, LogControlConfig.class);
        parsed = config != null ? config.rules : null;
      } catch (RuntimeException e) {
        logger.event("control_config_invalid", controlConfig);
      }
    }
    rules = parsed != null ? parsed : Collections.emptyList();
  }

  @Override
  public ControlAction match(MessageNano log) {
    for (LogControlConfig.Rule rule : rules) {
      // Order matters: an earlier rule shadows any later rule that would also match.
      if (matches(log, rule.conditions)) {
        return new ControlAction(rule.sampleRatio);
      }
    }
    return NoSampleControlAction.INSTANCE;
  }

  private static boolean matches(MessageNano log, Map<String, String> conditions) {
    // A rule with no conditions matches every log.
    if (conditions == null) {
      return true;
    }
    for (Map.Entry<String, String> condition : conditions.entrySet()) {
      Object value = log;
      // Example: the key common.identity.deviceId reads log.common, then .identity, then
      // .deviceId; a missing or non-public field, or a null along the way, fails the rule.
      for (String field : condition.getKey().split("\\.")) {
        try {
          value = value.getClass().getField(field).get(value);
        } catch (ReflectiveOperationException e) {
          return false;
        }
        if (value == null) {
          return false;
        }
      }
      // Compared as text, so the condition value "3" matches an int field holding 3.
      if (!String.valueOf(value).equals(condition.getValue())) {
        return false;
      }
    }
    return true;
  }
}
