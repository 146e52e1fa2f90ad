// Stand-in for the app's Dart side (the Flutter code is not part of this project): it calls native services as
// Dart's gRPC-over-MethodChannel client does, and receives the callbacks native code sends to the services it listens on.
package standin.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melroro.FlutterGrpcPlugin;

import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.view.FlutterNativeView;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public final class DartSide implements FlutterNativeView.DartSide {
    private static final StandardMethodCodec CODEC = StandardMethodCodec.INSTANCE;

    /** A native answer: the response's bytes, or the error text. */
    public static final class Answer {
        public final byte[] bytes;
        public final String error;

        Answer(byte[] bytes, String error) {
            this.bytes = bytes;
            this.error = error;
        }
    }

    public interface CallbackListener {
        void onCallback(String service, MethodCall call);
    }

    private final FlutterNativeView engine;
    /** Every callback received, as a method call: "<service>/<method>" with the request's bytes. */
    public final List<MethodCall> callbacks = new CopyOnWriteArrayList<>();
    private volatile CallbackListener listener;

    public DartSide(FlutterNativeView engine) {
        this.engine = engine;
        engine.attachDartSide(this);
    }

    public void setCallbackListener(CallbackListener listener) {
        this.listener = listener;
    }

    /** Opens the event stream of a callback service, as Dart does before it expects callbacks. */
    public void listen(String service) {
        Answer answer = invoke("_registerCallback", new MethodCall("listen", service), 1000);
        if (answer.error != null) {
            throw new IllegalStateException(answer.error);
        }
    }

    /** Calls "<service>/<method>" with the request's bytes and waits up to timeoutMillis for the answer. */
    public Answer call(String method, byte[] request, long timeoutMillis) {
        return invoke(FlutterGrpcPlugin.CHANNEL_NAME, new MethodCall(method, request), timeoutMillis);
    }

    /** Calls "<service>/<method>" with the request's bytes without waiting: onAnswer gets the answer when it comes. */
    public void send(String method, byte[] request, Consumer<Answer> onAnswer) {
        send(FlutterGrpcPlugin.CHANNEL_NAME, new MethodCall(method, request), onAnswer);
    }

    private void send(String channel, MethodCall call, Consumer<Answer> onAnswer) {
        ByteBuffer message = CODEC.encodeMethodCall(call);
        message.flip();
        engine.handleMessageFromDart(channel, message, reply -> onAnswer.accept(decode(reply)));
    }

    private Answer invoke(String channel, MethodCall call, long timeoutMillis) {
        AtomicReference<Answer> answer = new AtomicReference<>();
        send(channel, call, answer::set);
        long deadline = System.currentTimeMillis() + timeoutMillis;
        while (answer.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (answer.get() == null) {
                sleep();
            }
        }
        Answer result = answer.get();
        return result != null ? result : new Answer(null, "no answer");
    }

    private static Answer decode(ByteBuffer reply) {
        if (reply == null) {
            return new Answer(null, "not implemented");
        }
        try {
            Object result = CODEC.decodeEnvelope(reply);
            return new Answer(result instanceof byte[] ? (byte[]) result : new byte[0], null);
        } catch (FlutterException e) {
            return new Answer(null, e.code);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onMessage(String channel, ByteBuffer message) {
        if (message == null) {
            return;
        }
        Object event = CODEC.decodeEnvelope(message);
        MethodCall call = CODEC.decodeMethodCall(ByteBuffer.wrap((byte[]) event));
        callbacks.add(call);
        CallbackListener current = listener;
        if (current != null) {
            current.onCallback(channel, call);
        }
    }
}
