/*
 * Resets EnvProvider's static instance through reflection, clears SecurityApp's global id, runs
 * SecurityApp.init again, and then calls SecurityChannel.getGlobalId directly. The observer
 * collects replies in a list, and the test reads the first reply as soon as the call returns, so
 * it needs onNext to run during the call. It expects a non-empty id equal to the value EnvProvider
 * reports through getDfpId for the same application.
 */
package com.kwai.oscar.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.kuaishou.dfp.env.core.EnvProvider;
import com.kwai.oscar.proto.GlobalIdResult;
import com.kwai.oscar.proto.Void;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import io.grpc.stub.StreamObserver;

@RunWith(RobolectricTestRunner.class)
public class SecurityChannelTest {

    @Test
    public void getGlobalIdAnswersTheIdTheSdkGaveForThisDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the private static field named instance to null, so that state left from app
        // startup is dropped before init runs.
        Field instance = EnvProvider.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Clearing GLOBAL_ID to "" means the id checked below has to be produced by this init and
        // not left over from startup.
        SecurityApp.INSTANCE.setGLOBAL_ID("");
        SecurityApp.INSTANCE.init(app);

        List<GlobalIdResult> answers = new ArrayList<>();
        new SecurityChannel().getGlobalId(Void.getDefaultInstance(), new StreamObserver<GlobalIdResult>() {
            @Override
            public void onNext(GlobalIdResult value) {
                answers.add(value);
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onCompleted() {
            }
        });
        // answers.get(0) throws if onNext had not run before getGlobalId returned.
        String globalId = answers.get(0).getGlobalId();
        assertFalse(globalId.isEmpty());
        assertEquals(EnvProvider.getInstance(app).getDfpId(), globalId);
    }
}
