/*
 * Overlay that polls a provider on a background Timer, posts each non-null snapshot to the UI
 * thread and renders it through a holder picked by media type. startMonitor replaces any running
 * timer and provider; stopMonitor cancels it and resets the active holder. A toggle button flips a
 * static show flag shared by all instances. A long press copies the last rendered snapshot to the
 * clipboard as pretty-printed JSON. Only non-live info with media type 0 reaches a holder, the VOD
 * one.
 */
package com.kwai.player.debuginfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.GsonBuilder;
import com.kwai.player.debuginfo.model.KwaiPlayerDebugInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.R;

public class KwaiPlayerDebugInfoView extends FrameLayout {

  private static final String TAG = "KwaiPlayerDebugInfoView";

  View mRootView;
  float mAttrToggleButtonYOffset;

  private String mExtraAppInfo;

  private DebugInfoProvider mDebugInfoProvider;
  private Timer mTimer;
  private long mReportIntervalMs = 300;
  private List<DefaultViewHolder> mViewHolders = new ArrayList<>();
  private DefaultViewHolder mCurrentViewHolder;
  private KwaiPlayerDebugInfo mLastKwaiPlayerDebugInfo;
  private VodViewHolder mVodViewHolder;
  private LiveViewHodler mLiveViewHolder;
  /**
   * Static, so the on/off choice is shared by every instance of this view.
   */
  private static boolean sIsShown = true;

  public static void useDemoMode() {
    VodViewHolder.sVodViewStatus = 1;
  }

  @BindView(R.id.tv_switch_mode)
  TextView mBtnSwitchMode;

  public KwaiPlayerDebugInfoView(@NonNull Context context) {
    this(context, null);
  }

  public KwaiPlayerDebugInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public KwaiPlayerDebugInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

    super(context, attrs, defStyleAttr);
    // Inflation must come before ButterKnife.bind so tv_switch_mode exists, and initAttrs must run
    // before initSwitchButton, which reads the offset.
    mRootView = LayoutInflater.from(context).inflate(R.layout.kwai_player_debug_info_root, this);
    ButterKnife.bind(this);
    initAttrs(attrs);
    initSwitchButton();

    mVodViewHolder = new VodViewHolder(getContext(), mRootView, attrs);
    mLiveViewHolder = new LiveViewHodler(getContext(), mRootView, attrs);
    // No holder is selected yet at construction, so this call does nothing until render has picked
    // one.
    resetViews();

  }

  private void initAttrs(AttributeSet attrs) {
    if (attrs == null) {
      return;
    }
    TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.KwaiPlayerDebugInfoView);
    try {
      mAttrToggleButtonYOffset = array.getDimension(R.styleable.KwaiPlayerDebugInfoView_toggleButtonYOffset, 0f);
    } finally {
      // Recycled in finally so the TypedArray is released even if reading the dimension throws.
      array.recycle();
    }
  }

  private void initSwitchButton() {
    mBtnSwitchMode.setText(sIsShown ? "关" : "开");
    mBtnSwitchMode.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        sIsShown = !sIsShown;
        mBtnSwitchMode.setText(sIsShown ? "关" : "开");

        // With no holder yet only the flag changes; render applies it when a holder is next
        // selected.
        if (mCurrentViewHolder != null ) {
          mCurrentViewHolder.setShow(sIsShown);
        }
      }
    });

    mBtnSwitchMode.setOnLongClickListener(new OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        copyDebugInfoToPasteBoard();
        return true;
      }
    });

    // Only the top margin is replaced; an offset of 0 keeps the layout's own margin.
    if (mAttrToggleButtonYOffset != 0) {
      FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBtnSwitchMode.getLayoutParams();
      if (layoutParams != null) {
        layoutParams.setMargins(layoutParams.leftMargin, (int)mAttrToggleButtonYOffset, layoutParams.rightMargin, layoutParams.bottomMargin);
      }
    }
  }

  private void copyDebugInfoToPasteBoard() {
    String toastString;
    ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    // Yields "N/A" until something has been rendered.
    ClipData clipData = ClipData.newPlainText("", getDebugInfoSnapshot());
    if (clipboardManager != null) {
      clipboardManager.setPrimaryClip(clipData);
      toastString = "复制debugInfo成功，快发给接锅侠们定位Bug吧~";
    } else {
      toastString = "DebugInfo信息为空，复制失败";
    }
    Toast.makeText(getContext(), toastString, Toast.LENGTH_SHORT).show();
  }

  public void render(KwaiPlayerDebugInfo kwaiPlayerDebugInfo) {
    // Live or null info is dropped entirely, so the saved snapshot keeps the last VOD info.
    if (kwaiPlayerDebugInfo == null || kwaiPlayerDebugInfo.isLive()) {
      //目前暂时只展示点播
      return;
    }

    DefaultViewHolder newViewHolder = null;

    // Any media type other than 0 gives a null holder: the previous holder is hidden and nothing
    // is drawn, though the snapshot is still saved.
    switch (kwaiPlayerDebugInfo.mAppVodQosDebugInfo.mediaType) {

      case 0:
        newViewHolder = mVodViewHolder;
        break;

      default:
        break;
    }

    // On a holder change the old one is hidden, and the new one is reset, given the interval and
    // brought in line with the shared show flag.
    if (newViewHolder != mCurrentViewHolder) {
      if (mCurrentViewHolder != null) {
        mCurrentViewHolder.setShow(false);
      }

      mCurrentViewHolder = newViewHolder;

      if (mCurrentViewHolder != null) {
        mCurrentViewHolder.reset();
        mCurrentViewHolder.setReportIntervalMs(mReportIntervalMs);

        if (sIsShown != mCurrentViewHolder.isShown()) {
          mCurrentViewHolder.setShow(sIsShown);
        }
      }
    }

    if (mCurrentViewHolder != null) {
      // Extra info is pushed on every render, so setExtraAppInfo takes effect on the next tick.
      mCurrentViewHolder.setExtraAppInfo(mExtraAppInfo);
      mCurrentViewHolder.render(kwaiPlayerDebugInfo);
    }
    mLastKwaiPlayerDebugInfo = kwaiPlayerDebugInfo;
  }

  public void resetViews() {
    if (mCurrentViewHolder != null) {
      mCurrentViewHolder.reset();
    }
  }

  public String getDebugInfoSnapshot() {
    if (mLastKwaiPlayerDebugInfo != null) {
      return new GsonBuilder().setPrettyPrinting().create().toJson(mLastKwaiPlayerDebugInfo);
    } else {
      return "N/A";
    }
  }

  public void setExtraAppInfo(String additionInfo) {
    mExtraAppInfo = additionInfo;
  }

  /**
   * Synchronized with stopMonitor so start and stop calls from different threads do not
   * interleave.
   */
  synchronized public void startMonitor(DebugInfoProvider debugInfoProvider) {
    if (debugInfoProvider == null) {
      //whenever monitor start we should provide new mDebugInfoProvider
      return;
    }
    // Stops any existing timer first so only one polling thread runs.
    stopTimer();

    mDebugInfoProvider = debugInfoProvider;
    startTimer();
  }

  private void startTimer() {
    mTimer = new Timer();
    // Runs at once, then repeats with a fixed delay of mReportIntervalMs (300 ms).
    mTimer.schedule(new TimerTask() {
      @Override
      public void run() {
        // An exception escaping a TimerTask would end the Timer thread, so errors, including from
        // the provider, are only logged.
        try {
          final KwaiPlayerDebugInfo kwaiPlayerDebugInfo = mDebugInfoProvider.getDebugInfo();
          if (kwaiPlayerDebugInfo != null) {
            // The provider is called on the timer thread, but render touches views, so it is
            // posted to the UI thread.
            KwaiPlayerDebugInfoView.this.post(new Runnable() {
              @Override
              public void run() {
                render(kwaiPlayerDebugInfo);
              }
            });
          }
        } catch (Exception e) {
          Log.e(TAG, "exception happend in Timer:" + e);
        }
      }
    }, 0, mReportIntervalMs);
  }

  private void stopTimer() {
    if (mTimer != null) {
      mTimer.cancel();
      mTimer = null;
    }
  }

  synchronized public void stopMonitor() {
    stopTimer();
    mDebugInfoProvider = null;
    // The current holder stays selected after reset and is reused by the next render.
    resetViews();
  }


  /**
   * Called on the timer thread once per interval; returning null skips that tick.
   */
  public interface DebugInfoProvider {
    KwaiPlayerDebugInfo getDebugInfo();
  }
}
