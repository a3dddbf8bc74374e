/*
 * For kind 0, asks the captured MaterialDynamicColors for the highest surface of a scheme; for any
 * other kind, hands a Hct and the captured cache to TemperatureCache.ooooooo.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class h0 implements Function {
    public final int ooooooo;
    public final Object Ooooooo;

    public h0(Object captured, int kind) {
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
            default:
                // Here the capture must be a TemperatureCache, or the cast throws
                // ClassCastException.
                return TemperatureCache.ooooooo((TemperatureCache) captured, (Hct) input);
        }
    }
}
