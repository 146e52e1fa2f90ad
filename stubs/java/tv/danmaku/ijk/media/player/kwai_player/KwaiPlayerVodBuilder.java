// Stand-in for the Kwai player SDK (native, not served by any registry): builds a VOD player with its options.
package tv.danmaku.ijk.media.player.kwai_player;

import android.content.Context;

import tv.danmaku.ijk.media.player.IKwaiMediaPlayer;

public class KwaiPlayerVodBuilder {
    final Context context;
    boolean enableAccurateSeek;
    boolean useNativeCache;
    int overlayFormat;

    public KwaiPlayerVodBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public KwaiPlayerVodBuilder setEnableAccurateSeek(boolean enable) {
        enableAccurateSeek = enable;
        return this;
    }

    public KwaiPlayerVodBuilder setUseNatvieCache(boolean use) {
        useNativeCache = use;
        return this;
    }

    public KwaiPlayerVodBuilder setOverlayFormat(int format) {
        overlayFormat = format;
        return this;
    }

    public IKwaiMediaPlayer build() {
        return new KwaiVodPlayer(this);
    }
}
