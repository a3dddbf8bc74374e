/*
 * Returns the highest surface of the input DynamicScheme, taken from the MaterialDynamicColors
 * instance captured at construction.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class t implements Function {
    public final MaterialDynamicColors Ooooooo;
    public final int ooooooo;

    public t(MaterialDynamicColors colors, int kind) {
        this.ooooooo = kind;
        this.Ooooooo = colors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        // The switch has only a default, so the stored kind never changes the result.
        switch (this.ooooooo) {
            default:
                return this.Ooooooo.highestSurface((DynamicScheme) input);
        }
    }
}
