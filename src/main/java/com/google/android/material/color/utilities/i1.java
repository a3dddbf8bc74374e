/*
 * Runs one of four static MaterialDynamicColors helpers on a DynamicScheme, chosen by the kind
 * stored at construction.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class i1 implements Function {
    public final int ooooooo;

    public i1(int kind) {
        this.ooooooo = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        switch (this.ooooooo) {
            case 0:
                return MaterialDynamicColors.oooOooO((DynamicScheme) input);
            case 1:
                return MaterialDynamicColors.oOoooOo((DynamicScheme) input);
            case 2:
                return MaterialDynamicColors.l((DynamicScheme) input);
            // Kind 3, and any value outside 0 to 2, goes to the helper named i.
            default:
                return MaterialDynamicColors.i((DynamicScheme) input);
        }
    }
}
