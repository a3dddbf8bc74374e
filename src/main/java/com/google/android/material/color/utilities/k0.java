/*
 * Bound to one MaterialDynamicColors instance: kind 0 calls OOoOoOO with it and the scheme, and
 * every other kind calls OOooOOO.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class k0 implements Function {
    /**
     * This instance is the first argument to both static helpers, and the applied input must be a
     * DynamicScheme.
     */
    public final MaterialDynamicColors Ooooooo;
    public final int ooooooo;

    public k0(MaterialDynamicColors colors, int kind) {
        this.ooooooo = kind;
        this.Ooooooo = colors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        int kind = this.ooooooo;
        MaterialDynamicColors colors = this.Ooooooo;
        switch (kind) {
            case 0:
                return MaterialDynamicColors.OOoOoOO(colors, (DynamicScheme) input);
            default:
                return MaterialDynamicColors.OOooOOO(colors, (DynamicScheme) input);
        }
    }
}
