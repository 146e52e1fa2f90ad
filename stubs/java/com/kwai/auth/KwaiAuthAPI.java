// Stand-in for the Kwai OpenSDK's auth API (com.kwai.auth, not on Maven Central): there is no Kwai app, so a request
// signs in at the stand-in server's sign-in page ({oscar.server}oauth/authorize) and answers with the code it issues,
// unless a test has given an answer (a code or a failure), which then stays in force for later requests.
// A request that gets neither waits. Answers reach the listeners on the main thread.
package com.kwai.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kwai.auth.common.InternalResponse;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class KwaiAuthAPI {
    private interface Answer {
        void deliver(ILoginListener listener, String state);
    }

    private static Answer sAnswer;
    private static KwaiAuthAPI sPendingApi;
    private static String sPendingState;

    private final List<ILoginListener> mListeners = new CopyOnWriteArrayList<>();

    public KwaiAuthAPI(Context context) {
    }

    public void registerLoginListener(ILoginListener listener) {
        mListeners.add(listener);
    }

    public boolean isAppInstalled() {
        return false;
    }

    /**
     * Starts a sign-in for the request state; a newer request replaces one still waiting.
     */
    public void sendRequest(Activity activity, String state) {
        synchronized (KwaiAuthAPI.class) {
            sPendingApi = this;
            sPendingState = state;
            if (sAnswer == null) {
                signInAtServer(state);
            }
            deliverLocked();
        }
    }

    private void signInAtServer(String state) {
        String server = System.getProperty("oscar.server");
        if (server == null) {
            return;
        }
        new Thread(() -> {
            HttpUrl url = HttpUrl.get(server).newBuilder("oauth/authorize")
                    .addQueryParameter("platform", "KUAI_SHOU").build();
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                String code = new JSONObject(response.body().string()).getString("code");
                synchronized (KwaiAuthAPI.class) {
                    if (sPendingApi == this && state.equals(sPendingState) && sAnswer == null) {
                        sAnswer = (listener, s) -> listener.onSuccess(new InternalResponse(s, code));
                        deliverLocked();
                        sAnswer = null;
                    }
                }
            } catch (Exception e) {
                // No sign-in page: the request waits for an answer.
            }
        }, "kwai-auth-sign-in").start();
    }

    public static void signInWithCode(String code) {
        answer((listener, state) -> listener.onSuccess(new InternalResponse(state, code)));
    }

    public static void failSignIn(int errorCode, String errorMsg) {
        answer((listener, state) -> listener.onFailed(state, errorCode, errorMsg));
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
