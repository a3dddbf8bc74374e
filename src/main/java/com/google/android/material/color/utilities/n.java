/*
 * The kind picks one call: kind 0 goes to DynamicColor.oooOooo with a Double, kinds 1 to 6 run
 * MaterialDynamicColors helpers on a scheme, and the rest build an ImmutableTable.
 */
package com.google.android.material.color.utilities;

import com.google.common.collect.ImmutableTable;

import java.util.function.Function;

public final class n implements Function {
    public final int ooooooo;

    public n(int kind) {
        this.ooooooo = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        switch (this.ooooooo) {
            case 0:
                return DynamicColor.oooOooo((Double) input);
            case 1:
                return MaterialDynamicColors.OoOoooO((DynamicScheme) input);
            case 2:
                return MaterialDynamicColors.OooOooo((DynamicScheme) input);
            case 3:
                return MaterialDynamicColors.ooooOoO((DynamicScheme) input);
            case 4:
                return MaterialDynamicColors.h((DynamicScheme) input);
            case 5:
                return MaterialDynamicColors.oOOOOOO((DynamicScheme) input);
            case 6:
                return MaterialDynamicColors.oOooooo((DynamicScheme) input);
            default:
                // This default covers kind 7 and any unknown kind, so a stray number treats its
                // input as an ImmutableTable.Builder and throws ClassCastException when given a
                // scheme.
                return ((ImmutableTable.Builder) input).build();
        }
    }
}
