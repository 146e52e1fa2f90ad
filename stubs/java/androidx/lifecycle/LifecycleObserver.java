// Stand-in for androidx.lifecycle's LifecycleObserver (Google's Maven repository is not reachable): the marker type of
// lifecycle observers.
package androidx.lifecycle;

public interface LifecycleObserver {
}
