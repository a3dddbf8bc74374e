// Stand-in for the AdWell ad wrapper library (com.well.channelmanager.nativead): the frame a native ad is
// drawn into (layouts declare it; AdMobNativeAd fills it).
package com.well.channelmanager.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
