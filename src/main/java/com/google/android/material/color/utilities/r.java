package com.google.android.material.color.utilities;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.p;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import java.util.function.Function;

public final class r implements Function {
    public final int ooooooo;

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        switch (this.ooooooo) {
            case 0:
                return MaterialDynamicColors.oOOooOO((DynamicScheme) input);
            case 1:
                return MaterialDynamicColors.OOoooOO((DynamicScheme) input);
            case 2:
                return MaterialDynamicColors.r((DynamicScheme) input);
            case 3:
                return ((Collection) input).spliterator();
            case 4:
                EnumMap enumMap = ((p.ooooooo_2) input).Ooooooo;
                return enumMap == null ? ImmutableMap.of() : com.google.common.collect.a0.OoOOooo(enumMap);
            case 5:
                return ((ImmutableRangeMap.Builder) input).build();
            default:
                return ((Map.Entry) input).getValue();
        }
    }

    public r(int kind) {
        this.ooooooo = kind;
    }
}
