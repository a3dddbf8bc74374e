/*
 * For kind 0, passes a DynamicColor input and the captured scheme to DynamicColor.ooOoooo; for any
 * other kind, applies a captured Function and rejects a null result.
 */
package com.google.android.material.color.utilities;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.p;

import java.util.function.Function;
import java.util.stream.Collector;

public final class l implements Function {
    public final int ooooooo;
    public final Object Ooooooo;

    public l(Object captured, int kind) {
        this.ooooooo = kind;
        this.Ooooooo = captured;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        int kind = this.ooooooo;
        Object captured = this.Ooooooo;
        switch (kind) {
            case 0:
                return DynamicColor.ooOoooo((DynamicColor) input, (DynamicScheme) captured);
            default:
                // The capture must be a Function here, and Preconditions.checkNotNull throws
                // NullPointerException when that Function returns null, so this branch never
                // returns null.
                Function function = (Function) captured;
                Collector<Object, ?, ImmutableList<Object>> collector = p.ooooooo;
                return Preconditions.checkNotNull(function.apply(input));
        }
    }
}
