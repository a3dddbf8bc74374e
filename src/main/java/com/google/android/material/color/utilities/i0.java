/*
 * The fixed kind selects the behaviour: kinds 0 to 4 evaluate a MaterialDynamicColors helper on a
 * scheme, kind 5 builds an ImmutableRangeSet, and every other kind expands a map-of-maps entry.
 */
package com.google.android.material.color.utilities;

import util.SpliteratorStreams;

import com.google.common.collect.ImmutableRangeSet;

import java.util.Map;
import java.util.function.Function;

public final class i0 implements Function {
    public final int ooooooo;

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        switch (this.ooooooo) {
            case 0:
                return MaterialDynamicColors.OoOOooO((DynamicScheme) input);
            case 1:
                return MaterialDynamicColors.OoooOOO((DynamicScheme) input);
            case 2:
                return MaterialDynamicColors.OoOOOoo((DynamicScheme) input);
            case 3:
                return MaterialDynamicColors.OOOOOOo((DynamicScheme) input);
            case 4:
                return MaterialDynamicColors.g((DynamicScheme) input);
            case 5:
                return ((ImmutableRangeSet.Builder) input).build();
            default:
                // The entry's value must itself be a Map, and h1 kind 2 turns each inner entry
                // into a cell whose row is this entry's key, so (r, {c: v}) yields the cell (r, c,
                // v).
                Map.Entry entry = (Map.Entry) input;
                return SpliteratorStreams.map(((Map) entry.getValue()).entrySet().spliterator(), new h1(entry, 2));
        }
    }

    public i0(int kind) {
        this.ooooooo = kind;
    }
}
