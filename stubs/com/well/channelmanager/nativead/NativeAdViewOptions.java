// Stand-in for the AdWell ad wrapper library (com.well.channelmanager.nativead): how a native ad is styled.
package com.well.channelmanager.nativead;

import app.viewoptionbuilder.TextViewOptions;
import app.viewoptionbuilder.ViewOptions;

public class NativeAdViewOptions {
    private final ViewOptions adLayoutOptions;
    private final TextViewOptions titleOptions;
    private final TextViewOptions bodyOptions;

    NativeAdViewOptions(Builder builder) {
        this.adLayoutOptions = builder.adLayoutOptions;
        this.titleOptions = builder.titleOptions;
        this.bodyOptions = builder.bodyOptions;
    }

    public ViewOptions getAdLayoutOptions() {
        return adLayoutOptions;
    }

    public TextViewOptions getTitleOptions() {
        return titleOptions;
    }

    public TextViewOptions getBodyOptions() {
        return bodyOptions;
    }

    public static class Builder {
        private ViewOptions adLayoutOptions;
        private TextViewOptions titleOptions;
        private TextViewOptions bodyOptions;

        public Builder() {
        }

        public Builder setAdLayoutOptions(ViewOptions options) {
            this.adLayoutOptions = options;
            return this;
        }

        public Builder setTitleOptions(TextViewOptions options) {
            this.titleOptions = options;
            return this;
        }

        public Builder setBodyOptions(TextViewOptions options) {
            this.bodyOptions = options;
            return this;
        }

        public NativeAdViewOptions build() {
            return new NativeAdViewOptions(this);
        }
    }
}
