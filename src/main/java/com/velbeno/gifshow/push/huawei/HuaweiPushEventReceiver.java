package com.velbeno.gifshow.push.huawei;

import android.content.Context;
import android.content.Intent;

import com.huawei.hms.support.api.push.PushEventReceiver;
import com.velbeno.gifshow.push.KwaiPushManager;
import com.velbeno.gifshow.push.PushChannel;

/**
 * Wraps the HMS receiver so it runs with the push-init context.
 */
public class HuaweiPushEventReceiver extends PushEventReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    // Use the context of push init instead of the incoming one
    super.onReceive(KwaiPushManager.getInstance().getPushContext(PushChannel.HUAWEI), intent);
  }
}
