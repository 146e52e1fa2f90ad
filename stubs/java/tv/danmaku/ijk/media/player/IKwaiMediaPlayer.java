// Stand-in for the Kwai player SDK (native, not served by any registry): the VOD player with its stats and cache hook.
package tv.danmaku.ijk.media.player;

public interface IKwaiMediaPlayer extends IMediaPlayer {
    String getVodStatJson();

    AspectAwesomeCache getAspectAwesomeCache();
}
