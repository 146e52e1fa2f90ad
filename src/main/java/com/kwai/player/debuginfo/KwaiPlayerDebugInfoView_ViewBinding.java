/*
 * Binds the tv_switch_mode TextView into mBtnSwitchMode, failing if the view is missing or of
 * another type. unbind clears the field and may run only once; a second call throws because target
 * is already null.
 */
package com.kwai.player.debuginfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.danmaku.ijk.media.player.R;

public class KwaiPlayerDebugInfoView_ViewBinding implements Unbinder {
  private KwaiPlayerDebugInfoView target;

  @UiThread
  public KwaiPlayerDebugInfoView_ViewBinding(KwaiPlayerDebugInfoView target) {
    // The view itself is used as the root to search.
    this(target, target);
  }

  @UiThread
  public KwaiPlayerDebugInfoView_ViewBinding(KwaiPlayerDebugInfoView target, View source) {
    this.target = target;

    target.mBtnSwitchMode = Utils.findRequiredViewAsType(source, R.id.tv_switch_mode, "field 'mBtnSwitchMode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KwaiPlayerDebugInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSwitchMode = null;
  }
}
