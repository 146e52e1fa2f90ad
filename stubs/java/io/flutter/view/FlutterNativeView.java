// Stand-in for Flutter's v1 embedding (io.flutter, not on Maven Central): the engine's native end. Its far end is
// the Dart side stand-in that attaches with attachDartSide(); messages it sends come in through handleMessageFromDart().
package io.flutter.view;

import android.graphics.SurfaceTexture;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class FlutterNativeView implements BinaryMessenger, TextureRegistry {
    private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();
    private final AtomicLong nextTextureId = new AtomicLong();
    private volatile DartSide dartSide;

    public interface DartSide {
        void onMessage(String channel, ByteBuffer message);
    }

    public void attachDartSide(DartSide dartSide) {
        this.dartSide = dartSide;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        DartSide side = dartSide;
        if (side != null) {
            side.onMessage(channel, written(message));
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public void handleMessageFromDart(String channel, ByteBuffer message, BinaryReply reply) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.reply(null);
            return;
        }
        handler.onMessage(message, response -> reply.reply(written(response)));
    }

    /** The bytes a sender wrote into a buffer: from its start to its position. */
    private static ByteBuffer written(ByteBuffer buffer) {
        if (buffer == null) {
            return null;
        }
        byte[] bytes = new byte[buffer.position()];
        ByteBuffer view = buffer.duplicate();
        view.flip();
        view.get(bytes);
        return ByteBuffer.wrap(bytes);
    }

    /**
     * In Flutter's v1 embedding FlutterView, not FlutterNativeView, is the TextureRegistry; these
     * entries are plain SurfaceTextures with counter ids that no engine ever sees.
     */
    @Override
    public SurfaceTextureEntry createSurfaceTexture() {
        final long id = nextTextureId.getAndIncrement();
        final SurfaceTexture texture = new SurfaceTexture(0);
        return new SurfaceTextureEntry() {
            @Override
            public SurfaceTexture surfaceTexture() {
                return texture;
            }

            @Override
            public long id() {
                return id;
            }

            @Override
            public void release() {
                texture.release();
            }
        };
    }
}
