package com.bytedance.ttgame.sdk.module.core.internal;

/**
 * The game's settings for the SDK, handed in through SdkCoreData.setConfig.
 */
public class SdkConfig {
    /**
     * When false, privacyProtection answers true without showing the screen.
     */
    public boolean isNeedPrivacyProtection;

    /**
     * Base URL of the location server, ending with "/".
     */
    public String locationServerUrl;
}
