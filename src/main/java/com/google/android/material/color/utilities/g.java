/*
 * Wraps one of two static calls as a Function, chosen by the kind fixed at construction, and
 * passes the captured object along with each input.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class g implements Function {
    public final int ooooooo;
    public final Object Ooooooo;

    public g(Object captured, int kind) {
        this.ooooooo = kind;
        this.Ooooooo = captured;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        int kind = this.ooooooo;
        Object captured = this.Ooooooo;
        switch (kind) {
            case 0:
                return DynamicColor.ooOOooo((DynamicColor) input, (DynamicScheme) captured);
            default:
                // Every kind other than 0 lands here and the roles swap, so the input must be a
                // DynamicScheme and the capture a MaterialDynamicColors.
                return MaterialDynamicColors.ooOOOoO((MaterialDynamicColors) captured, (DynamicScheme) input);
        }
    }
}
