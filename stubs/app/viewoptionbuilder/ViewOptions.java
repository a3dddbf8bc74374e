// Stand-in for the AdWell ad wrapper library's view-option builder (app.viewoptionbuilder): the look of a
// native ad's frame (its background colour resource).
package app.viewoptionbuilder;

import androidx.annotation.ColorRes;

public class ViewOptions {
    private int bgColorRes;

    private ViewOptions() {
    }

    public static ViewOptions create() {
        return new ViewOptions();
    }

    public ViewOptions setBgColorRes(@ColorRes int colorRes) {
        this.bgColorRes = colorRes;
        return this;
    }

    /** 0 when unset. */
    public int getBgColorRes() {
        return bgColorRes;
    }
}
