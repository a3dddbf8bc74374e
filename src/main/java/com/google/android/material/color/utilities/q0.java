/*
 * Tied to one MaterialDynamicColors instance: kind 0 returns its highest surface for the scheme,
 * kind 1 calls ooooOOo, and any other kind calls x.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class q0 implements Function {
    /**
     * Set once at construction, this instance is passed first to both static helpers and used
     * directly for kind 0.
     */
    public final MaterialDynamicColors Ooooooo;
    public final int ooooooo;

    public q0(MaterialDynamicColors colors, int kind) {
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
                return MaterialDynamicColors.ooooOOo(colors, (DynamicScheme) input);
            default:
                return MaterialDynamicColors.x(colors, (DynamicScheme) input);
        }
    }
}
