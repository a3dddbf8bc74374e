/*
 * For kinds 0 to 3, applies one of four MaterialDynamicColors helpers to a DynamicScheme; for any
 * other kind, returns its input cast to Spliterator.OfDouble.
 */
package com.google.android.material.color.utilities;

import java.util.Spliterator;
import java.util.function.Function;

public final class t0 implements Function {
    public final int ooooooo;

    public t0(int kind) {
        this.ooooooo = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        switch (this.ooooooo) {
            case 0:
                return MaterialDynamicColors.c((DynamicScheme) input);
            case 1:
                return MaterialDynamicColors.OooOoOO((DynamicScheme) input);
            case 2:
                return MaterialDynamicColors.oOoOOOo((DynamicScheme) input);
            case 3:
                return MaterialDynamicColors.oOoOoOo((DynamicScheme) input);
            default:
                // Only the cast happens: the same spliterator object comes back, and any other
                // type throws ClassCastException.
                return (Spliterator.OfDouble) input;
        }
    }
}
