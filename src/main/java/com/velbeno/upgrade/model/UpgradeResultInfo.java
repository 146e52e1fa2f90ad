/*
 * Plain Gson model of the server's upgrade-check answer, with public fields filled either by Gson
 * or by the Builder. The Builder writes straight into one instance, and build returns that same
 * object, so using a Builder after build changes info already handed out.
 */
package com.velbeno.upgrade.model;

import com.google.gson.annotations.SerializedName;

/**
 * 版本更新结果信息，字段名与服务端返回的 JSON 一致
 */
public class UpgradeResultInfo {
    // 是否可以更新
    @SerializedName("canUpgrade")
    public boolean mCanUpgrade;
    // 是否强制更新
    @SerializedName("forceUpgrade")
    public boolean mForceUpgrade;
    // 是否通过应用市场更新
    @SerializedName("useMarket")
    public boolean mUseMarket;
    @SerializedName("upgradeTitle")
    public String mUpgradeTitle;
    @SerializedName("upgradeContent")
    public String mUpgradeContent;
    @SerializedName("upgradeMediaUrl")
    public String mUpgradeMediaUrl;
    // 媒体类型 0: 无，1: 图片，2: 视频
    @SerializedName("upgradeMediaType")
    public int mUpgradeMediaType;
    @SerializedName("upgradeMediaLocalPath")
    public String mUpgradeMediaLocalPath;
    @SerializedName("downloadUrl")
    public String mDownloadUrl;
    @SerializedName("newVersionName")
    public String mNewVersionName;
    @SerializedName("newVersionCode")
    public int mNewVersionCode;
    // 安装多久后才提示升级，单位毫秒；小于0不检查，0使用默认配置
    @SerializedName("upgradeNeedStartupTime")
    public long mUpgradeNeedStartupTime;
    @SerializedName("taskId")
    public long mTaskId;

    /**
     * Only the setters that are called change fields; the rest keep false, 0 or null, so an unset
     * media type or startup time is 0.
     */
    public static class Builder {
        /**
         * The single instance every setter changes; build hands it out without copying.
         */
        private final UpgradeResultInfo mInfo = new UpgradeResultInfo();

        public Builder setCanUpgrade(boolean canUpgrade) {
            mInfo.mCanUpgrade = canUpgrade;
            return this;
        }

        public Builder setForceUpgrade(boolean forceUpgrade) {
            mInfo.mForceUpgrade = forceUpgrade;
            return this;
        }

        public Builder setUseMarket(boolean useMarket) {
            mInfo.mUseMarket = useMarket;
            return this;
        }

        public Builder setUpgradeTitleAndContent(String title, String content) {
            mInfo.mUpgradeTitle = title;
            mInfo.mUpgradeContent = content;
            return this;
        }

        public Builder setNewVersionInfo(String downloadUrl, String versionName, int versionCode) {
            mInfo.mDownloadUrl = downloadUrl;
            mInfo.mNewVersionName = versionName;
            mInfo.mNewVersionCode = versionCode;
            return this;
        }

        /**
         * The type is stored as given, with no check against the commented 0 to 2 range.
         */
        public Builder setMediaResource(String mediaUrl, int mediaType) {
            mInfo.mUpgradeMediaUrl = mediaUrl;
            mInfo.mUpgradeMediaType = mediaType;
            return this;
        }

        public Builder setUpgradeMediaLocalPath(String localPath) {
            mInfo.mUpgradeMediaLocalPath = localPath;
            return this;
        }

        /**
         * Milliseconds, for example 86400000 for one day.
         */
        public Builder setUpgradeNeedStartupTime(long upgradeNeedStartupTime) {
            mInfo.mUpgradeNeedStartupTime = upgradeNeedStartupTime;
            return this;
        }

        public Builder setTaskId(long taskId) {
            mInfo.mTaskId = taskId;
            return this;
        }

        /**
         * Calling build twice returns the same object.
         */
        public UpgradeResultInfo build() {
            return mInfo;
        }
    }
}
