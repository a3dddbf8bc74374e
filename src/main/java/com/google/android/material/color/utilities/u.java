/*
 * Kinds 0 to 4 run MaterialDynamicColors helpers on a scheme, and kinds 5 and 6 produce an
 * ImmutableSortedMap from a TreeMap or a builder. Every other kind wraps a Double in
 * OptionalDouble.
 */
package com.google.android.material.color.utilities;

import com.google.common.collect.ImmutableSortedMap;

import java.util.OptionalDouble;
import java.util.TreeMap;
import java.util.function.Function;

public final class u implements Function {
    public final int ooooooo;

    public u(int kind) {
        this.ooooooo = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        switch (this.ooooooo) {
            case 0:
                return MaterialDynamicColors.oOoOOoo((DynamicScheme) input);
            case 1:
                return MaterialDynamicColors.OOooooO((DynamicScheme) input);
            case 2:
                return MaterialDynamicColors.oOOOoOO((DynamicScheme) input);
            case 3:
                return MaterialDynamicColors.ooooOoo((DynamicScheme) input);
            case 4:
                return MaterialDynamicColors.d((DynamicScheme) input);
            case 5:
                // copyOfSorted keeps the TreeMap's comparator, so the result has the same order as
                // the input.
                return ImmutableSortedMap.copyOfSorted((TreeMap) input);
            case 6:
                return ((ImmutableSortedMap.Builder) input).build();
            default:
                // The Double is unboxed first, so a null input throws NullPointerException and
                // never yields an empty OptionalDouble.
                return OptionalDouble.of(((Double) input).doubleValue());
        }
    }
}
