// Stand-in for the Kwai player SDK (native, not served by any registry): reads what the stand-in player reports from
// an MP4 (ISO base media) file: the duration from the movie header, the frame size from the first video track header.
package tv.danmaku.ijk.media.player.kwai_player;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

final class Mp4Header {
    static final class NotMp4Exception extends IOException {
        NotMp4Exception(String message) {
            super(message);
        }
    }

    private static final int FTYP = 0x66747970;
    private static final int MOOV = 0x6d6f6f76;
    private static final int TRAK = 0x7472616b;
    private static final int MVHD = 0x6d766864;
    private static final int TKHD = 0x746b6864;

    long durationMs = -1;
    int width;
    int height;

    private Mp4Header() {
    }

    static Mp4Header read(File file) throws IOException {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            if (in.length() < 8) {
                throw new NotMp4Exception("too short");
            }
            in.seek(4);
            if (in.readInt() != FTYP) {
                throw new NotMp4Exception("no ftyp box");
            }
            Mp4Header header = new Mp4Header();
            header.readBoxes(in, 0, in.length());
            if (header.durationMs < 0) {
                throw new NotMp4Exception("no movie header");
            }
            return header;
        }
    }

    private void readBoxes(RandomAccessFile in, long start, long end) throws IOException {
        for (long pos = start; pos + 8 <= end; ) {
            in.seek(pos);
            long size = in.readInt() & 0xFFFFFFFFL;
            int type = in.readInt();
            long headerSize = 8;
            if (size == 1) {
                size = in.readLong();
                headerSize = 16;
            } else if (size == 0) {
                size = end - pos;
            }
            if (size < headerSize || size > end - pos) {
                throw new NotMp4Exception("bad box size at " + pos);
            }
            if (type == MOOV || type == TRAK) {
                readBoxes(in, pos + headerSize, pos + size);
            } else if (type == MVHD) {
                int version = in.readInt() >>> 24;
                in.skipBytes(version == 1 ? 16 : 8);
                long timescale = in.readInt() & 0xFFFFFFFFL;
                long duration = version == 1 ? in.readLong() : in.readInt() & 0xFFFFFFFFL;
                durationMs = timescale == 0 ? 0 : duration * 1000 / timescale;
            } else if (type == TKHD && width == 0) {
                int version = in.readInt() >>> 24;
                // times, track id, reserved, duration; then reserved, layer, group, volume, reserved, matrix
                in.skipBytes((version == 1 ? 32 : 20) + 52);
                width = in.readInt() >>> 16;
                height = in.readInt() >>> 16;
            }
            pos += size;
        }
    }
}
