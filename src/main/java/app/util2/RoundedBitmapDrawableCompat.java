/*
 * RoundedBitmapDrawable subclass that supplies a rounded-rectangle outline, mipmap access through
 * Ooooooo, and gravity placement of the bitmap.
 */
package app.util2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.supportv1.v4.graphics.drawable.RoundedBitmapDrawable;
import android.view.Gravity;

public final class RoundedBitmapDrawableCompat extends RoundedBitmapDrawable {
    public RoundedBitmapDrawableCompat(final Resources res, final Bitmap bitmap) {
        super(res, bitmap);
    }

    @Override
    public final void getOutline(final Outline outline) {
        // Ooooooo() runs before oOOoooo is passed to setRoundRect with the current corner radius.
        this.Ooooooo();
        outline.setRoundRect(this.oOOoooo, this.getCornerRadius());
    }

    @Override
    public final boolean hasMipMap() {
        // When Ooooooo is null, this returns false instead of throwing.
        return this.Ooooooo != null && this.Ooooooo.hasMipMap();
    }

    @Override
    public final void setMipMap(final boolean mipMap) {
        // When Ooooooo is null, the call does nothing and triggers no redraw.
        if (this.Ooooooo != null) {
            this.Ooooooo.setHasMipMap(mipMap);
            // Redraw is requested so that the new mipmap setting takes effect.
            this.invalidateSelf();
        }
    }

    @Override
    public final void ooooooo(final int gravity, final int bitmapWidth, final int bitmapHeight, final Rect bounds, final Rect outRect) {
        // Layout direction 0 is left-to-right. For example, CENTER with a 100x50 bitmap in bounds
        // 0,0,200,200 gives outRect 50,75,150,125.
        Gravity.apply(gravity, bitmapWidth, bitmapHeight, bounds, outRect, 0);
    }
}
