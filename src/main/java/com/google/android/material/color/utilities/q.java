/*
 * Kind 0 evaluates a DynamicColor input against the captured scheme, and kind 1 runs
 * MaterialDynamicColors.OOooooo with the captured instance. Any other kind applies a captured
 * Function whose result must be a Stream.
 */
package com.google.android.material.color.utilities;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.p;

import java.util.function.Function;
import java.util.stream.Collector;
import java.util.stream.Stream;

public final class q implements Function {
    public final int ooooooo;
    public final Object Ooooooo;

    public q(Object captured, int kind) {
        this.ooooooo = kind;
        this.Ooooooo = captured;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        int kind = this.ooooooo;
        Object captured = this.Ooooooo;
        switch (kind) {
            case 0:
                return DynamicColor.OOOoooo((DynamicColor) input, (DynamicScheme) captured);
            case 1:
                return MaterialDynamicColors.OOooooo((MaterialDynamicColors) captured, (DynamicScheme) input);
            default:
                Function function = (Function) captured;
                Collector<Object, ?, ImmutableList<Object>> collector = p.ooooooo;
                // peek is lazy, so each element's null check runs only when the returned stream is
                // consumed; a null element then throws NullPointerException.
                return ((Stream) function.apply(input)).peek(Preconditions::checkNotNull);
        }
    }
}
