/*
 * Holds one shared KwaiAuthAPI client and passes its login callbacks on to every registered
 * listener. init builds the client from the application context and registers a single dispatching
 * listener on it. That listener forwards success, failure and cancel to a copy of the registered
 * set. getKwaiAPI returns null until init has run.
 */
package com.kwai.auth;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kwai.auth.common.InternalResponse;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * 封装了授权回调的分发代理类，用于处理注册多个授权监听器的情况
 */
public final class KwaiAPIFactory {
    /**
     * A static set, but it is guarded by the singleton instance's monitor, the same lock the
     * synchronized register and unregister methods take.
     */
    private final static Set<ILoginListener> clientLoginListeners = new HashSet<>(2);
    private static final ILoginListener dispatchListener = new ILoginListener() {
        @Override
        public void onSuccess(InternalResponse response) {
            // Iterates a copy taken under the instance lock, so registering or unregistering
            // during dispatch does not affect iteration.
            for (Iterator<ILoginListener> it = snapshotListeners().iterator(); it.hasNext(); ) {
                ILoginListener listener = it.next();
                listener.onSuccess(response);
            }
        }

        @Override
        public void onFailed(String state, int errorCode, String errorMsg) {
            for (Iterator<ILoginListener> it = snapshotListeners().iterator(); it.hasNext(); ) {
                ILoginListener listener = it.next();
                listener.onFailed(state, errorCode, errorMsg);
            }
        }

        @Override
        public void onCancel() {
            for (Iterator<ILoginListener> it = snapshotListeners().iterator(); it.hasNext(); ) {
                ILoginListener listener = it.next();
                listener.onCancel();
            }
        }
    };
    private static Set<ILoginListener> snapshotListeners() {
        // Locking getInstance() matches the monitor held by registerListener and
        // unregisterListener, so a snapshot never overlaps a change to the set.
        synchronized (getInstance()) {
            return new HashSet<>(clientLoginListeners);
        }
    }

    private KwaiAuthAPI mClient;

    private KwaiAPIFactory() {

    }

    public static KwaiAPIFactory getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * Returns the live set itself, not a copy, and does not take the instance lock.
     */
    public static Set<ILoginListener> getClientLoginListeners() {
        return clientLoginListeners;
    }


    public static String getVersion() {
        return "";
    }

    private static final class LazyHolder {
        private static final KwaiAPIFactory INSTANCE = new KwaiAPIFactory();
    }

    /**
     * Calling init again builds a new client and registers the dispatcher on it, replacing
     * mClient.
     */
    public void init(Context context) {
        Context applicationContext = context.getApplicationContext();
        mClient = new KwaiAuthAPI(applicationContext);
        mClient.registerLoginListener(dispatchListener);
    }

    public KwaiAuthAPI getKwaiAPI() {
        return mClient;
    }

    public synchronized void registerListener(@NonNull ILoginListener listener) {
        // @NonNull is only a hint, so a null listener is ignored here. Because the set is a
        // HashSet, registering the same listener twice keeps one entry.
        if (listener == null) {
            return;
        }
        clientLoginListeners.add(listener);
    }

    public synchronized void unregisterListener(@NonNull ILoginListener listener) {
        if (listener == null) {
            return;
        }
        clientLoginListeners.remove(listener);
    }
}
