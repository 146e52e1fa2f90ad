/*
 * Gson-mapped response listing a user's bindings: the bound phone, which may be absent, the names
 * of bound SNS accounts, and the user ID.
 */
package com.kwai.middleware.login.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BindListResponse implements Serializable {

  private static final long serialVersionUID = 4796482067816515752L;

  @SerializedName("bindPhone")
  @Nullable
  public String mBindPhone;

  @SerializedName("bindSnsName")
  public List<String> mBindSnsNameList;

  @SerializedName("userId")
  public String mUserID;
}
