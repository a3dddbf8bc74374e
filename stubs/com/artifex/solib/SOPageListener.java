// Stand-in for the SmartOffice SDK's page listener (com.artifex.solib.SOPageListener): told of the
// part of a page that changed. The plain viewer edits nothing, so its pages never change.
package com.artifex.solib;

import android.graphics.RectF;

public interface SOPageListener {
    void update(RectF area);
}
