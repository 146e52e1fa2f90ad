/*
 * Tests three async helpers under Robolectric. BatchProcess runs tasks concurrently, then a
 * completion callback, or a separate callback when there are no tasks. PerformanceThread's handler
 * runs posted work on its own named thread. KwaiAPIFactory passes each sign-in result on to every
 * registered listener. Results from sign-in reach listeners only after the main looper is idled.
 */
package com.kwai.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.auth.ILoginListener;
import com.kwai.auth.KwaiAPIFactory;
import com.kwai.auth.KwaiAuthAPI;
import com.kwai.auth.common.InternalResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AsyncHelpersTest {

    @Test
    public void batchProcessCompletesWhenOneTaskFails() throws Exception {
        // Concurrent sets, because the tasks add to them from several worker threads at once.
        Set<String> threads = ConcurrentHashMap.newKeySet();
        Set<Integer> done = ConcurrentHashMap.newKeySet();
        CountDownLatch finished = new CountDownLatch(1);
        // Arguments are items, the task, a callback after all tasks, and a callback for an empty
        // array; the last throws here because tasks were given.
        BatchProcess.concurrentRunTasksWithPostProcess(new Integer[]{1, 2, 3}, item -> {
            threads.add(Thread.currentThread().getName());
            if (item == 2) {
                // A throwing task must not stop the others or the completion callback; done ends
                // as {1, 3}.
                throw new IllegalStateException("task 2");
            }
            done.add(item);
        }, finished::countDown, () -> { throw new AssertionError("tasks were given"); });

        assertTrue(finished.await(5, TimeUnit.SECONDS));
        assertEquals(Set.of(1, 3), done);
        // Every task runs on a pool thread whose name starts with "kwai-async-".
        assertTrue(threads.stream().allMatch(name -> name.startsWith("kwai-async-")));

        CountDownLatch empty = new CountDownLatch(1);
        // With an empty array the empty callback runs before the call returns, so the count is
        // checked at once without awaiting.
        BatchProcess.concurrentRunTasksWithPostProcess(new Integer[0], item -> { }, () -> { }, empty::countDown);
        assertEquals(0, empty.getCount());
    }

    @Test
    public void performanceThreadHandlerRunsOnItsThread() throws Exception {
        // A one-element array lets the lambda store the thread name, since captured locals must be
        // effectively final.
        String[] name = new String[1];
        CountDownLatch ran = new CountDownLatch(1);
        PerformanceThread.getHandler().post(() -> {
            name[0] = Thread.currentThread().getName();
            ran.countDown();
        });
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertEquals("kwai.perf", name[0]);
        // The handler is bound to the looper of PerformanceThread.get(), so posted work runs on
        // that thread.
        assertEquals(PerformanceThread.get().getLooper(), PerformanceThread.getHandler().getLooper());
    }

    @Test
    public void kwaiApiFactoryFansSignInOutToEveryListener() {
        List<String> calls = new ArrayList<>();
        KwaiAPIFactory factory = KwaiAPIFactory.getInstance();
        // init comes before registering listeners and sending requests.
        factory.init(RuntimeEnvironment.getApplication());
        for (String who : new String[]{"a", "b"}) {
            // Each listener prefixes its calls with its own label, so the combined list shows that
            // both were told.
            factory.registerListener(new ILoginListener() {
                @Override
                public void onSuccess(InternalResponse response) {
                    calls.add(who + ":" + response.getState() + ":" + response.getCode());
                }

                @Override
                public void onFailed(String state, int errorCode, String errorMsg) {
                    calls.add(who + ":failed " + errorCode);
                }

                @Override
                public void onCancel() {
                    calls.add(who + ":cancel");
                }
            });
        }

        factory.getKwaiAPI().sendRequest(null, "s1");
        // signInWithCode supplies the success answer for state s1.
        KwaiAuthAPI.signInWithCode("c1");
        // Idling the main looper delivers the pending callbacks to the listeners.
        shadowOf(Looper.getMainLooper()).idle();
        // failSignIn makes the next request fail with code -1.
        KwaiAuthAPI.failSignIn(-1, "denied");
        factory.getKwaiAPI().sendRequest(null, "s2");
        shadowOf(Looper.getMainLooper()).idle();
        // clearAnswer removes the scripted sign-in answer.
        KwaiAuthAPI.clearAnswer();

        // Listeners may be called in any order, so the list is sorted before comparing.
        calls.sort(null);
        assertEquals(List.of("a:failed -1", "a:s1:c1", "b:failed -1", "b:s1:c1"), calls);
        // Listeners are kept in a static list, so it is cleared to keep these two out of later
        // tests.
        KwaiAPIFactory.getClientLoginListeners().clear();
    }
}
