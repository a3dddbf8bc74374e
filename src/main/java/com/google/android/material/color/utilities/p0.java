/*
 * Applies one of five static MaterialDynamicColors helpers to a DynamicScheme, chosen by the kind
 * passed to the constructor.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class p0 implements Function {
    public final int ooooooo;

    public p0(int kind) {
        this.ooooooo = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        switch (this.ooooooo) {
            case 0:
                return MaterialDynamicColors.t((DynamicScheme) input);
            case 1:
                return MaterialDynamicColors.e((DynamicScheme) input);
            case 2:
                return MaterialDynamicColors.OOOooOO((DynamicScheme) input);
            case 3:
                return MaterialDynamicColors.oOOoooo((DynamicScheme) input);
            // Kind 4 and every number outside 0 to 3, negatives included, call ooOOOOo, so an
            // unknown kind still returns a value and does not fail.
            default:
                return MaterialDynamicColors.ooOOOOo((DynamicScheme) input);
        }
    }
}
