// Stand-in for Flutter's v1 embedding (io.flutter, not on Maven Central): a named stream of events to Dart. The app
// only ever clears a channel's handler; the events it sends go out through its own EventSink.
package io.flutter.plugin.common;

public final class EventChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        // This stub ignores the handler and always clears the channel. Flutter installs a handler
        // that is not null.
        messenger.setMessageHandler(name, null);
    }

    public interface StreamHandler {
    }

    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }
}
