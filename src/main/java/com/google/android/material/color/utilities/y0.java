/*
 * Turns a selector into one stateless Function: three DynamicScheme lookups on
 * MaterialDynamicColors, an EnumSet-to-ImmutableSet conversion, and extraction of a map entry's
 * key.
 */
package com.google.android.material.color.utilities;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.p;

import java.util.EnumSet;
import java.util.Map;
import java.util.function.Function;

public final class y0 implements Function {

  public y0(int i) {
    this.ooooooo = i;
  }

  public final int ooooooo;

  @Override
  public final Object apply(Object obj) {
    switch (this.ooooooo) {
      case 0:
        return MaterialDynamicColors.o((DynamicScheme) obj);
      case 1:
        return MaterialDynamicColors.OoooOoo((DynamicScheme) obj);
      case 2:
        return MaterialDynamicColors.ooOoOoo((DynamicScheme) obj);
      case 3:
        // Selector 3 reads an EnumSet field from the input. A null field yields the empty
        // ImmutableSet; otherwise b0.oOoOooo converts the set.
        EnumSet enumSet = ((p.a_2) obj).ooooooo;
        return enumSet == null
            ? ImmutableSet.of()
            : com.google.common.collect.b0.oOoOooo(enumSet);
      default:
        return ((Map.Entry) obj).getKey();
    }
  }
}
