/*
 * Maps a DynamicScheme, a map entry or a ValueHolder through one fixed call, which the kind number
 * given to the constructor selects.
 */
package com.google.android.material.color.utilities;

import util.SpliteratorStreams;
import util.ValueHolder;

import java.util.Collection;
import java.util.Map;
import java.util.function.Function;

public final class g0 implements Function {
    public final int ooooooo;

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        switch (this.ooooooo) {
            case 0:
                return MaterialDynamicColors.oooOOoo((DynamicScheme) input);
            case 1:
                return MaterialDynamicColors.OoOoOoO((DynamicScheme) input);
            case 2:
                return MaterialDynamicColors.oOOooOo((DynamicScheme) input);
            case 3:
                return MaterialDynamicColors.OooooOO((DynamicScheme) input);
            case 4:
                // Kind 4 expects an entry whose value is a Collection, and n0 kind 2 pairs each
                // element with the entry's key as an immutable entry, so key to [a, b] gives (key,
                // a) and (key, b).
                Map.Entry entry = (Map.Entry) input;
                Object key = entry.getKey();
                return SpliteratorStreams.map(((Collection) entry.getValue()).spliterator(), new n0(key, 2));
            // Every kind outside 0 to 4, negatives included, arrives here and unwraps a
            // ValueHolder.
            default:
                return ((ValueHolder) input).getValue();
        }
    }

    public g0(int kind) {
        this.ooooooo = kind;
    }
}
