package com.kwai.player.debuginfo.model;

import androidx.annotation.Keep;

import com.google.gson.GsonBuilder;

/**
 * One debug snapshot of a player: live players fill mAppLiveQosDebugInfo, VOD players
 * mAppVodQosDebugInfo.
 */
@Keep
public class KwaiPlayerDebugInfo {

    public String mSdkVersion;
    public AppVodQosDebugInfoNew mAppVodQosDebugInfo;
    public AppLiveQosDebugInfo mAppLiveQosDebugInfo;
    /**
     * Non-null unless reassigned, so its text can be built without a check.
     */
    public PlayerApplyConfig mPlayerApplyConfig = new PlayerApplyConfig();

    /**
     * Only the live field decides; the VOD field is not checked.
     */
    public boolean isLive() {
        return mAppLiveQosDebugInfo != null;
    }

    /**
     * The configuration the player applied.
     */
    @Keep
    public static class PlayerApplyConfig {
        public String inputUrl;

        public String getPrettySingleText() {
            // Gson skips null fields by default, so a null inputUrl is left out of the JSON.
            return new GsonBuilder().setPrettyPrinting().create().toJson(this);
        }
    }
}
