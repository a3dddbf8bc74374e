/*
 * Binds a MaterialDynamicColors instance to one of four scheme lookups, chosen by an integer,
 * giving a Function from DynamicScheme to that lookup's result.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class w0 implements Function {
  public final MaterialDynamicColors Ooooooo;

  public w0(MaterialDynamicColors materialDynamicColors, int i) {
    this.ooooooo = i;
    this.Ooooooo = materialDynamicColors;
  }

  /**
   * Set once in the constructor. Values 0 to 2 pick explicit cases, and anything else, including
   * negatives, falls to the default call.
   */
  public final int ooooooo;

  @Override
  public final Object apply(Object obj) {
    int selector = this.ooooooo;
    MaterialDynamicColors materialDynamicColors = this.Ooooooo;
    switch (selector) {
      case 0:
        return MaterialDynamicColors.oOoOooo(materialDynamicColors, (DynamicScheme) obj);
      case 1:
        return MaterialDynamicColors.OoooOOo(materialDynamicColors, (DynamicScheme) obj);
      case 2:
        return materialDynamicColors.highestSurface((DynamicScheme) obj);
      default:
        return MaterialDynamicColors.oOoOOoO(materialDynamicColors, (DynamicScheme) obj);
    }
  }
}
