/*
 * The fixed kind selects one of four MaterialDynamicColors helpers on a scheme, turns an EnumMap
 * holder into an immutable map, or expands a map entry whose value is a collection.
 */
package com.google.android.material.color.utilities;

import util.SpliteratorStreams;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.p;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import java.util.function.Function;

public final class j0 implements Function {
    public final int ooooooo;

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        switch (this.ooooooo) {
            case 0:
                return MaterialDynamicColors.b((DynamicScheme) input);
            case 1:
                return MaterialDynamicColors.OOoOOOo((DynamicScheme) input);
            case 2:
                return MaterialDynamicColors.OOOoooo((DynamicScheme) input);
            case 3:
                return MaterialDynamicColors.oOooOoo((DynamicScheme) input);
            case 4:
                // A null EnumMap gives the empty ImmutableMap and is never passed to a0.OoOOooo.
                EnumMap enumMap = ((p.ooooooo_2) input).Ooooooo;
                return enumMap == null ? ImmutableMap.of() : com.google.common.collect.a0.OoOOooo(enumMap);
            default:
                // ooooooo_2 kind 1 pairs each element of the entry's Collection with its key as an
                // immutable entry, so key to [a, b] maps to (key, a) and (key, b).
                Map.Entry entry = (Map.Entry) input;
                Object key = entry.getKey();
                return SpliteratorStreams.map(((Collection) entry.getValue()).spliterator(), new ooooooo_2(key, 1));
        }
    }

    public j0(int kind) {
        this.ooooooo = kind;
    }
}
