// Stand-in for androidx.lifecycle's DefaultLifecycleObserver: an observer told when its owner starts and stops.
package androidx.lifecycle;

/**
 * Only start and stop are heard here; androidx's interface also has create, resume, pause and
 * destroy.
 */
public interface DefaultLifecycleObserver extends LifecycleObserver {
    default void onStart(LifecycleOwner owner) {
    }

    default void onStop(LifecycleOwner owner) {
    }
}
