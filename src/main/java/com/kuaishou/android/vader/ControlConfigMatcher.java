package com.kuaishou.android.vader;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.android.vader.config.ControlAction;

/**
 * Chooses what to do with a log according to the control config.
 */
public interface ControlConfigMatcher {

  /**
   * ControlRuleMatcherImpl never returns null. It returns NoSampleControlAction when no rule
   * matches.
   */
  ControlAction match(MessageNano log);
}
