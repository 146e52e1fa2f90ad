/*
 * Carries the settings the security SDK is started with: Android context, app key, app name,
 * optional channel and version, a feature set, a logger and a sync or async mode. The constructor
 * sets every field, and setters can replace any of them later without checks.
 */
package com.kuaishou.android.security.adapter.common;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kuaishou.android.security.ku.klog.KSecuritySdkILog;

public class KSecurityContext {
    /**
     * 上下文 必填
     */
    private Context context;
    /**
     * appkey  必填
     */
    private String appKey;
    /**
     * appname  必填
     */
    private String appName;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public KSecuritySdkILog getLog() {
        return log;
    }

    public void setLog(KSecuritySdkILog log) {
        this.log = log;
    }

    public Feature getFeature() {
        return feature;
    }

    public void setFeature(Feature feature) {
        this.feature = feature;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * 渠道 选填
     */
    private String channel;
    /**
     * 模式 必填
     */
    private Mode mode;
    /**
     * log 必填
     */
    private KSecuritySdkILog log;
    /**
     * 功能类型
     */
    private Feature feature;
    /**
     * 版本
     */
    private String version;

    /**
     * Each mode has a fixed int read through getIntValue: SYNC is 0 and ASYNC is 1.
     */
    public enum Mode {
        /**
         * 使用同步模式
         */
        SYNC(0),

        /**
         * 使用异步模式
         */
        ASYNC(1);

        private final int value;

        Mode(int value) {
            this.value = value;
        }

        public int getIntValue() {
            return value;
        }
    }

    /**
     * Values come from getIntValue: GUARD is 0, DFP is 1 and ALL is 3. Code that compares features
     * must use these numbers and not ordinal(), because ALL's ordinal is 2 but its value is 3.
     */
    public enum Feature {
        /**
         * 攻防能力
         */
        GUARD(0),
        /**
         * 设备指纹能力 dfp
         */
        DFP(1),
        /**
         * 全部功能
         */
        ALL(3),
        ;

        private final int value;

        Feature(int value) {
            this.value = value;
        }

        public int getIntValue() {
            return value;
        }
    }

    public KSecurityContext(@NonNull Context context, @NonNull String appkey, @NonNull String appname, String channel, String version, @NonNull Feature feature, @NonNull KSecuritySdkILog log, @NonNull Mode mode
    ) {

        this.context = context;
        this.appKey = appkey;
        this.appName = appname;
        this.channel = channel;
        this.version = version;
        this.feature = feature;
        this.log = log;
        this.mode = mode;
    }
}
