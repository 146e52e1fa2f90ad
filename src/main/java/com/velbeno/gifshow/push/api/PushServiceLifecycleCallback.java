/*
 * Optional callbacks for the push service's creation and destruction, and for each start Intent.
 */
package com.velbeno.gifshow.push.api;

import android.content.Intent;

public interface PushServiceLifecycleCallback{

        default void onCreate() {
      }

      default void onDestroy() {
      }

      void onServiceStart(Intent intent);
    }
