/*
 * Holds string constants for the push backend: relative request paths, request and intent extra
 * keys, and an intent action.
 */
package com.velbeno.gifshow.push;

/**
 * @describe 发起推送请求参数的key
 */
public final class PushParams {
    // token 注册
    public static final String URL_PUSH_BIND_V2 = "/rest/infra/push/token/ks/bind/android";
    // 推送到达上报
    public static final String URL_PUSH_RECEIVE_V2 = "/rest/infra/push/ack/ks/arrive";
    // 推送点击上报
    public static final String URL_PUSH_CLICK_V2 = "/rest/infra/push/ack/ks/click";

    public static final String SERVER_KEY = "server_key";
    /**
     * PROVIDER and MESSAGE_ID are the extras onPushClicked() requires before it handles a click.
     */
    public static final String PROVIDER = "provider";
    public static final String MESSAGE_ID = "message_id";
    public static final String PROVIDER_TOKEN = "provider_token";
    public static final String PUSH_BACK = "push_back";
    public static final String STARTUP_SOURCE = "startup_source";
    // 进程状态
    public static final String PROCESS_STATUS = "process_status";

    public static final String EVEN_TYPE = "push_params_event_type";
    public static final String PUSH_TYPE = "push_params_push_type";
    public static final String PUSH_LOG_INFO = "PUSH_LOG_INFO";

    public static final String ACTION_PUSH = "kwai.intent.action.PUSH";
}
