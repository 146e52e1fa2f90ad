// Stand-in for androidx.lifecycle's ProcessLifecycleOwner: the lifecycle of the whole app process, started while at
// least one of its activities is started. It follows the activities of the running Application from its first use,
// counting those the process had already started (the library itself is hooked in at process start).
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.Map;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
    private final Lifecycle lifecycle = new Lifecycle(this);
    private Application application;
    private int startedActivities;

    private ProcessLifecycleOwner() {
    }

    public static LifecycleOwner get() {
        try {
            Application application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            synchronized (INSTANCE) {
                if (application != null && application != INSTANCE.application) {
                    INSTANCE.attach(application);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return INSTANCE;
    }

    private static int countStartedActivities() {
        try {
            Object thread = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
            Field activities = thread.getClass().getDeclaredField("mActivities");
            activities.setAccessible(true);
            int started = 0;
            for (Object record : ((Map<?, ?>) activities.get(thread)).values()) {
                Field stopped = record.getClass().getDeclaredField("stopped");
                stopped.setAccessible(true);
                if (!stopped.getBoolean(record)) {
                    started++;
                }
            }
            return started;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return 0;
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    private void attach(Application application) {
        this.application = application;
        startedActivities = countStartedActivities();
        lifecycle.setStarted(startedActivities > 0);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
                lifecycle.setStarted(true);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
                // The stop goes out as soon as the count reaches zero, unlike androidx, which
                // waits a short delay (700 ms) after the last activity stops so that a
                // configuration change does not stop the process lifecycle.
                lifecycle.setStarted(startedActivities > 0);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
