/*
 * Live-stream holder that adds nothing to the base no-op behaviour and ignores its constructor
 * arguments.
 */
package com.kwai.player.debuginfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LiveViewHodler extends DefaultViewHolder {

  public LiveViewHodler(Context context, View rootView, AttributeSet attr) {
    super();
  }
}
