/*
 * Tests the Flutter and gRPC bridge of the app's main activity through a DartSide that acts as the
 * Dart end of the channel. Calls from Dart name a gRPC service and method as "service/method" and
 * carry protobuf bytes, and each answer holds either bytes or an error string. Calls from native
 * code go through FlutterGrpcPlugin.callbackChannel as a gRPC stub and reach Dart as MethodCalls,
 * but only for services Dart has listened to. Each test builds a fresh activity first.
 */
package com.melroro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.kwai.flutter.navigator.channel.NavigateFlutterChannelGrpc;
import com.kwai.flutter.navigator.channel.NavigateRequest;
import com.kwai.flutter.navigator.channel.Void;
import com.kwai.oscar.BuildConfig;
import com.kwai.oscar.activity.MainActivity;
import com.kwai.oscar.proto.CommitIdResult;

import io.flutter.plugin.common.MethodCall;
import io.grpc.stub.StreamObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import standin.host.DartSide;

@RunWith(RobolectricTestRunner.class)
public class FlutterGrpcPluginTest {
    private DartSide dart;

    @Before
    public void startApp() {
        // DartSide is built on the activity's Flutter native view, so the activity must be fully
        // set up first.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = new DartSide(activity.getFlutterNativeView());
    }

    @Test
    public void dispatchesByServiceAndMethod() throws Exception {
        // getCommitId takes an empty request, and its answer parses as a CommitIdResult holding
        // the build's commit id.
        DartSide.Answer answer = dart.call("oscar.SystemChannel/getCommitId", new byte[0], 1000);
        assertNull(answer.error);
        assertEquals(BuildConfig.COMMIT_ID, CommitIdResult.parseFrom(answer.bytes).getCommitId());

        // Three error cases follow: an unknown service, a known service with an unknown method,
        // and a bare name with no slash. The bare name is reported as not implemented, the same
        // way as an unknown service.
        assertEquals("method not implemented: no.Such/call", dart.call("no.Such/call", new byte[0], 1000).error);
        assertEquals("method not found: oscar.SystemChannel/noSuch",
                dart.call("oscar.SystemChannel/noSuch", new byte[0], 1000).error);
        assertEquals("method not implemented: getCommitId", dart.call("getCommitId", new byte[0], 1000).error);
    }

    @Test
    public void callbackReachesDartOnlyAfterListen() throws Exception {
        NavigateFlutterChannelGrpc.NavigateFlutterChannelStub stub =
                NavigateFlutterChannelGrpc.newStub(FlutterGrpcPlugin.callbackChannel);
        AtomicBoolean completed = new AtomicBoolean();
        StreamObserver<Void> observer = new StreamObserver<Void>() {
            @Override
            public void onNext(Void value) {
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onCompleted() {
                completed.set(true);
            }
        };
        // Dart is not listening yet, but the native call is still expected to complete before
        // returning and to deliver nothing to Dart.
        stub.navigateFromNative(NavigateRequest.newBuilder().setUri("kyoung://early").build(), observer);
        assertTrue(completed.get());
        assertTrue(dart.callbacks.isEmpty());

        // Listening registers the service name, so the next call must arrive as exactly one
        // MethodCall named service/method, with the serialized request as its byte-array
        // arguments.
        dart.listen("oscar.NavigateFlutterChannel");
        stub.navigateFromNative(NavigateRequest.newBuilder().setUri("kyoung://home").build(), observer);
        assertEquals(1, dart.callbacks.size());
        MethodCall call = dart.callbacks.get(0);
        assertEquals("oscar.NavigateFlutterChannel/navigateFromNative", call.method);
        assertEquals("kyoung://home", NavigateRequest.parseFrom((byte[]) call.arguments).getUri());
    }
}
