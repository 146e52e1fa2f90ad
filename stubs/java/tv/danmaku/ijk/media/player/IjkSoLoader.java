// Stand-in for the Kwai player SDK (native, not served by any registry): how the player loads its native libraries.
package tv.danmaku.ijk.media.player;

public interface IjkSoLoader {
    void loadLibrary(String libName);
}
