/*
 * Kinds 0 to 4 run MaterialDynamicColors helpers on a scheme, kind 5 converts a Multiset, and
 * every other kind builds an ImmutableSetMultimap from its builder.
 */
package com.google.android.material.color.utilities;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.Multiset;
import com.google.common.collect.p;

import java.util.function.Function;
import java.util.stream.Collector;

public final class s0 implements Function {
    public final int ooooooo;

    public s0(int kind) {
        this.ooooooo = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        switch (this.ooooooo) {
            case 0:
                return MaterialDynamicColors.oOOOOoo((DynamicScheme) input);
            case 1:
                return MaterialDynamicColors.ooOoooo((DynamicScheme) input);
            case 2:
                return MaterialDynamicColors.OOOoooO((DynamicScheme) input);
            case 3:
                return MaterialDynamicColors.OOOoOoO((DynamicScheme) input);
            case 4:
                return MaterialDynamicColors.OOOoOoo((DynamicScheme) input);
            case 5:
                // The Multiset's entry set holds one entry per distinct element, with its count,
                // and is handed to ImmutableMultiset.oooOooo; a multiset holding a, a, b passes
                // entries a x 2 and b x 1.
                Multiset multiset = (Multiset) input;
                Collector<Object, ?, ImmutableList<Object>> collector = p.ooooooo;
                return ImmutableMultiset.oooOooo(multiset.entrySet());
            default:
                // Kind 6 and every unknown kind expect an ImmutableSetMultimap.Builder here.
                return ((ImmutableSetMultimap.Builder) input).build();
        }
    }
}
