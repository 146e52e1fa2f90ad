// Stand-in for androidx.lifecycle's LifecycleOwner: something that has a lifecycle.
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
