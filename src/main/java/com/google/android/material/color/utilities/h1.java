/*
 * The kind picks either one of two MaterialDynamicColors calls on a scheme or the building of a
 * table cell from two map entries.
 */
package com.google.android.material.color.utilities;

import com.google.common.collect.Tables;

import java.util.Map;
import java.util.function.Function;

public final class h1 implements Function {
    public final int ooooooo;
    public final Object Ooooooo;

    public h1(Object captured, int kind) {
        this.ooooooo = kind;
        this.Ooooooo = captured;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        int kind = this.ooooooo;
        Object captured = this.Ooooooo;
        switch (kind) {
            case 0:
                return MaterialDynamicColors.OOOooOo((MaterialDynamicColors) captured, (DynamicScheme) input);
            case 1:
                return MaterialDynamicColors.OoooooO((MaterialDynamicColors) captured, (DynamicScheme) input);
            default:
                // The captured entry supplies the row key, and the input entry supplies the column
                // key and value. i0's last case captures an outer entry this way, so each inner
                // entry of a nested map becomes an immutable cell.
                Map.Entry entry = (Map.Entry) captured;
                Map.Entry entry2 = (Map.Entry) input;
                return Tables.immutableCell(entry.getKey(), entry2.getKey(), entry2.getValue());
        }
    }
}
