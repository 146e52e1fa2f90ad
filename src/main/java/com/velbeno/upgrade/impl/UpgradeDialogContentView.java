/*
 * Builds and drives the content of the upgrade dialog: it inflates the layout, fills the title and
 * description from an UpgradeResultInfo, and shows either a picture or a looping video above them.
 * The host calls getContentView first, which stores the activity, callback and main-thread
 * handler, and only then onUpdateView, the pause and resume hooks and onDestroyView. Button clicks
 * go to the callback to download, install or cancel. While a forced upgrade downloads, the view
 * registers itself as DownloadListener and swaps the button for a progress bar until
 * onDownloadFinished restores it. Video playback follows the TextureView surface: a MediaPlayer is
 * created when the surface appears and released when it is destroyed, on error, or in
 * onDestroyView.
 */
package com.velbeno.upgrade.impl;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.velbeno.upgrade.R;
import com.velbeno.upgrade.UpgradeViewProvider;
import com.velbeno.upgrade.model.UpgradeResultInfo;

import java.io.File;

/**
 * One instance serves as view provider, as surface listener for the video texture and as download
 * listener, so the same object is handed to the callback and to the TextureView.
 */
public class UpgradeDialogContentView implements UpgradeViewProvider,
        TextureView.SurfaceTextureListener, UpgradeViewProvider.DownloadListener {
    /**
     * Download percentage from which onDownloadProcess switches the progress label to a fixed
     * colour; below it the label keeps the layout's colour.
     */
    private static final int FONT_CHANGE_COLOR_PERCENT = 50;
    /**
     * Height-to-width ratio of the media area: a root view 700 px wide gives a container (int)(700
     * / 1.75) = 400 px high.
     */
    private static final double PICTURE_SIZE_RATIO = 1 / 1.75;

    FrameLayout mFlVersionInfoContainer;
    TextureView mVvVersionInfo;
    ImageView mIvVersionInfo;
    ImageView mIvClose;
    TextView mTvTitle;
    TextView mTvDesc;
    TextView mTvUpgradeNow;
    ProgressBar mProgressDownload;
    TextView mTvDownloadProgress;
    FrameLayout mProgressbarContainer;
    FrameLayout mPlaceHolder;
    Activity mActivity;
    private View mTvHint;

    /**
     * Video source read when the surface becomes available; onUpdateView sets it to the local file
     * or to the bundled raw resource.
     */
    private Uri mLocalMediaUri;
    /**
     * Non-null only between surface availability and clearMediaPlayer; the prepared listener and
     * the polling runnable check it for null so they stop once the player is released.
     */
    private MediaPlayer mMediaPlayer;
    private UpgradeViewProvider.Callback mUpgradeViewProviderCallback;

    /*
    * 记录Fragment是否处于暂停状态，作用类似Activity.isFinishing()
    * */
    private boolean mFragmentPaused;

    /**
     * 升级文案
     */
    private UpgradeResultInfo mUpgradeResultInfo;

    /**
     * Set once the APK is downloaded, either from a DOWNLOAD_SUCCESS status or a successful
     * onDownloadFinished; it turns the main button from download into install.
     */
    private boolean mApkDownloadSuccess;
    private Handler mMainThreadHandler;

    @Override
    public View getContentView(@NonNull Activity activity, @NonNull LayoutInflater layoutInflater,
            @NonNull Callback callback) {
        // Stored first because onUpdateView returns early while the activity is null.
        mActivity = activity;
        final View view = layoutInflater.inflate(R.layout.dialog_app_upgrade, null, false);
        mFlVersionInfoContainer = view.findViewById(R.id.fl_version_info_container);
        mVvVersionInfo = view.findViewById(R.id.vv_version_info);
        mIvVersionInfo = view.findViewById(R.id.iv_version_info);
        mIvClose = view.findViewById(R.id.iv_close);
        mIvClose.setOnClickListener((v) -> {
            onCloseClicked();
        });
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvDesc = view.findViewById(R.id.tv_desc);
        mTvUpgradeNow = view.findViewById(R.id.tv_upgrade_now);
        mTvUpgradeNow.setOnClickListener((v) -> {
            onUpgradeNowClicked();
        });
        mTvDownloadProgress = view.findViewById(R.id.tv_download_progress);
        mProgressDownload = view.findViewById(R.id.progressbar_download);
        mProgressbarContainer = view.findViewById(R.id.fl_progressbar_container);
        mPlaceHolder = view.findViewById(R.id.fl_place_holder);
        mTvHint = view.findViewById(R.id.tv_hint);

        // Lets the description scroll inside its own bounds instead of growing with long text.
        mTvDesc.setMovementMethod(new ScrollingMovementMethod());
        ViewTreeObserver viewTreeObserver = mFlVersionInfoContainer.getViewTreeObserver();
        // Waits for the first layout pass because the width is 0 before it; the listener
        // unregisters itself so the height is set once.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int width = view.getWidth();
                    // Uses the root view's width, not the container's, and replaces the
                    // container's layout params with LinearLayout ones, so the container must sit
                    // in a LinearLayout.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            (int)(width * PICTURE_SIZE_RATIO));
                    mFlVersionInfoContainer.setLayoutParams(layoutParams);
                }
            });
        }
        // Playback starts only through onSurfaceTextureAvailable; onUpdateView must set
        // mLocalMediaUri before the surface appears.
        mVvVersionInfo.setSurfaceTextureListener(UpgradeDialogContentView.this);

        mUpgradeViewProviderCallback = callback;
        mMainThreadHandler = new Handler(Looper.getMainLooper());
        // Reset so a freshly built view accepts clicks even if an earlier one was left paused.
        mFragmentPaused = false;
        return view;
    }

    @Override
    public void onUpdateView(@NonNull UpgradeResultInfo upgradeResultInfo, int downloadStatus) {
        // Ignored until getContentView has run, because the views and the activity are unset
        // before that.
        if(mActivity == null){
            return;
        }
        mUpgradeResultInfo = upgradeResultInfo;
        mTvTitle.setText(mUpgradeResultInfo.mUpgradeTitle);
        mTvDesc.setText(mUpgradeResultInfo.mUpgradeContent);

        // Hidden on every call; only the forced DOWNLOADING branch shows it again, which matters
        // since the host calls this again on each resume.
        mProgressbarContainer.setVisibility(View.INVISIBLE);
        // Forced upgrades hide the close button, so the user can only download or install.
        if (mUpgradeResultInfo.mForceUpgrade) {
            mIvClose.setVisibility(View.GONE);
            // 1: 下载中，2: 下载成功
            if (downloadStatus == UpgradeViewProvider.DOWNLOADING) {
                // Registers again on each call while downloading, since onUpdateView also runs on
                // every resume, so a view rebuilt mid-download still gets progress.
                mUpgradeViewProviderCallback.registerDownloadListener(UpgradeDialogContentView.this);
                // 强制升级需要用户等待，更改按钮状态。
                mTvUpgradeNow.setVisibility(View.INVISIBLE);
                mProgressbarContainer.setVisibility(View.VISIBLE);
            } else if (downloadStatus == UpgradeViewProvider.DOWNLOAD_SUCCESS) {
                mApkDownloadSuccess = true;
                mTvUpgradeNow.setText(R.string.upgrade_apk);
            }
        } else {
            // Optional upgrades label the button for the app market or for a direct download, and
            // show the hint only for the direct case.
            if (mUpgradeResultInfo.mUseMarket) {
                mTvUpgradeNow.setText(R.string.upgrade_by_market);
            } else {
                mTvHint.setVisibility(View.VISIBLE);
                mTvUpgradeNow.setText(R.string.upgrade_now);
            }
        }

        final int upgradeMediaType = mUpgradeResultInfo.mUpgradeMediaType;
        final String localPath = mUpgradeResultInfo.mUpgradeMediaLocalPath;
        // 媒体类型 0: 无自定义媒体，1: 图片，2: 视频
        if (upgradeMediaType != 0
                && localPath != null && !localPath.isEmpty()) {
            if (upgradeMediaType == 1) {
                mVvVersionInfo.setVisibility(View.GONE);
                mIvVersionInfo.setVisibility(View.VISIBLE);
                mIvVersionInfo.setImageURI(Uri.fromFile(new File(localPath)));
            } else if (upgradeMediaType == 2) {
                mVvVersionInfo.setVisibility(View.VISIBLE);
                mIvVersionInfo.setVisibility(View.GONE);
                // Only the URI is stored here; playback begins when the TextureView surface
                // becomes available.
                mLocalMediaUri = Uri.fromFile(new File(localPath));
            }
        } else {
            mVvVersionInfo.setVisibility(View.VISIBLE);
            mIvVersionInfo.setVisibility(View.GONE);
            // Default video from the app's raw resources, addressed by an android.resource URI
            // built from the package name and resource id.
            mLocalMediaUri = Uri.parse("android.resource://" + mActivity.getPackageName() + "/" + R.raw.upgrade_download);
        }
    }

    @UiThread
    @Override
    public void onFragmentPause() {
        // Read by both click handlers, which drop taps while this is true.
        mFragmentPaused = true;
    }

    @UiThread
    @Override
    public void onFragmentResume() {
        mFragmentPaused = false;
    }

    @UiThread
    @Override
    public void onDestroyView() {
        // Releases the player, then stops download updates; the callback is null if getContentView
        // never ran.
        clearMediaPlayer();
        if (mUpgradeViewProviderCallback != null) {
            mUpgradeViewProviderCallback.unregisterDownloadListener(this);
        }
    }

    /**
     * Does nothing when no player exists, so surface destruction, playback errors, setup failures
     * and onDestroyView can all call it in any order.
     */
    final void clearMediaPlayer() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
            } catch (IllegalStateException e) {
                // Player was not in a stoppable state; it is still released below.
            }
            // The surface is detached before release, and nulling the field tells the prepared
            // listener and polling runnable to stop.
            mMediaPlayer.setSurface(null);
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        try {
            // A new player is made each time a surface appears, reading mLocalMediaUri as the last
            // onUpdateView left it.
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(mActivity, mLocalMediaUri);

            Surface rtcSurface = new Surface(surface);
            mMediaPlayer.setSurface(rtcSurface);
            // Preparation runs asynchronously; the prepared listener set below starts playback.
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setLooping(true);
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The placeholder covers the texture until playback has actually advanced.
                    mPlaceHolder.setVisibility(View.VISIBLE);
                    if (mMediaPlayer == null) {
                        return;
                    }
                    mMediaPlayer.start();
                    // Polls every 20 ms: a position above 0 shows the video has started, so the
                    // placeholder is hidden and polling ends; a released player also ends it.
                    Runnable checkStartedRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (mMediaPlayer == null) {
                                mMainThreadHandler.removeCallbacks(this);
                                return;
                            }
                            int currentPosition = mMediaPlayer.getCurrentPosition();
                            if (currentPosition > 0) {
                                mPlaceHolder.setVisibility(View.INVISIBLE);
                                mMainThreadHandler.removeCallbacks(this);
                            } else {
                                mMainThreadHandler.postDelayed(this, 20);
                            }
                        }
                    };
                    mMainThreadHandler.postDelayed(checkStartedRunnable, 20);
                }
            });
            // Returning true marks the error as handled; the player is released and the picture
            // view takes the video's place.
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    clearMediaPlayer();
                    mActivity.runOnUiThread(() -> {
                        mVvVersionInfo.setVisibility(View.GONE);
                        mPlaceHolder.setVisibility(View.GONE);
                        mIvVersionInfo.setVisibility(View.VISIBLE);
                    });

                    return true;
                }
            });
        } catch (Exception e) {
            // Any setup failure, such as an unreadable source, falls back to the picture view the
            // same way as a playback error.
            clearMediaPlayer();
            mActivity.runOnUiThread(() -> {
                mVvVersionInfo.setVisibility(View.GONE);
                mPlaceHolder.setVisibility(View.GONE);
                mIvVersionInfo.setVisibility(View.VISIBLE);
            });

            e.printStackTrace();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture; the placeholder is shown
        // and the video hidden.
        clearMediaPlayer();
        mPlaceHolder.setVisibility(View.VISIBLE);
        mVvVersionInfo.setVisibility(View.INVISIBLE);
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * Before the APK is downloaded the button starts the download; afterwards it installs through
     * the callback.
     */
    public void onUpgradeNowClicked() {
        if (mFragmentPaused) {
            return;
        }
        if (!mApkDownloadSuccess) {
            mUpgradeViewProviderCallback.downloadApk();
            // Only forced upgrades switch to the progress bar here; an optional download leaves
            // the button as it is.
            if (mUpgradeResultInfo.mForceUpgrade) {
                mUpgradeViewProviderCallback.registerDownloadListener(UpgradeDialogContentView.this);
                // 强制升级需要用户等待，更改按钮状态。
                mTvUpgradeNow.setVisibility(View.INVISIBLE);
                mProgressbarContainer.setVisibility(View.VISIBLE);
            }
        } else {
            mUpgradeViewProviderCallback.installApk(mActivity);
        }
    }

    public void onCloseClicked() {
        if (mFragmentPaused) {
            return;
        }
        // Closing is handed to the callback, which decides what cancelling means.
        mUpgradeViewProviderCallback.cancelUpgrade();
    }

    @UiThread
    @Override
    public void onDownloadStart() {
    }

    @UiThread
    @Override
    public void onDownloadProcess(int progress) {
        // Progress is a percentage: 42 sets the bar to 42 and the label to "42%"; from 50 on the
        // label colour changes, and nothing here changes it back.
        mProgressDownload.setProgress(progress);
        mTvDownloadProgress.setText(String.format("%d%%", progress));
        if (progress >= FONT_CHANGE_COLOR_PERCENT) {
            mTvDownloadProgress.setTextColor(0xffffffff);
        }
    }

    @UiThread
    @Override
    public void onDownloadFinished(boolean success) {
        // 进度界面归位。
        mUpgradeViewProviderCallback.unregisterDownloadListener(UpgradeDialogContentView.this);
        // The listener is removed before the result is applied, so no further progress reaches
        // this view.
        if (success) {
            mApkDownloadSuccess = true;
            mTvUpgradeNow.setText(R.string.upgrade_apk);
        } else {
            // Failure is shown as a short toast on the current activity from the global holder;
            // nothing appears if there is none.
            Activity trustActivity = UpgradeGlobalHolder.getUpgradeActivityHolder().getCurrentActivity();
            if (trustActivity != null) {
                Toast.makeText(trustActivity,
                        trustActivity.getResources().getString(R.string.apk_download_failed), Toast.LENGTH_SHORT).show();
            }
        }
        // Both outcomes restore the button and hide the progress bar.
        mTvUpgradeNow.setVisibility(View.VISIBLE);
        mProgressbarContainer.setVisibility(View.INVISIBLE);
    }
}
