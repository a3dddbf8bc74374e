/*
 * Holds one MaterialDynamicColors instance. Kind 1 calls the static helper p with it, and every
 * other kind returns its highest surface for the input scheme.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class o0 implements Function {
    public final MaterialDynamicColors Ooooooo;
    public final int ooooooo;

    public o0(MaterialDynamicColors colors, int kind) {
        this.ooooooo = kind;
        this.Ooooooo = colors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        int kind = this.ooooooo;
        MaterialDynamicColors colors = this.Ooooooo;
        switch (kind) {
            case 0:
                return colors.highestSurface((DynamicScheme) input);
            case 1:
                return MaterialDynamicColors.p(colors, (DynamicScheme) input);
            // Kind 0 and this default make the same call, so only kind 1 behaves differently.
            default:
                return colors.highestSurface((DynamicScheme) input);
        }
    }
}
