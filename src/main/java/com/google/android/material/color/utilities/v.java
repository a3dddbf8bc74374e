/*
 * The kind selects one of six MaterialDynamicColors helpers on a scheme, or finishing a
 * MoreCollectors state into an Optional.
 */
package com.google.android.material.color.utilities;

import com.google.common.collect.MoreCollectors;

import java.util.Optional;
import java.util.function.Function;

public final class v implements Function {
    public final int ooooooo;

    public v(int kind) {
        this.ooooooo = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        switch (this.ooooooo) {
            case 0:
                return MaterialDynamicColors.OOooOoO((DynamicScheme) input);
            case 1:
                return MaterialDynamicColors.OooOOOO((DynamicScheme) input);
            case 2:
                return MaterialDynamicColors.ooOOooo((DynamicScheme) input);
            case 3:
                return MaterialDynamicColors.s((DynamicScheme) input);
            case 4:
                return MaterialDynamicColors.u((DynamicScheme) input);
            case 5:
                return MaterialDynamicColors.ooOoOoO((DynamicScheme) input);
            default:
                MoreCollectors.ooooooo_2 state = (MoreCollectors.ooooooo_2) input;
                // When the state's Ooooooo reports empty, its ooooooo becomes the result through
                // Optional.ofNullable, so a null there gives Optional.empty().
                if (state.Ooooooo.isEmpty()) {
                    return Optional.ofNullable(state.ooooooo);
                }
                // Otherwise oOooooo(false) is called, and the throw null after it means this path
                // never returns a value and ends in an exception.
                state.oOooooo(false);
                throw null;
        }
    }
}
