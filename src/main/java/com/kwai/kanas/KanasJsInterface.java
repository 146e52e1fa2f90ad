/*
 * Gives a WebView three JavaScript-callable entry points, each taking a JSON string that Gson
 * parses into a page, element or task parameter object; the values are rebuilt as Page, Element or
 * Task and handed to the Kanas singleton. invokeWithParams is the shared path: it reads the
 * optional callback name first, runs the report, then answers the page through callJavascript. The
 * reply is a JsResult holding 1 on success, or 412 with a shortened stack trace on failure, sent
 * by loading a javascript: URL on the WebView's thread.
 */
package com.kwai.kanas;

import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.kuaishou.protobuf.log.event.nano.ClientEvent;
import com.kwai.kanas.interfaces.Element;
import com.kwai.kanas.interfaces.Page;
import com.kwai.kanas.interfaces.Task;
import com.kwai.kanas.js.JsElement;
import com.kwai.kanas.js.JsPage;
import com.kwai.kanas.js.JsParams;
import com.kwai.kanas.js.JsResult;
import com.kwai.kanas.js.JsTask;
import com.kwai.middleware.azeroth.utils.TextUtils;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * 提供给WebView的JavaScript接口
 */
@Deprecated
public class KanasJsInterface {
    public static final String NAME = "Kanas";
    private static final int ERROR_CODE = 412;
    private static final int MAX_ERROR_MSG_LENGTH = 1000;
    private static final String TAG = "KanasJsInterface";
    /**
     * e.g. callback "onDone" with JSON {"result":1} gives the URL javascript:onDone({"result":1}).
     */
    private static final String CALLBACK_FORMAT = "javascript:%s(%s)";
    private static final Gson gson = new Gson();

    private WebView webView;

    public KanasJsInterface(WebView webView) {
        this.webView = webView;
    }

    /**
     * 设置当前浏览的页面。通过KanasJsInterface调用
     *
     * @param params 页面名称和类型
     */
    @JavascriptInterface
    public void setCurrentPage(@NonNull String params) {
        // Interface methods run on a WebView background thread; any failure is caught inside
        // invokeWithParams and reported to the page instead of propagating.
        invokeWithParams(params, JsPage.class, (JsPage param) -> reportPage(param));
    }

    private static void reportPage(JsPage jsParams) {
        // The page type is always H5 here, whatever the JSON holds.
        Page page = Page.builder().name(jsParams.page).status(jsParams.status)
                .params(TextUtils.toStringOrEmpty(jsParams.pageParams))
                .details(TextUtils.toStringOrEmpty(jsParams.content))
                .pageType(ClientEvent.UrlPackage.PageType.H5)
                .build();
        Kanas.get().setCurrentPage(page);
    }

    /**
     * 页面元素展示。通过KanasJsInterface调用
     *
     * @param params JSON格式的元素参数
     */
    @JavascriptInterface
    public void showElement(@NonNull String params) {
        invokeWithParams(params, JsElement.class, (JsElement param) -> reportElement(param));
    }

    private static void reportElement(JsElement jsParams) {
        Element element = Element.builder().action(jsParams.action)
                .params(TextUtils.toStringOrEmpty(jsParams.elementParams))
                .details(TextUtils.toStringOrEmpty(jsParams.content))
                .build();
        Kanas.get().addElementShowEvent(element);
    }

    /**
     * 添加新任务, 带details参数接口。通过KanasJsInterface调用。
     *
     * @param params JSON格式的任务参数
     */
    @JavascriptInterface
    public void addTask(@NonNull String params) {
        invokeWithParams(params, JsTask.class, (JsTask param) -> reportTask(param));
    }

    private static void reportTask(JsTask jsParams) {
        Task task = Task.builder().action(jsParams.action)
                .type(jsParams.taskType)
                .status(jsParams.status)
                .operationType(jsParams.operationType)
                .sessionId(jsParams.sessionId)
                .params(TextUtils.toStringOrEmpty(jsParams.elementParams))
                .details(TextUtils.toStringOrEmpty(jsParams.content))
                .build();
        Kanas.get().addTaskEvent(task);
    }

    private void callbackSuccess(@Nullable String callback) {
        if (callback == null) {
            return;
        }
        JsResult result = new JsResult();
        result.result = 1;
        callJavascript(callback, result);
    }

    private void callbackError(@Nullable String callback, Throwable t) {
        if (callback == null) {
            return;
        }
        JsResult result = new JsResult();
        result.result = ERROR_CODE;
        // The stack trace text is cut by TextUtils.take to MAX_ERROR_MSG_LENGTH before being
        // serialized into the callback URL.
        result.error_msg = TextUtils.take(Log.getStackTraceString(t), MAX_ERROR_MSG_LENGTH);
        callJavascript(callback, result);
    }

    private <T extends JsParams> void invokeWithParams(@NonNull String params,
            Type type, @NonNull JsCallback<T> callback) {
        String callbackFunc = null;
        try {
            // This first pass reads only the base fields to get the callback name, so an error can
            // still be reported to the page when the typed parse below fails; malformed JSON
            // leaves callbackFunc null.
            JsParams baseParams = gson.fromJson(params, JsParams.class);
            callbackFunc = (baseParams == null) ? null : baseParams.callback;
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "Invalid parameter format: " + params);
        }
        // A missing callback is only logged; the report still runs, and callbackSuccess and
        // callbackError then return without calling the page.
        if (callbackFunc == null) {
            Log.e(TAG, "Missing callback function: " + params);
        }

        try {
            T jsParams = gson.fromJson(params, type);
            // Gson returns null for empty input; that is turned into a JsonSyntaxException so it
            // takes the same error path as malformed JSON.
            if (jsParams == null)
                throw new JsonSyntaxException(params);
            callback.invoke(jsParams);

            callbackSuccess(callbackFunc);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "Invalid parameter format: " + params);
            callbackError(callbackFunc, e);
        } catch (Throwable t) {
            Log.e(TAG, "Unhandled exception : ", t);
            callbackError(callbackFunc, t);
        }
    }

    private interface JsCallback<T> {
        void invoke(T param);
    }

    private void callJavascript(@NonNull String callback, Object params) {
        // Null params give an empty argument list, e.g. "javascript:cb()".
        String callbackParam = (params == null) ? "" : gson.toJson(params);//无params时，无需传null
        String url = String.format(Locale.US, CALLBACK_FORMAT, callback, callbackParam);
        // loadUrl must run on the WebView's thread, so the call is posted there from the bridge
        // thread that invoked the interface method.
        webView.post(() -> webView.loadUrl(url));
    }
}
