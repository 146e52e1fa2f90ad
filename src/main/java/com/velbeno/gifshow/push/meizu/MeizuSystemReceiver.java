/*
 * Hands the SDK's SystemReceiver the push context from KwaiPushManager in place of the broadcast's
 * context. MeizuPushInitializer registers this receiver at runtime.
 */
package com.velbeno.gifshow.push.meizu;

import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.SystemReceiver;
import com.velbeno.gifshow.push.KwaiPushManager;
import com.velbeno.gifshow.push.PushChannel;

public class MeizuSystemReceiver extends SystemReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    Context pushContext = KwaiPushManager.getInstance().getPushContext(PushChannel.MEIZU);
    super.onReceive(pushContext, intent);
  }
}
