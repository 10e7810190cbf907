/*
 * Holds one process-wide SdkConfig. getConfig gives null until setConfig is called, and each later
 * call replaces the config.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

public class SdkCoreData {
    private static final SdkCoreData INSTANCE = new SdkCoreData();

    private SdkConfig config;

    public static SdkCoreData getInstance() {
        return INSTANCE;
    }

    public SdkConfig getConfig() {
        return config;
    }

    public void setConfig(SdkConfig config) {
        this.config = config;
    }
}
