/*
 * Kinds 0 to 4 apply one of five MaterialDynamicColors helpers to a DynamicScheme, and any other
 * kind returns its input unchanged.
 */
package com.google.android.material.color.utilities;

import java.util.Spliterator;
import java.util.function.Function;

public final class m0 implements Function {
    public final int ooooooo;

    public m0(int kind) {
        this.ooooooo = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        switch (this.ooooooo) {
            case 0:
                return MaterialDynamicColors.oOOOoOo((DynamicScheme) input);
            case 1:
                return MaterialDynamicColors.OOOOOoo((DynamicScheme) input);
            case 2:
                return MaterialDynamicColors.OOOOooo((DynamicScheme) input);
            case 3:
                return MaterialDynamicColors.oOoOooO((DynamicScheme) input);
            case 4:
                return MaterialDynamicColors.oOOOooo((DynamicScheme) input);
            default:
                // The cast only checks that the input is a Spliterator.OfLong, throwing
                // ClassCastException otherwise, and the same object is returned.
                return (Spliterator.OfLong) input;
        }
    }
}
