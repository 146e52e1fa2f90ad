/*
 * Gson model of a push payload. The key constants are also used by PushMessageDataDeserializer.
 */
package com.velbeno.gifshow.push.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushMessageData implements Serializable {

  private static final long serialVersionUID = -4846666714020969597L;
  public static final String TITLE = "title";
  public static final String BODY = "body";
  public static final String SOUND = "sound";
  public static final String PUSH_BACK = "push_back";
  public static final String CLICK_PAYLOAD = "click_payload";
  public static final String ID = "id";
  public static final String PUSH_ID = "push_msg_id";
  public static final String PUSH_BADGE = "push_badge";
  public static final String SERVER_KEY = "server_key";
  public static final String PUSH_CONTENT = "push_notification";
  public static final String URI = "uri";

  @SerializedName(TITLE)
  public String mTitle;
  @SerializedName(BODY)
  public String mBody;
  @SerializedName(SOUND)
  public String mSound;
  @SerializedName(PUSH_BACK)
  public String mPushInfo;
  //BadgeCount
  @SerializedName(PUSH_BADGE)
  public int mBadgeCount = -1;
  @SerializedName(PUSH_ID)
  public String mPushId;
  @SerializedName(CLICK_PAYLOAD)
  public boolean mPayloadToPushChannel;
  @SerializedName(ID)
  public String mId;
  @SerializedName(SERVER_KEY)
  public String mServerKey;
  @SerializedName(URI)
  public String mUri;

  Content mPushContent;

  /**
   * A nested title and body, used only as a fallback when the top-level ones are empty.
   */
  public static class Content implements Serializable {
    private static final long serialVersionUID = 7230944687413951288L;

    @SerializedName(TITLE)
    public String mTitle;
    @SerializedName(BODY)
    public String mBody;
  }

}
