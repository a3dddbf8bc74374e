// Stand-in for the AdWell ad wrapper library (com.well.channelmanager): init options.
package com.well.channelmanager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdWellOptions {
    private final String adMobAppId;
    private final List<String> adMobTestDevices;
    private final boolean loggerEnabled;

    AdWellOptions(Builder builder) {
        this.adMobAppId = builder.adMobAppId;
        this.adMobTestDevices = Collections.unmodifiableList(new ArrayList<>(builder.adMobTestDevices));
        this.loggerEnabled = builder.loggerEnabled;
    }

    public String getAdMobAppId() {
        return adMobAppId;
    }

    public List<String> getAdMobTestDevices() {
        return adMobTestDevices;
    }

    public boolean isLoggerEnabled() {
        return loggerEnabled;
    }

    public static class Builder {
        private String adMobAppId;
        private final List<String> adMobTestDevices = new ArrayList<>();
        private boolean loggerEnabled;

        public Builder() {
        }

        public Builder withAdMob(String appId, List<String> testDevices) {
            this.adMobAppId = appId;
            this.adMobTestDevices.clear();
            if (testDevices != null) this.adMobTestDevices.addAll(testDevices);
            return this;
        }

        public Builder enableLogger(boolean enabled) {
            this.loggerEnabled = enabled;
            return this;
        }

        public AdWellOptions build() {
            return new AdWellOptions(this);
        }
    }
}
