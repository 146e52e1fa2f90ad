// Stand-in for the Kwai player SDK (native, not served by any registry): a plain VOD player with no decoder. It opens
// its source on a worker thread (an http(s) source is first downloaded, into AwesomeCache's directory when the cache
// is on), reads the duration and frame size from the MP4 header, keeps its state and a clock that moves while it
// plays, and calls its listeners on the thread that made it (the main thread if that one has no looper).
package tv.danmaku.ijk.media.player.kwai_player;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.kwai.cache.AcCallBackInfo;
import com.kwai.cache.AwesomeCache;
import com.kwai.cache.AwesomeCacheCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.player.AspectAwesomeCache;
import tv.danmaku.ijk.media.player.IKwaiMediaPlayer;

class KwaiVodPlayer implements IKwaiMediaPlayer {
    private enum State { IDLE, INITIALIZED, PREPARING, PREPARED, STARTED, PAUSED, COMPLETED, STOPPED, ERROR, END }

    private static final ScheduledExecutorService CLOCK = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "KwaiVodPlayer");
        thread.setDaemon(true);
        return thread;
    });

    private final KwaiPlayerVodBuilder options;
    private final Handler handler;
    private final AspectAwesomeCache aspectAwesomeCache = new AspectAwesomeCache();
    private State state = State.IDLE;
    private String dataSource;
    private Surface surface;
    private long durationMs;
    private int width;
    private int height;
    private long positionMs;
    private long playStartNanos;
    private boolean looping;
    private float volume = 1f;
    private boolean readingCachedFile;
    private boolean startWhenPrepared;
    private ScheduledFuture<?> pendingEnd;
    private OnPreparedListener onPrepared;
    private OnBufferingUpdateListener onBufferingUpdate;
    private OnErrorListener onError;
    private OnCompletionListener onCompletion;
    private OnInfoListener onInfo;

    KwaiVodPlayer(KwaiPlayerVodBuilder options) {
        this.options = options;
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    @Override
    public synchronized void setSurface(Surface surface) {
        // The surface is only kept and reported by getVodStatJson; this stub draws no frames on
        // it, unlike the real player, which renders the decoded video onto the surface it is
        // given.
        this.surface = surface;
    }

    @Override
    public synchronized void setDataSource(String path) {
        if (state != State.IDLE) {
            throw new IllegalStateException("setDataSource in state " + state);
        }
        dataSource = path;
        state = State.INITIALIZED;
    }

    @Override
    public synchronized String getDataSource() {
        return dataSource;
    }

    @Override
    public synchronized void prepareAsync() {
        if (state != State.INITIALIZED && state != State.STOPPED) {
            throw new IllegalStateException("prepareAsync in state " + state);
        }
        state = State.PREPARING;
        final String source = dataSource;
        CLOCK.execute(() -> {
            try {
                // Only the MP4 header is parsed and nothing is decoded, so in this stub a source
                // that is not an MP4 file fails with MEDIA_ERROR_UNSUPPORTED, unlike the real
                // player, which decodes the media itself.
                Mp4Header header = Mp4Header.read(open(source));
                handler.post(() -> prepared(header));
            } catch (IOException e) {
                handler.post(() -> failed(e instanceof Mp4Header.NotMp4Exception
                        ? MediaPlayer.MEDIA_ERROR_UNSUPPORTED : MediaPlayer.MEDIA_ERROR_IO));
            }
        });
    }

    private void prepared(Mp4Header header) {
        boolean start;
        synchronized (this) {
            if (state != State.PREPARING) {
                return;
            }
            durationMs = header.durationMs;
            width = header.width;
            height = header.height;
            positionMs = 0;
            state = State.PREPARED;
            start = startWhenPrepared;
        }
        if (onPrepared != null) {
            onPrepared.onPrepared(this);
        }
        if (onBufferingUpdate != null) {
            // Buffering is reported once, at 100, because the source is already a whole local file
            // by now; a streaming player reports the percent as data arrives.
            onBufferingUpdate.onBufferingUpdate(this, 100);
        }
        if (start) {
            start();
        }
    }

    private void failed(int extra) {
        synchronized (this) {
            if (state != State.PREPARING) {
                return;
            }
            state = State.ERROR;
        }
        boolean handled = onError != null && onError.onError(this, MediaPlayer.MEDIA_ERROR_UNKNOWN, extra);
        if (!handled && onCompletion != null) {
            onCompletion.onCompletion(this);
        }
    }

    /** The local file to read: an http(s) source is downloaded first. */
    private File open(String source) throws IOException {
        if (source == null) {
            throw new IOException("no data source");
        }
        if (!source.startsWith("http://") && !source.startsWith("https://")) {
            String path = source.startsWith("file:") ? Uri.parse(source).getPath() : source;
            File file = new File(path);
            if (!file.isFile()) {
                throw new IOException("cannot open " + source);
            }
            return file;
        }
        boolean cache = options.useNativeCache && AwesomeCache.isEnabled();
        // An http(s) source is fetched in full on the worker before prepared can run, so in this
        // stub prepareAsync waits for the whole download, unlike the real player, which plays
        // while it streams.
        File file = cache ? AwesomeCache.fileFor(source) : File.createTempFile("vod", null, options.context.getCacheDir());
        if (cache && file.isFile()) {
            readingCachedFile = true;
            return file;
        }
        long started = System.nanoTime();
        long bytes = 0;
        try (InputStream in = new URL(source).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                bytes += n;
            }
        } catch (IOException e) {
            file.delete();
            throw e;
        }
        if (!cache) {
            file.deleteOnExit();
        }
        AwesomeCacheCallback callback = aspectAwesomeCache.getAwesomeCacheCallback();
        if (callback != null) {
            AcCallBackInfo info = new AcCallBackInfo();
            try {
                info.cdnStatJson = new JSONObject().put("url", source).put("downloadBytes", bytes)
                        .put("costMs", (System.nanoTime() - started) / 1000000).put("cached", cache).toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            callback.onSessionProgress(info);
            callback.onDownloadFinish(info);
        }
        if (cache) {
            AwesomeCache.trim(file);
        }
        return file;
    }

    @Override
    public synchronized void start() {
        startWhenPrepared = state == State.PREPARING;
        if (state == State.COMPLETED) {
            positionMs = 0;
        } else if (state != State.PREPARED && state != State.PAUSED) {
            return;
        }
        boolean firstFrame = state == State.PREPARED;
        state = State.STARTED;
        playStartNanos = System.nanoTime();
        scheduleEnd();
        OnInfoListener listener = onInfo;
        if (firstFrame && width > 0 && listener != null) {
            // MEDIA_INFO_VIDEO_RENDERING_START is posted on the first start after prepare whenever
            // the header gave a width, though nothing is rendered; the real player sends it when
            // its first decoded frame is shown.
            handler.post(() -> listener.onInfo(this, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0));
        }
    }

    @Override
    public synchronized void pause() {
        startWhenPrepared = false;
        if (state == State.STARTED) {
            positionMs = getCurrentPosition();
            state = State.PAUSED;
            cancelEnd();
        }
    }

    @Override
    public synchronized void stop() {
        if (state == State.PREPARED || state == State.STARTED || state == State.PAUSED || state == State.COMPLETED) {
            positionMs = 0;
            state = State.STOPPED;
            cancelEnd();
        }
    }

    @Override
    public synchronized void release() {
        cancelEnd();
        state = State.END;
        surface = null;
        onPrepared = null;
        onBufferingUpdate = null;
        onError = null;
        onCompletion = null;
        onInfo = null;
    }

    @Override
    public synchronized void seekTo(long msec) {
        if (state != State.PREPARED && state != State.STARTED && state != State.PAUSED && state != State.COMPLETED) {
            return;
        }
        positionMs = Math.max(0, Math.min(msec, durationMs));
        if (state == State.COMPLETED) {
            state = State.PAUSED;
        }
        if (state == State.STARTED) {
            playStartNanos = System.nanoTime();
            scheduleEnd();
        }
    }

    @Override
    public synchronized long getCurrentPosition() {
        if (state != State.STARTED) {
            return positionMs;
        }
        // The position comes from the wall clock since the last start or seek, not from decoded
        // media, so it keeps moving even with no surface.
        long position = positionMs + (System.nanoTime() - playStartNanos) / 1000000;
        if (looping && durationMs > 0) {
            return position % durationMs;
        }
        return Math.min(position, durationMs);
    }

    private void scheduleEnd() {
        cancelEnd();
        if (!looping) {
            pendingEnd = CLOCK.schedule(() -> handler.post(this::reachEnd),
                    Math.max(0, durationMs - positionMs), TimeUnit.MILLISECONDS);
        }
    }

    private void cancelEnd() {
        if (pendingEnd != null) {
            pendingEnd.cancel(false);
            pendingEnd = null;
        }
    }

    private void reachEnd() {
        OnCompletionListener listener;
        synchronized (this) {
            if (state != State.STARTED || looping || getCurrentPosition() < durationMs) {
                return;
            }
            positionMs = durationMs;
            state = State.COMPLETED;
            pendingEnd = null;
            listener = onCompletion;
        }
        if (listener != null) {
            listener.onCompletion(this);
        }
    }

    @Override
    public synchronized long getDuration() {
        return durationMs;
    }

    @Override
    public synchronized int getVideoWidth() {
        return width;
    }

    @Override
    public synchronized int getVideoHeight() {
        return height;
    }

    @Override
    public synchronized boolean isPlaying() {
        return state == State.STARTED;
    }

    @Override
    public synchronized void setLooping(boolean looping) {
        if (state == State.STARTED) {
            positionMs = getCurrentPosition();
            playStartNanos = System.nanoTime();
        }
        this.looping = looping;
        if (state == State.STARTED) {
            scheduleEnd();
        }
    }

    @Override
    public synchronized boolean isLooping() {
        return looping;
    }

    @Override
    public synchronized void setVolume(float leftVolume, float rightVolume) {
        // Only the mean of the two channels is kept, for getVodStatJson; no audio is played, so
        // unlike the real player the volume changes nothing audible and the left/right balance is
        // lost.
        volume = (leftVolume + rightVolume) / 2;
    }

    @Override
    public synchronized String getVodStatJson() {
        try {
            return new JSONObject().put("dataSource", dataSource).put("state", state.name())
                    .put("durationMs", durationMs).put("positionMs", getCurrentPosition())
                    .put("width", width).put("height", height).put("looping", looping).put("volume", volume)
                    .put("surface", surface != null).put("accurateSeek", options.enableAccurateSeek)
                    .put("nativeCache", options.useNativeCache).put("readingCachedFile", readingCachedFile)
                    .put("overlayFormat", options.overlayFormat).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public AspectAwesomeCache getAspectAwesomeCache() {
        return aspectAwesomeCache;
    }

    @Override
    public synchronized void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    @Override
    public synchronized void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdate = listener;
    }

    @Override
    public synchronized void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    @Override
    public synchronized void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    @Override
    public synchronized void setOnInfoListener(OnInfoListener listener) {
        onInfo = listener;
    }
}
