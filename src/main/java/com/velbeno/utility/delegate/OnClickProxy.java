/*
 * Forwards one click to every registered listener in turn. doWork casts the first argument back to
 * View.
 */
package com.velbeno.utility.delegate;

import android.view.View;

/**
 * 点击事件多路分发
 */
public class OnClickProxy extends BaseSingleMethodProxy<View.OnClickListener> implements View.OnClickListener {
  @Override
  public void onClick(View view) {
    traversal(view);
  }

  @Override
  protected void doWork(View.OnClickListener delegate, Object[] objects) {
    delegate.onClick((View) objects[0]);
  }
}
