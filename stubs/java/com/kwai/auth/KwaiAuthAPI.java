// Stand-in for the Kwai OpenSDK's auth API (com.kwai.auth, not on Maven Central): there is no Kwai app or sign-in page,
// so a request waits until the test or host answers it (a code, a failure or a cancel); the answer then stays in force
// for later requests and reaches the listeners on the main thread.
package com.kwai.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kwai.auth.common.InternalResponse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class KwaiAuthAPI {
    private interface Answer {
        void deliver(ILoginListener listener, String state);
    }

    private static boolean sAppInstalled;
    private static Answer sAnswer;
    private static KwaiAuthAPI sPendingApi;
    private static String sPendingState;

    private final List<ILoginListener> mListeners = new CopyOnWriteArrayList<>();

    public KwaiAuthAPI(Context context) {
    }

    public void registerLoginListener(ILoginListener listener) {
        mListeners.add(listener);
    }

    public void removeLoginListener(ILoginListener listener) {
        mListeners.remove(listener);
    }

    public boolean isAppInstalled() {
        return sAppInstalled;
    }

    /**
     * Starts a sign-in for the request state; a newer request replaces one still waiting.
     */
    public void sendRequest(Activity activity, String state) {
        synchronized (KwaiAuthAPI.class) {
            sPendingApi = this;
            sPendingState = state;
            deliverLocked();
        }
    }

    public static synchronized void setAppInstalled(boolean installed) {
        sAppInstalled = installed;
    }

    public static void signInWithCode(String code) {
        answer((listener, state) -> listener.onSuccess(new InternalResponse(state, code)));
    }

    public static void failSignIn(int errorCode, String errorMsg) {
        answer((listener, state) -> listener.onFailed(state, errorCode, errorMsg));
    }

    public static void cancelSignIn() {
        answer((listener, state) -> listener.onCancel());
    }

    /**
     * Later requests wait again until an answer is given.
     */
    public static synchronized void clearAnswer() {
        sAnswer = null;
    }

    private static synchronized void answer(Answer answer) {
        sAnswer = answer;
        deliverLocked();
    }

    private static void deliverLocked() {
        if (sAnswer == null || sPendingApi == null) {
            return;
        }
        final Answer answer = sAnswer;
        final KwaiAuthAPI api = sPendingApi;
        final String state = sPendingState;
        sPendingApi = null;
        sPendingState = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ILoginListener listener : api.mListeners) {
                answer.deliver(listener, state);
            }
        });
    }
}
