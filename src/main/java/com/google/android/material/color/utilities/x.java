/*
 * Maps an integer selector to one stateless Function. Selectors 0 to 3 call static
 * MaterialDynamicColors lookups on a DynamicScheme, while 4 and above handle Guava multimaps.
 */
package com.google.android.material.color.utilities;

import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ListMultimap;

import java.util.function.Function;

public final class x implements Function {

  public x(int i) {
    this.ooooooo = i;
  }

  public final int ooooooo;

  @Override
  public final Object apply(Object obj) {
    switch (this.ooooooo) {
      case 0:
        return MaterialDynamicColors.oooOOOo((DynamicScheme) obj);
      case 1:
        return MaterialDynamicColors.oOoooOO((DynamicScheme) obj);
      case 2:
        return MaterialDynamicColors.n((DynamicScheme) obj);
      case 3:
        return MaterialDynamicColors.oooooOo((DynamicScheme) obj);
      // Selector 4 copies any ListMultimap into an immutable one. Every larger selector instead
      // expects a builder and calls build on it.
      case 4:
        return ImmutableListMultimap.copyOf((ListMultimap) obj);
      default:
        return ((ImmutableListMultimap.Builder) obj).build();
    }
  }
}
