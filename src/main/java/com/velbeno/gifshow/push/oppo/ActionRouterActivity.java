/*
 * Handles a tap on an OPPO push notification. It copies every non-null intent extra into a JSON
 * object as a string value and passes the parsed message to PushProcessor for the OPPO channel.
 * The activity then closes itself. Errors in either stage are sent to the push manager's logger,
 * and any error raised while logging is dropped.
 */
package com.velbeno.gifshow.push.oppo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.velbeno.gifshow.push.KwaiPushManager;
import com.velbeno.gifshow.push.PushChannel;
import com.velbeno.gifshow.push.PushProcessor;

public class ActionRouterActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = null;
        try {
            intent = getIntent();
            if (null != intent) {
                // This step sits in its own try, so a failure here is only logged and the push
                // below is still processed.
                intent.putExtra("kwai_add_stack_list", false);
            }
        } catch (Throwable throwable) {
            try {
                KwaiPushManager.getInstance().getLogger().logThrowable(PushChannel.OPPO, throwable);
            } catch (Throwable ignored) { }
        }

        try {
            super.onCreate(savedInstanceState);
            if (null != intent) {
                JsonObject json = new JsonObject();
                Bundle bundle = intent.getExtras();
                if(null != bundle){
                    for(String key: bundle.keySet()){
                        Object value = bundle.get(key);
                        if(null != value){
                            // Values are stored through toString, so numbers and booleans reach
                            // the parser as strings. For example, an int 5 becomes "5".
                            json.addProperty(key, value.toString());
                        }
                    }
                }
                PushProcessor.process(this, KwaiPushManager.getInstance().parsePushMsgData(json.toString()),
                        PushChannel.OPPO, true);
            }
        } catch (Throwable throwable) {
            try {
                KwaiPushManager.getInstance().getLogger().logThrowable(PushChannel.OPPO, throwable);
            } catch (Throwable ignored) { }
        } finally {
            // Finishing in finally closes the activity even when parsing or processing throws.
            finish();
        }
    }
}
