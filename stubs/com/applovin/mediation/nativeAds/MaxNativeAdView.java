// Stand-in for AppLovin MAX (com.applovin.mediation.nativeAds): native ad view. Built from a binder it
// inflates the binder's layout; a loaded placeholder ad writes "Ad" into the title view and clears the body.
// Without a binder (loader-made view) it is a plain "Ad" box.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }

    MaxNativeAdView(Context context) {
        super(context);
        this.binder = null;
        TextView placeholder = new TextView(context);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.DKGRAY);
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setMinHeight(Math.round(120 * context.getResources().getDisplayMetrics().density));
        addView(placeholder, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Shows the placeholder ad's text in this view. */
    void render() {
        if (binder == null) {
            ((TextView) getChildAt(0)).setText("Ad");
            return;
        }
        setText(binder.titleTextViewId, "Ad");
        setText(binder.bodyTextViewId, "");
    }

    private void setText(int id, CharSequence text) {
        if (id == 0) return;
        View view = findViewById(id);
        if (view instanceof TextView) ((TextView) view).setText(text);
    }
}
