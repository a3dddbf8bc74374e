/*
 * The kind picks one of three uses: passing a scheme and a captured Function to
 * DynamicColor.ooooOoo, pairing the capture with the input as an immutable entry, or wrapping an
 * input entry in z1.
 */
package com.google.android.material.color.utilities;

import com.google.common.collect.Maps;
import com.google.common.collect.x1;
import com.google.common.collect.z1;

import java.util.Map;
import java.util.function.Function;

public final class ooooooo_2 implements Function {
    public final int ooooooo;
    public final Object Ooooooo;

    public ooooooo_2(Object captured, int kind) {
        this.ooooooo = kind;
        this.Ooooooo = captured;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        int kind = this.ooooooo;
        Object captured = this.Ooooooo;
        switch (kind) {
            case 0:
                return DynamicColor.ooooOoo((Function) captured, (DynamicScheme) input);
            case 1:
                return Maps.immutableEntry(captured, input);
            default:
                x1.e_2 outer = (x1.e_2) captured;
                Map.Entry entry = (Map.Entry) input;
                // getClass() throws NullPointerException when the captured outer object is null,
                // so a missing outer fails here before z1 is built.
                outer.getClass();
                return new z1(entry);
        }
    }
}
