// Stand-in for androidx.lifecycle's Lifecycle: observers added to it hear of its owner's start and stop
// (DefaultLifecycleObserver); one added while the owner is started hears onStart at once.
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Lifecycle {
    private final LifecycleOwner owner;
    private final List<LifecycleObserver> observers = new CopyOnWriteArrayList<>();
    private boolean started;

    Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
        // androidx also replays onCreate and onResume to a late observer; here only onStart.
        if (started && observer instanceof DefaultLifecycleObserver) {
            ((DefaultLifecycleObserver) observer).onStart(owner);
        }
    }

    void setStarted(boolean started) {
        if (this.started == started) {
            return;
        }
        this.started = started;
        for (LifecycleObserver observer : observers) {
            if (observer instanceof DefaultLifecycleObserver) {
                if (started) {
                    ((DefaultLifecycleObserver) observer).onStart(owner);
                } else {
                    ((DefaultLifecycleObserver) observer).onStop(owner);
                }
            }
        }
    }
}
