/*
 * Kinds 0 and 1 treat the capture as MaterialDynamicColors and evaluate a scheme, and every other
 * kind pairs the capture with the input.
 */
package com.google.android.material.color.utilities;

import com.google.common.collect.Maps;

import java.util.function.Function;

public final class n0 implements Function {
    public final int ooooooo;
    public final Object Ooooooo;

    public n0(Object captured, int kind) {
        this.ooooooo = kind;
        this.Ooooooo = captured;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        int kind = this.ooooooo;
        Object captured = this.Ooooooo;
        switch (kind) {
            case 0:
                return ((MaterialDynamicColors) captured).highestSurface((DynamicScheme) input);
            case 1:
                return MaterialDynamicColors.q((MaterialDynamicColors) captured, (DynamicScheme) input);
            default:
                // The capture becomes the key and the input the value, which is how g0 kind 4 tags
                // every element of a collection with one key.
                return Maps.immutableEntry(captured, input);
        }
    }
}
