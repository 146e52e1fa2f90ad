/*
 * Forwards each surface texture callback to every registered listener in insertion order, letting
 * several listeners share one TextureView.
 */
package com.velbeno.utility.delegate;

import android.graphics.SurfaceTexture;
import android.view.TextureView.SurfaceTextureListener;

public class SurfaceTextureProxy extends BaseProxy<SurfaceTextureListener>
    implements SurfaceTextureListener {

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
    for (SurfaceTextureListener listener : mDelegates) {
      listener.onSurfaceTextureAvailable(texture, width, height);
    }
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    for (SurfaceTextureListener listener : mDelegates) {
      listener.onSurfaceTextureSizeChanged(texture, width, height);
    }
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
    // The non-short-circuit |= calls every listener even after one returns true. The result is
    // true if any listener returns true, and false when none are registered.
    boolean flag = false;
    for (SurfaceTextureListener listener : mDelegates) {
      flag |= listener.onSurfaceTextureDestroyed(texture);
    }
    return flag;
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    for (SurfaceTextureListener listener : mDelegates) {
      listener.onSurfaceTextureUpdated(texture);
    }
  }
}
