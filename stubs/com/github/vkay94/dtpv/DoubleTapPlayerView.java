// Stand-in for the DoubleTapPlayerView library's player view (com.github.vkay94.dtpv
// .DoubleTapPlayerView): ExoPlayer's PlayerView as it is; the project names only the type.
package com.github.vkay94.dtpv;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.PlayerView;

public class DoubleTapPlayerView extends PlayerView {

    public DoubleTapPlayerView(Context context) {
        super(context);
    }

    public DoubleTapPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoubleTapPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
