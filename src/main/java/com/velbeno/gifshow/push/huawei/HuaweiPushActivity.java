/*
 * Short-lived Activity for Huawei pushes that parses the payload in the push_content extra and
 * hands it to PushProcessor for the HUAWEI channel, then closes itself.
 */
package com.velbeno.gifshow.push.huawei;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.velbeno.gifshow.push.KwaiPushManager;
import com.velbeno.gifshow.push.PushChannel;
import com.velbeno.gifshow.push.PushProcessor;

/**
 * desc: 处理华为推送内容的Activity，处理完成后立即finish。
 */

public class HuaweiPushActivity extends Activity {

  private static final String KEY_PUSH_CONTENT = "push_content";

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Declared outside the try so the second block can still read it. Marking the extra is guarded
    // on its own, so a failure there does not block payload handling.
    Intent intent = null;
    try {
      intent = getIntent();
      if(intent != null){
        // 标记该Intent不加入跳转栈
        intent.putExtra("kwai_add_stack_list", false);
      }
    } catch (Throwable throwable) {
      try {
        KwaiPushManager.getInstance().getLogger().logThrowable(PushChannel.HUAWEI, throwable);
      } catch (Throwable e) {

      }
    }
    try {
      super.onCreate(savedInstanceState);
      if (intent != null) {
        String pushPayload = intent.getStringExtra(KEY_PUSH_CONTENT);
        // An absent or empty payload skips processing entirely.
        if (!TextUtils.isEmpty(pushPayload)) {
          PushProcessor.process(this, KwaiPushManager.getInstance()
              .parsePushMsgData(pushPayload), PushChannel.HUAWEI, true);
        }
      }

    } catch (Throwable e) {
      try {
        KwaiPushManager.getInstance().getLogger().logThrowable(PushChannel.HUAWEI, e);
      } catch (Throwable exception) {
        // do nothing;
      }
    } finally {
      // Runs on every path, including parse or processing failures, so the activity always
      // finishes.
      finish();
    }
  }

}
