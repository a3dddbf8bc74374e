/*
 * Maps a DynamicScheme through one of three static MaterialDynamicColors helpers, selected by the
 * kind given to the constructor.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class l0 implements Function {
    public final int ooooooo;

    public l0(int kind) {
        this.ooooooo = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        switch (this.ooooooo) {
            case 0:
                return MaterialDynamicColors.OoOOooo((DynamicScheme) input);
            case 1:
                return MaterialDynamicColors.OooOOOo((DynamicScheme) input);
            // Kind 2 and every value outside 0 and 1 call ooOoOOO.
            default:
                return MaterialDynamicColors.ooOoOOO((DynamicScheme) input);
        }
    }
}
