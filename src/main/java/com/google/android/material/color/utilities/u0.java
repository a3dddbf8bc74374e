/*
 * By kind, applies one of three MaterialDynamicColors helpers to a scheme, builds an ImmutableSet,
 * or takes a snapshot of a StatsAccumulator.
 */
package com.google.android.material.color.utilities;

import com.google.common.collect.ImmutableSet;
import com.google.common.math.StatsAccumulator;

import java.util.function.Function;

public final class u0 implements Function {
    public final int ooooooo;

    public u0(int kind) {
        this.ooooooo = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        switch (this.ooooooo) {
            case 0:
                return MaterialDynamicColors.OooOOoo((DynamicScheme) input);
            case 1:
                return MaterialDynamicColors.oOooOOO((DynamicScheme) input);
            case 2:
                return MaterialDynamicColors.ooOOooO((DynamicScheme) input);
            case 3:
                return ((ImmutableSet.Builder) input).build();
            default:
                // snapshot returns the accumulator's statistics as they are now, and values added
                // to the accumulator later do not change the returned Stats.
                return ((StatsAccumulator) input).snapshot();
        }
    }
}
