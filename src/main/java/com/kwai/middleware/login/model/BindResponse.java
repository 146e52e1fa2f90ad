package com.kwai.middleware.login.model;

import java.io.Serializable;

/**
 * Gson-mapped answer of a call whose body no caller reads.
 */
public class BindResponse implements Serializable {
  /**
   * Pinned so Java serialization still accepts stored instances after the class changes.
   */
  private static final long serialVersionUID = 1L;
}
