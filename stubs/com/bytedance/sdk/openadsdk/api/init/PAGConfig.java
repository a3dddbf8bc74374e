// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api.init): init configuration.
package com.bytedance.sdk.openadsdk.api.init;

/**
 * Keeps only the app ID and debug-log flag, whereas Pangle's builder also takes other settings,
 * such as appIcon.
 */
public class PAGConfig {
    private final String appId;
    private final boolean debugLog;

    PAGConfig(Builder builder) {
        this.appId = builder.appId;
        this.debugLog = builder.debugLog;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isDebugLog() {
        return debugLog;
    }

    public static class Builder {
        private String appId;
        private boolean debugLog;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder debugLog(boolean debugLog) {
            this.debugLog = debugLog;
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(this);
        }
    }
}
