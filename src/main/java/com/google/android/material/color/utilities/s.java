/*
 * For kinds 0 to 5, maps a DynamicScheme through a MaterialDynamicColors helper; for any other
 * kind, turns an ImmutableList.Builder into its list.
 */
package com.google.android.material.color.utilities;

import com.google.common.collect.ImmutableList;

import java.util.function.Function;

public final class s implements Function {
    public final int ooooooo;

    public s(int kind) {
        this.ooooooo = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        switch (this.ooooooo) {
            case 0:
                return MaterialDynamicColors.OoOoOoo((DynamicScheme) input);
            case 1:
                return MaterialDynamicColors.OOOoOOO((DynamicScheme) input);
            case 2:
                return MaterialDynamicColors.oooOoOo((DynamicScheme) input);
            case 3:
                return MaterialDynamicColors.oOOoOoo((DynamicScheme) input);
            case 4:
                return MaterialDynamicColors.OooooOo((DynamicScheme) input);
            case 5:
                return MaterialDynamicColors.m((DynamicScheme) input);
            default:
                // Any kind above 5 or below 0 arrives here, so the input must be an
                // ImmutableList.Builder or the cast throws ClassCastException.
                return ((ImmutableList.Builder) input).build();
        }
    }
}
