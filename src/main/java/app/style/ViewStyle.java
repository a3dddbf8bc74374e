/*
 * Plain mutable holder for size, margin, padding, corner, divider, stroke and color settings. It
 * has no behavior, and every field starts at Java's default value.
 */
package app.style;

import androidx.annotation.ColorInt;

public final class ViewStyle {
    public boolean enabled;
    public int width;
    public int height;
    public int marginStart;
    public int marginEnd;
    public int paddingTop;
    public int paddingBottom;
    public int cornerRadius;
    public boolean showDivider;
    public int dividerHeight;
    public int strokeWidth;
    @ColorInt
    public int[] colors;
}
