/*
 * Callback that receives the channel and the parsed message when a push is clicked.
 */
package com.velbeno.gifshow.push.api;

import com.velbeno.gifshow.push.PushChannel;
import com.velbeno.gifshow.push.model.PushMessageData;

public interface PushClickListener {

  void onPushClick(PushChannel channel, PushMessageData data);

}
